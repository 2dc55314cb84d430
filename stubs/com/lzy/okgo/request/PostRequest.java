// Stand-in for OkGo's PostRequest: params are sent as a form body, or a JSON/string body when one is set.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private RequestBody body;

    public PostRequest(String url) {
        super(url);
    }

    /** Sends json as the body instead of the form params. */
    public PostRequest<T> upJson(String json) {
        body = RequestBody.create(json, JSON);
        return this;
    }

    @Override
    protected okhttp3.Request.Builder generateRequest() {
        RequestBody requestBody = body;
        if (requestBody == null) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
            }
            requestBody = form.build();
        }
        return new okhttp3.Request.Builder().url(url).post(requestBody);
    }
}
