/*
 * Timeline entry whose content defaults to an empty string when omitted.
 */
package com.yh.tt.bean

data class TimeLineBean(
    val title: String,
    val content: String = ""
)
