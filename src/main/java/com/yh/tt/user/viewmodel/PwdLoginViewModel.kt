/*
 * Logs in with a phone number and password, then stores the returned token and login data. It then
 * fetches the user profile and enterprise auth status one after another before setting logined to
 * true. Each request starts from the previous one's onSuccess, so observers see logined only after
 * all three succeed. The phone format is checked first; an invalid number shows a toast and sends
 * nothing.
 */
package com.yh.tt.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.NetViewModel
import com.base.netcore.net.CallBack
import com.yh.lib_ui.db.AppFileStore
import com.yh.lib_ui.utils.InputVerificationUtils
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.net.RequestHelper
import com.yh.tt.bean.AuthStatus
import com.yh.tt.bean.LoginBean
import com.yh.tt.bean.UserBean
import com.yh.tt.service.LocationService
import com.yh.tt.utils.LocUser

// 密码登录
open class PwdLoginViewModel : NetViewModel() {

    val logined = MutableLiveData<Boolean>()

    //密码登录
    fun login(mobile: String, password: String, platformId: String = "0") {

        if (!InputVerificationUtils.isCellphone(mobile)) {
            ToastUtils.toast("请输入正确格式手机号！")
            return
        }

        // The last known location and city from LocationService are sent with the credentials.
        launchApi("user/owner/pwd/login", RequestHelper.makeRequestBody(mapOf(
            "lat" to LocationService.mLastlatitude,
            "lon" to LocationService.mLastLongitude,
            "cityCode" to LocationService.mCityCode,
            "cityName" to LocationService.mCityName,
            "platformId" to platformId,
            "phone" to mobile,
            "password" to password
        )), object : CallBack<LoginBean>() {
            override fun onSuccess(result: LoginBean) {
                // The token and the whole login bean are stored before the follow-up requests
                // begin.
                AppFileStore.fileStore().encode("token", result.token)
                AppFileStore.fileStore().encodeParcelable("loginBean", result)
                // 登录成功获取用户信息
                loadUserInfo()
            }
        })
    }

    fun loadUserInfo() {
        launchApiGet("resource/onwer/info/query", object : CallBack<UserBean>() {

            override fun onSuccess(result: UserBean) {
                LocUser.saveUserBean(result)
                // The auth status is requested only after the user bean has been saved.
                loadUserAuth()
            }

        })
    }


    fun loadUserAuth() {
        launchApiGet("resource/owner/enterprise/status", object : CallBack<AuthStatus>() {
            override fun onSuccess(result: AuthStatus) {
                LocUser.saveAuthStatus(result)
                // Only true is ever posted, so a failed attempt produces no change in logined.
                logined.value = true
            }

        })
    }

}
