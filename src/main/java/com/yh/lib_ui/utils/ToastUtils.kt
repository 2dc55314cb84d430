/*
 * Shows short toasts and drops any request made within 1500 ms of the last one shown. toast uses
 * the Context stored by init, so init must run first or the lateinit access throws. s takes a
 * Context on each call and uses its application context.
 */
package com.yh.lib_ui.utils

import android.content.Context
import android.widget.Toast

object ToastUtils {

    private const val TIME = 1500L
    private var lastToastTime: Long = 0
    private lateinit var context: Context
    fun init(context: Context){
        this.context = context
    }

    fun s(context: Context, message: String?) {
        if (!isShowToast())
            Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    fun toast(message: String?) {
        if (!isShowToast())
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Returns true when the toast should be dropped; only a false result records the time, so
     * dropped requests do not extend the window.
     */
    fun isShowToast(): Boolean {
        val time = System.currentTimeMillis()
        if (time - lastToastTime < TIME) {
            return true
        }
        lastToastTime = time
        return false
    }

}
