package com.nornevel.huizhongexam.network;

/**
 * Holds the Retrofit proxy of ApiV2, built against HttpConfig.apiV2Url(). The proxy is rebuilt when
 * that setting has changed since it was built.
 */
public class HttpV2Service {

    private static final HttpV2Service INSTANCE = new HttpV2Service();

    private String baseUrl;
    private ApiV2 api;

    private HttpV2Service() {
    }

    public static HttpV2Service instance() {
        return INSTANCE;
    }

    public synchronized ApiV2 getApi() {
        String url = HttpConfig.apiV2Url();
        if (api == null || !url.equals(baseUrl)) {
            api = HttpService.create(url, ApiV2.class);
            baseUrl = url;
        }
        return api;
    }
}
