/*
 * Masks characters 3 through 6 of strings longer than six characters, so 13812345678 becomes
 * 138****5678; shorter input comes back unchanged.
 */
package com.yh.lib_ui.utils

object YHTextUtils {

    fun hideMobileNum(pNumber: String): String {
        if (!pNumber.isEmpty() && pNumber.length > 6) {
            val str = StringBuilder()
            for (i in pNumber.indices) {
                if (i >= 3 && i <= 6) {
                    str.append("*")
                } else {
                    str.append(pNumber[i])
                }
            }
            return str.toString()
        }
        return pNumber
    }
}
