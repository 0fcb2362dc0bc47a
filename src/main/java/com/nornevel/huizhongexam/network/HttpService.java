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

    private final OkHttpClient client = new OkHttpClient.Builder()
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
            api = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(Api.class);
            baseUrl = url;
        }
        return api;
    }
}
