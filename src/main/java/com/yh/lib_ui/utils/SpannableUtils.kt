/*
 * Builds styled SpannableStrings: one turns each 《…》 bracketed run of a text into a colored
 * clickable span, and the other colors a whole string. Each clickable span carries the ordinal of
 * its bracket pair and reports it through OnClickListener, so the caller maps ordinals to actions.
 * Clicks only reach the spans when the TextView showing the text dispatches them, for example
 * through LinkMovementMethod.
 */
package com.yh.lib_ui.utils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

object SpannableUtils {
    interface OnClickListener {
        fun onClick(index: Int)
    }

    fun makeAgreementSpannable(
        content: String, textColor: Int,
        mOnClickListener: OnClickListener
    ): SpannableString {
        val msp = SpannableString(content)
        // Trace for "Read 《A》 and 《B》": 《 is found at 5 and 》 at 7, so chars 5 to 8 get ordinal 0;
        // the next search from 7 finds 《 at 13, and 13 to 16 gets ordinal 1.
        var index = msp.indexOf("《")
        var onClickIndex = 0
        while (index != -1) {
            val tempIndex = msp.indexOf("》", index, false)
            if (tempIndex != -1) {
                msp.setSpan(
                    YHClickableSpan(textColor, onClickIndex, mOnClickListener),
                    index,
                    tempIndex + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            // an unclosed bracket ends the search
            index = if (tempIndex != -1) msp.indexOf("《", tempIndex, false) else -1
            // The ordinal grows once per opening bracket found, so it matches the pair's position
            // in the text.
            onClickIndex++
        }
        return msp
    }

    fun colorSpannable(content: String, textColor: Int): SpannableString {
        val msp = SpannableString(content)
        msp.setSpan(
            ForegroundColorSpan(textColor),
            0, content.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return msp
    }

    /**
     * Draws the linked text in the given color on a white background without an underline, and
     * reports its stored ordinal when tapped.
     */
    private class YHClickableSpan(
        val textColor: Int,
        val index: Int,
        val mOnClickListener: OnClickListener
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            if (widget is TextView) {
                widget.setHintTextColor(widget.resources.getColor(android.R.color.transparent))
            }
            // Cancels the view's own pending click and long-click events, so tapping the span does
            // not also trigger the TextView's own click handling.
            widget.cancelPendingInputEvents()
            mOnClickListener.onClick(index)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = textColor
            ds.bgColor = Color.WHITE
            ds.isUnderlineText = false
        }
    }
}
