/*
 * Builds a Retrofit service from a NetConfig, with a new OkHttpClient on each call. Interceptors
 * run in the order they are added: default headers first, then the config's own interceptors, then
 * the log interceptor. Later interceptors and the log therefore see the headers.
 */
package netcore

import netcore.config.NetConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * 按 NetConfig 创建 Retrofit 接口
 */
object NetEngine {

    fun <T> createApiService(service: Class<T>, config: NetConfig): T {
        val client = OkHttpClient.Builder()
            .connectTimeout(config.connectionTimeOut(), config.timeUnit())
            .readTimeout(config.readTimeOut(), config.timeUnit())
            .cookieJar(config.cookiesJar())
            .addInterceptor { chain ->
                val builder = chain.request().newBuilder()
                // header() replaces any header of the same name that the request already had.
                config.defaultHeaders().forEach { (key, value) -> builder.header(key, value) }
                chain.proceed(builder.build())
            }
            .apply { config.interceptors().forEach { addInterceptor(it) } }
            .addInterceptor(config.logInterceptor())
            .build()
        return Retrofit.Builder()
            .baseUrl(config.baseUrl())
            .client(client)
            .addConverterFactory(config.contentConverterFactory())
            .build()
            .create(service)
    }
}
