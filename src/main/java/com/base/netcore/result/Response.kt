/*
 * Holds a status code, an optional message and an optional data payload.
 */
package com.base.netcore.result

data class Response<out T>(
    val code: Int,
    val msg: String?,
    val data: T?
)
