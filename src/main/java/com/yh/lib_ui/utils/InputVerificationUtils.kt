/*
 * Validates mobile numbers against one regex, e.g. "13812345678" passes and null fails.
 */
package com.yh.lib_ui.utils

/**
 * 输入校验
 */
object InputVerificationUtils {

    private val CELLPHONE = Regex("^1[3-9]\\d{9}$")

    /**
     * 11 位、1 开头、第二位 3-9 的手机号
     */
    fun isCellphone(mobile: String?): Boolean = mobile != null && CELLPHONE.matches(mobile)
}
