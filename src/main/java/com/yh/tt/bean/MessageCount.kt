/*
 * Immutable value holding a single integer count, with generated equality and copy.
 */
package com.yh.tt.bean

data class MessageCount(
    val count: Int
)
