/*
 * Everything NetEngine needs to build a client and a Retrofit service. Both timeouts are counted
 * in timeUnit, so 15 with SECONDS means 15 seconds.
 */
package netcore.config

import okhttp3.CookieJar
import okhttp3.Interceptor
import retrofit2.Converter
import java.util.concurrent.TimeUnit

/**
 * 网络请求配置，由 NetEngine 读取
 */
interface NetConfig {

    fun baseUrl(): String

    /**自定义拦截器*/
    fun interceptors(): List<Interceptor>

    fun cookiesJar(): CookieJar

    fun logInterceptor(): Interceptor

    fun contentConverterFactory(): Converter.Factory

    /**每个请求都带的请求头*/
    fun defaultHeaders(): Map<String, String>

    fun connectionTimeOut(): Long

    fun readTimeOut(): Long

    fun timeUnit(): TimeUnit
}
