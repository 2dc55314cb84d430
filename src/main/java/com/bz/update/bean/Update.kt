/*
 * Response envelope holding one update record with its code, message and status flag.
 */
package com.bz.update.bean

data class Update(
    val code: Int?,
    val `data`: UpdateBean?,
    val msg: String?,
    val status: Boolean?
)
