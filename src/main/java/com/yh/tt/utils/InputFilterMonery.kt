package com.yh.tt.utils

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText

/**
 * Limits the number of digits after the decimal point to maxLength (2 by default).
 */
class InputFilterMonery  internal constructor(private var maxLength: Int) : InputFilter {
    companion object{
        fun setPriceFilters(editText: EditText, maxLength: Int = 2) {
            editText.filters = arrayOf<InputFilter>(InputFilterMonery(maxLength))
        }
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        try {
            // A leading "." typed into an empty field becomes "0.".
            if (source == "." && dest.toString().isEmpty()) {
                return "0."
            }
            //保留maxLength位小数
            if (dest.toString().contains(".")) {
                val index = dest.toString().indexOf(".")
                val mlength = dest.toString().substring(index + 1).length
                // Once the existing text has maxLength decimals, input after the point is refused;
                // input before it is kept. "" on any exception refuses it.
                if (mlength == maxLength && dstart > index) {
                    return ""
                }
            }
            return source
        } catch (e: Exception) {
        }
        return ""
    }
}
