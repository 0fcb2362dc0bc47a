package com.nornevel.huizhongexam.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit proxy of ApiV2, built against HttpConfig.apiV2Url(). The proxy is rebuilt when
 * that setting has changed since it was built.
 */
public class HttpV2Service {

    private static final HttpV2Service INSTANCE = new HttpV2Service();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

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
            api = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiV2.class);
            baseUrl = url;
        }
        return api;
    }
}
