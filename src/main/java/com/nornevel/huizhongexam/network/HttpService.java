package com.nornevel.huizhongexam.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit proxy of Api, built against HttpConfig.apiUrl(). The proxy is rebuilt when
 * that setting has changed since it was built.
 */
public class HttpService {

    private static final HttpService INSTANCE = new HttpService();

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    private String baseUrl;
    private Api api;

    private HttpService() {
    }

    public static HttpService instance() {
        return INSTANCE;
    }

    public synchronized Api getApi() {
        String url = HttpConfig.apiUrl();
        if (api == null || !url.equals(baseUrl)) {
            api = create(url, Api.class);
            baseUrl = url;
        }
        return api;
    }

    /**
     * The Retrofit proxy of an interface at baseUrl, with Gson replies and RxJava 1 Observables.
     */
    static <T> T create(String baseUrl, Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(service);
    }
}
