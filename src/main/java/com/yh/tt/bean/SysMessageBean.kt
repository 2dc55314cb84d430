/*
 * Holds one page of system message items plus its paging counters.
 */
package com.yh.tt.bean

data class SysMessageBean(
    val list: List<SysMessageItem>,
    val pageNum: Int,
    val pageSize: Int,
    val pageTotal: Int,
    val pages: Int
)
