/*
 * Stand-in for OkGo's Response (see OkGo): the reply body, null when no reply came.
 */
package com.lzy.okgo.model;

/**
 * Only the body is kept; OkGo's Response also gives the status code, headers and the exception.
 */
public class Response<T> {
    private final T body;

    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
