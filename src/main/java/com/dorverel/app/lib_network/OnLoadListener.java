package com.dorverel.app.lib_network;

/** Result of a request, called on the main thread; fail receives an OkHttpException. */
public interface OnLoadListener<T> {
    void success(T t);

    void fail(Object object);
}
