/*
 * Plain holder for an end address and its description; both may be null.
 */
package com.yh.tt.bean

data class EndBean(
    val endAddress: String?,
    val endDesc: String?
)
