/*
 * Stand-in for OkGo's requests (see OkGo): a GET, or a POST of form parameters, run on OkHttp's
 * threads, whose reply text reaches the callback on the main thread.
 */
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

public class Request<T> {
    private final String method;
    private final String url;
    private final FormBody.Builder form = new FormBody.Builder();

    public Request(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public Request<T> params(String key, String value) {
        form.add(key, value == null ? "" : value);
        return this;
    }

    public void execute(final StringCallback callback) {
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(url)
                .method(method, "POST".equals(method) ? form.build() : null)
                .build();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure, the callback gets a null body and no exception.
                deliver(false, null);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) throws IOException {
                try {
                    deliver(raw.isSuccessful(), raw.body().string());
                } finally {
                    raw.close();
                }
            }

            private void deliver(final boolean success, String body) {
                final Response<String> response = new Response<>(body);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            callback.onSuccess(response);
                        } else {
                            callback.onError(response);
                        }
                    }
                });
            }
        });
    }
}
