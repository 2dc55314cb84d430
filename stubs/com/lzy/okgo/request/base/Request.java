// Stand-in for OkGo's request base: collects params, then runs the call on OkHttp and reports to a Callback on the main looper.
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

/** R is the concrete request type, so the setters can be chained. */
public abstract class Request<T, R extends Request<T, R>> {
    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R params(Map<String, String> params) {
        if (params != null) this.params.putAll(params);
        return self();
    }

    protected abstract okhttp3.Request.Builder generateRequest();

    /**
     * Sends the request. On the main looper the callback gets onStart, then onSuccess (2xx answer
     * converted by callback.convertResponse, which runs off the main thread) or onError (failure,
     * non-2xx answer, conversion error or cancel), then onFinish.
     */
    public void execute(final Callback<T> callback) {
        final Handler delivery = OkGo.getInstance().getDelivery();
        final okhttp3.Request request;
        try {
            request = generateRequest().build();
        } catch (final RuntimeException e) {
            delivery.post(new Runnable() {
                @Override
                public void run() {
                    callback.onStart(Request.this);
                    callback.onError(Response.<T>error(e));
                    callback.onFinish();
                }
            });
            return;
        }
        final Call call = OkGo.getInstance().getOkHttpClient().newCall(request);
        delivery.post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
            }
        });
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliverError(delivery, callback, e);
            }

            @Override
            public void onResponse(Call c, okhttp3.Response rawResponse) {
                try {
                    // Any non-2xx answer is an error here. OkGo fails only on 404 and 5xx, and
                    // passes other codes to convertResponse.
                    if (!rawResponse.isSuccessful()) {
                        deliverError(delivery, callback,
                                new IOException("HTTP " + rawResponse.code() + " " + rawResponse.message()));
                        return;
                    }
                    final T body = callback.convertResponse(rawResponse);
                    final Response<T> response = Response.success(body);
                    delivery.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(response);
                            callback.onFinish();
                        }
                    });
                } catch (Throwable t) {
                    deliverError(delivery, callback, t);
                } finally {
                    rawResponse.close();
                }
            }
        });
    }

    private void deliverError(Handler delivery, final Callback<T> callback, Throwable error) {
        final Response<T> response = Response.error(error);
        delivery.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(response);
                callback.onFinish();
            }
        });
    }
}
