/*
 * Shows the soft keyboard for a view and hides it for an activity's window.
 */
package com.yh.lib_ui.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 软键盘显示与隐藏
 */
object KeyboardUtils {

    fun showKeyboard(context: Context, view: View) {
        // Focus is requested first because the input method shows only for a focused view.
        view.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideSoftKeyboard(activity: Activity) {
        // With nothing focused, the decor view still supplies a window token.
        val view = activity.currentFocus ?: activity.window.decorView
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
