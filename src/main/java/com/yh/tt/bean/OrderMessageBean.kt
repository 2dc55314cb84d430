/*
 * Immutable page of order message items together with its paging counters.
 */
package com.yh.tt.bean

/**
 * Every field, the list included, is nullable and has no default value.
 */
data class OrderMessageBean(
    val list: List<OrderMessageItem>?,
    val pageNum: Int?,
    val pageSize: Int?,
    val pageTotal: Int?,
    val pages: Int?
)
