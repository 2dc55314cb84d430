/*
 * Shifts the canvas before a TextView draws, so a subclass calls preDraw with the same canvas
 * ahead of the normal drawing.
 */
package com.yh.lib_ui.utils

import android.graphics.Canvas
import android.widget.TextView

/**
 * 让左或右侧的 drawable 与文字一起居中：绘制前把画布平移到内容居中的位置
 */
object CenterDrawableHelper {

    fun preDraw(view: TextView, canvas: Canvas) {
        val drawables = view.compoundDrawables
        val left = drawables[0]
        val right = drawables[2]
        if (left == null && right == null) {
            return
        }
        val textWidth = view.paint.measureText(view.text.toString())
        val drawableWidth = (left?.intrinsicWidth ?: 0) + (right?.intrinsicWidth ?: 0)
        val contentWidth = textWidth + drawableWidth + view.compoundDrawablePadding
        val free = view.width - view.paddingLeft - view.paddingRight - contentWidth
        if (free > 0) {
            // E.g. width 300, paddings 10 each, text 100, drawable 24, gap 6: content 130, free
            // 150, a shift of 75 to the right for a left drawable or 75 to the left for a right
            // one; the left case wins when both exist.
            canvas.translate(if (left != null) free / 2 else -free / 2, 0f)
        }
    }
}
