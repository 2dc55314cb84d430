/*
 * Maps any request failure to a ResultException with a string code and a user-facing message: HTTP
 * errors keep their status code, parse, timeout and connection errors get fixed negative codes,
 * and anything else becomes -1 with its own message.
 */
package com.base.netcore.exception

import com.google.gson.JsonParseException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * 请求异常转为 ResultException
 */
object DealException {

    /**
     * An existing ResultException passes through unchanged; for example an HTTP 404 becomes code
     * "404" with message "网络错误(404)".
     */
    fun handlerException(e: Throwable): ResultException = when (e) {
        is ResultException -> e
        is HttpException -> ResultException(e.code().toString(), "网络错误(${e.code()})")
        is JsonParseException -> ResultException("-2", "数据解析错误")
        is SocketTimeoutException -> ResultException("-3", "网络连接超时")
        is ConnectException, is UnknownHostException -> ResultException("-4", "网络连接失败")
        else -> ResultException("-1", e.message ?: "未知错误")
    }
}
