/*
 * OkHttp interceptor that reads the token from AppFileStore on every request, so a token saved or
 * cleared later applies to the next call without rebuilding the client.
 */
package com.yh.td.net.config

import android.text.TextUtils
import com.yh.lib_ui.db.AppFileStore
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 存在 token 时为请求添加 X-Access-Token 请求头
 */

class HeaderInterceptor: Interceptor {
    companion object{
        private const val X_ACCESS_TOKEN = "X-Access-Token"

    }


    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        // An empty or missing token skips the rebuild and sends the original request unchanged.
        if(!TextUtils.isEmpty(AppFileStore.fileStore().decodeString("token", ""))){
            val requestBuilder = original.newBuilder()
                    .addHeader(X_ACCESS_TOKEN, AppFileStore.fileStore().decodeString("token",""))
            val request = requestBuilder.build()
            return chain.proceed(request)
        }
        return chain.proceed(original)
    }

}
