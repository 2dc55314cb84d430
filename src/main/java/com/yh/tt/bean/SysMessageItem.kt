/*
 * One system message: title, text, push time string, and integer read flag.
 */
package com.yh.tt.bean

data class SysMessageItem(
    val pushTime: String,
    val message: String,
    val readFlag: Int,
    val title: String
)
