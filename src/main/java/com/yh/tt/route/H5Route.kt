/*
 * Builds every web page address from one HOST, so changing HOST moves all routes at once.
 */
package com.yh.tt.route

object H5Route {
    const val HOST = "https://portal.example/#/"
    /**
     * Ends with "?" so callers append query parameters directly.
     */
    const val ORDER_DETAIL: String = HOST + "orderDetail?"

    /**
     *  关于我们
     */
    const val ABOUT: String = HOST + "about"

    /**
     * 隐私政策
     */
    const val PRIVACY: String = HOST + "agreement/privacy"

    /**
     * 用户协议
     */
    const val USER_SERVICE: String = HOST + "agreement/userservice"

    /**
     * 入驻页面
     */
    const val AGREEMENT: String = HOST + "agreement"
}
