/*
 * Stand-in for OkGo's StringCallback (see OkGo): the reply as text, on the main thread.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * Only onSuccess and onError exist here. OkGo's callbacks also have onStart and onFinish.
 */
public abstract class StringCallback {
    public abstract void onSuccess(Response<String> response);

    /** A request that failed, or a reply that is not a 2xx. */
    public void onError(Response<String> response) {
    }
}
