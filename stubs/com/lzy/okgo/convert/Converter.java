// Stand-in for OkGo's Converter: turns the raw OkHttp answer into the callback's body type.
package com.lzy.okgo.convert;

public interface Converter<T> {
    /** Runs off the main thread; the response is closed afterwards. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
