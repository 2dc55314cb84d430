/*
 * A text view that passes its canvas to CenterDrawableHelper.preDraw before the normal drawing, so
 * whatever the helper does to the canvas applies to the text and drawables drawn afterwards.
 */
package com.yh.lib_ui.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.yh.lib_ui.utils.CenterDrawableHelper

class CenterTextView: androidx.appcompat.widget.AppCompatTextView {

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

    }


    override fun onDraw(canvas: Canvas) {
        // preDraw has to come before super.onDraw, or its canvas changes would not affect this
        // frame.
        CenterDrawableHelper.preDraw(this, canvas)
        super.onDraw(canvas)
    }
}
