/*
 * Handles service error code "401" by logging the local user out, opening the main screen for
 * login and returning true.
 */
package com.yh.tt.viewmodel.base

import com.base.netcore.NetViewModel
import com.yh.tt.MainActivity
import com.yh.tt.utils.LocUser

open class AppNetViewModel : NetViewModel() {
    override fun hookServiceError(code: String, msg: String?): Boolean {
        if (isNeedLogin(code)) {
            LocUser.loginOut()
            MainActivity.openAndLogin()
            return true
        }
        // Any other code goes to the parent's handling.
        return super.hookServiceError(code, msg)
    }
    private fun isNeedLogin(code: String): Boolean {
        return "401" == code
    }
}
