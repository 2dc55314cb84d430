/*
 * Immutable summary entry for a message list: count, time, title and type.
 */
package com.yh.tt.bean

/**
 * count and type are non-null Ints; every String field may be null.
 */
data class MessageListBean(
    val count: Int,
    val createTime: String?,
    val title: String?,
    val type: Int,
    val typeStr: String?
)
