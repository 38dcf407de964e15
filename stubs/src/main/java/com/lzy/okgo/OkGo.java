/*
 * Stand-in for OkGo (com.lzy.net:okgo), which no registry serves: only the members that the app
 * calls, handing each request on to OkHttp. setOkHttpClient lets a run send the requests elsewhere.
 */
package com.lzy.okgo;

import com.lzy.okgo.request.Request;

import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private OkHttpClient okHttpClient = new OkHttpClient();

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> Request<T> get(String url) {
        return new Request<>("GET", url);
    }

    public static <T> Request<T> post(String url) {
        return new Request<>("POST", url);
    }

    public OkGo setOkHttpClient(OkHttpClient okHttpClient) {
        // There is no null check here, unlike OkGo, which rejects a null client.
        this.okHttpClient = okHttpClient;
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
