/*
 * Retrofit endpoints where the caller gives the full URL on each call; every method suspends and
 * returns the raw HttpResult.
 */
package com.yh.td.net

import com.base.netcore.bean.HttpResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiService {

    @GET
    suspend fun getApi(@Url url: String): HttpResult

    /**
     * Each map entry becomes a query parameter, e.g. {"page":"1"} adds page=1.
     */
    @GET
    suspend fun getApi(@Url url: String, @QueryMap params: Map<String, String>): HttpResult

    @POST
    suspend fun postApi(@Url url: String): HttpResult

    @POST
    suspend fun postApi(@Url url: String, @Body requestBody: RequestBody): HttpResult
}
