package com.nornevel.huizhongexam.network;

/**
 * The one place for the addresses the app talks to. Each value is a system property read on
 * every call, so the start and the tests can point the app at another backend without editing
 * code; the defaults are the backend stand-in on the loopback address.
 */
public final class HttpConfig {

    private HttpConfig() {
    }

    /**
     * Base URL of Api (HttpService). Must end with "/".
     */
    public static String apiUrl() {
        return System.getProperty("huizhong.api.url", "http://127.0.0.1:8321/");
    }

    /**
     * Base URL of ApiV2 (HttpV2Service). Must end with "/".
     */
    public static String apiV2Url() {
        return System.getProperty("huizhong.apiv2.url", "http://127.0.0.1:8321/v2/");
    }

    /**
     * Address of the QR login websocket (WsManager).
     */
    public static String wsUrl() {
        return System.getProperty("huizhong.ws.url", "ws://127.0.0.1:8322/");
    }
}
