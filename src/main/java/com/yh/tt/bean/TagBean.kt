/*
 * Wraps a single nullable tag string in its own object.
 */
package com.yh.tt.bean

data class TagBean(
    val tag: String?
)
