/*
 * Supplies the NetConfig settings NetEngine uses to build the HTTP client and Retrofit: the base
 * URL from Koin, the token header interceptor, a cookie jar, body-level logging, Gson conversion,
 * fixed default headers and 60-second timeouts. Host and Application both come from the Koin
 * module started in App, so an instance must be used only after startKoin.
 */
package com.yh.td.net.config

import android.app.Application
import android.content.Context
import com.base.netcore.cookie.CookiesManager
import com.base.netcore.utils.AppUtils
import com.base.netcore.utils.Logger
import netcore.config.NetConfig
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Description:网络请求配置
 */
class NetConfigImp(val context: Context) : KoinComponent,NetConfig{

    /**
     * Resolved lazily from the Koin single named "host" on first read.
     */
    val HOST: String by inject(named("host"))

    override fun baseUrl() = HOST

    /**自定义拦截器*/
    override fun interceptors(): List<Interceptor> {
        return listOf(HeaderInterceptor())
    }

    override fun cookiesJar(): CookieJar = CookiesManager(get<Application>())

    override fun logInterceptor(): Interceptor {
        return HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                Logger.logNet(message)
            }
        }).apply {
            level = HttpLoggingInterceptor.Level.BODY
            // 日志中不输出 token
            redactHeader("X-Access-Token")
        }
    }

    override fun contentConverterFactory(): Converter.Factory {
        return GsonConverterFactory.create()
    }

    override fun defaultHeaders(): Map<String, String> {
        return mapOf(
            "VERSION" to AppUtils.getVerName(get<Application>()),
            "SYSTEMTYPE" to "Android",
            "USER-AGENT" to System.getProperty("http.agent").toString()
        )
    }

    /**
     * 60*1000 read with MILLISECONDS from timeUnit() gives 60 seconds.
     */
    override fun connectionTimeOut(): Long  = 60*1000
    override fun readTimeOut(): Long = 60*1000
    override fun timeUnit() = TimeUnit.MILLISECONDS

}
