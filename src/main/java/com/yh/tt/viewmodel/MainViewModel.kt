/*
 * Backs the main screen with separate server calls, each publishing to its own LiveData.
 * loadUserInfo saves the user through LocUser before signalling. loadAuthStatus and loadAuthDetail
 * read ownerId from that saved user, so they depend on it. loadAuthStatus stores the status and
 * either posts null to mAuthDetail or chains to loadAuthDetail, which posts the detail. loginOut
 * reports true whether the server call succeeds or fails.
 */
package com.yh.tt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.bean.NoResponseResult
import com.base.netcore.exception.ResultException
import com.base.netcore.net.CallBack
import com.yh.lib_ui.db.AppFileStore
import com.yh.td.net.RequestHelper
import com.yh.tt.bean.AuthDetail
import com.yh.tt.bean.AuthStatus
import com.yh.tt.bean.MessageCount
import com.yh.tt.bean.OrderDetail
import com.yh.tt.bean.UserBean
import com.yh.tt.service.LocationService
import com.yh.tt.utils.LocUser
import com.yh.tt.viewmodel.base.AppLoadingViewModel

class MainViewModel : AppLoadingViewModel() {
    val mOrderDetail = MutableLiveData<OrderDetail>()
    val mUserInfoLoadSuccess = MutableLiveData<Boolean>()
    val mAuthDetail = MutableLiveData<AuthDetail?>()
    val messageCount = MutableLiveData<MessageCount?>()
    val loginOut = MutableLiveData<Boolean>()

    var mJsAction: String? = ""


    fun unReadMessageCount() {
        launchApiGet(
            url = "resource/commonMessage/unreadMessageCount",
            callBack = object : CallBack<MessageCount>() {
                override fun onSuccess(result: MessageCount) {
                    messageCount.value = result
                }
            }
        )
    }

    fun loginOut() {
        launchApi(
            url = "user/owner/loginOut",
            requestBody = RequestHelper.makeRequestBody(
                mapOf(
                    "token" to AppFileStore.fileStore().decodeString("token")
                )
            ),
            object : CallBack<NoResponseResult>() {
                override fun onSuccess(result: NoResponseResult) {
                    loginOut.value = true
                }

                // Sets loginOut without calling super, so the base error handling is skipped and
                // the screen proceeds as if logout succeeded.
                override fun onError(resultException: ResultException) {
                    loginOut.value = true
                }
            }
        )
    }

    fun loadOrderDetail(orderSn: String) {
        launchApi(
            requestBody = RequestHelper.makeRequestBody(mapOf(
                "cityCode" to LocationService.mCityCode,
                "name" to LocationService.mCityName,
                "orderSn" to orderSn
            )),
            url = "oms/order/owner/detail",
            callBack = object : CallBack<OrderDetail>() {
                override fun onSuccess(result: OrderDetail) {
                    mOrderDetail.value = result
                }

                override fun onFinished() {
                    super.onFinished()
                    // Set in onFinished, so the loading state can end whether or not the detail
                    // arrived.
                    finished.value = true
                }
            }
        )
    }


    /**
     * mUserInfoLoadSuccess is set only after the user is saved, so observers can read
     * LocUser.getUserBean() at once.
     */
    fun loadUserInfo() {
        launchApiGet(
            url = "resource/onwer/info/query",
            callBack = object : CallBack<UserBean>() {
                override fun onSuccess(result: UserBean) {
                    // Saving comes first, so observers of mUserInfoLoadSuccess read the new user
                    // from LocUser.
                    LocUser.saveUserBean(result)
                    mUserInfoLoadSuccess.value = true
                }
            }
        )
    }

    fun loadAuthStatus() {
        launchApiGet(
            url = "resource/owner/enterprise/status",
            map = mapOf("ownerId" to LocUser.getUserBean().ownerId.toString()),
            callBack = object : CallBack<AuthStatus>() {
                override fun onSuccess(result: AuthStatus) {
                    LocUser.saveAuthStatus(result)
                    // For example, authenticationStatus 0 posts null and makes no second request,
                    // while any other value, such as 1, starts loadAuthDetail.
                    if (result.authenticationStatus == 0) {
                        mAuthDetail.value = null
                    } else {
                        loadAuthDetail()
                    }
                }
            },
        )
    }

    fun loadAuthDetail() {
        launchApiGet(
            url = "resource/owner/enterprise/detail",
            map = mapOf("ownerId" to LocUser.getUserBean().ownerId.toString()),
            callBack = object : CallBack<AuthDetail>() {
                // There is no onError override here, so on failure mAuthDetail keeps its previous
                // value, unlike the AuthViewModelApp version, which posts null.
                override fun onSuccess(result: AuthDetail) {
                    mAuthDetail.value = result
                }
            },
        )
    }
}
