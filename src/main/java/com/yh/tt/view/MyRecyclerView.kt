/*
 * A RecyclerView that never consumes touches and has nested scrolling turned off, so it does not
 * scroll by dragging.
 */
package com.yh.tt.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class MyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * Returning false leaves each touch event unhandled here.
     */
    override fun onTouchEvent(e: MotionEvent): Boolean {
        return false
    }

    init {
        isNestedScrollingEnabled = false
    }
}
