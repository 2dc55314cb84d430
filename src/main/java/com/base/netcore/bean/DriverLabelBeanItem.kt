/*
 * Label data with code, name, delOwn and a mutable checked flag, default false.
 */
package com.base.netcore.bean

data class DriverLabelBeanItem(
    val code: String,
    val delOwn: Int,
    val name: String,
    var checked: Boolean = false
)
