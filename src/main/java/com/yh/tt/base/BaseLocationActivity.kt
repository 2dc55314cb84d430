/*
 * Base activity that asks for fine-location permission through RxPermissions and, once it is
 * granted, starts LocationService. Subclasses call requestLocationPermission. A grant either
 * starts the service or, when mustHasBackGroundPermission says so, chains a second request for
 * background location. A denial with mustRequest true shows the shared tipDialog: its right button
 * opens the app's settings, and its left button shows a toast and finishes the activity.
 */
package com.yh.tt.base

import android.Manifest
import android.os.Build
import androidx.viewbinding.ViewBinding
import com.tbruyelle.rxpermissions3.Permission
import com.tbruyelle.rxpermissions3.RxPermissions
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.dialog.CommonMessageDialog
import com.yh.lib_ui.utils.ToastUtils
import com.yh.tt.R
import com.yh.tt.service.LocationService
import com.yh.tt.utils.IntentUtils
import io.reactivex.rxjava3.core.Observable

abstract class BaseLocationActivity<T: ViewBinding> : ViewBindingActivity<T>() {



    /**
     * One instance serves both the foreground and the background location requests here.
     */
    val rxPermissions: RxPermissions = RxPermissions(this)

    fun requestLocationPermission(mustRequest: Boolean = true) {
        // A grant starts LocationService (after the background permission when that is required).
        // With mustRequest false, a denial is silently ignored.
        getLocationObservable().subscribe { permission ->
            if (permission.granted) {
                // This check currently returns false, so a grant goes straight to starting the
                // service.
                if (mustHasBackGroundPermission()) {
                    requestBackGroundLocationPermission(mustRequest)
                } else {
                    LocationService.startService(this)
                }
            } else if (mustRequest) {
                showTipDialog("您拒绝了定位权限，请授予！")
            }
        }
    }


    /**
     * Built on the first denial and reused afterwards; showTipDialog puts the current message into
     * it each time.
     */
    val tipDialog by lazy {
        CommonMessageDialog.newInstance(3).buttonRight(resources.getString(R.string.setting))
                .buttonLeft(resources.getString(R.string.cancel))
                .clickListener(object : CommonMessageDialog.Listener {
                    override fun onClick(isLeft: Boolean) {
                        if (!isLeft) {
                            IntentUtils.openAppSetting(this@BaseLocationActivity)
                        } else {
                            ToastUtils.toast("未授予定位权限，无法使用本服务!")
                            // Cancelling ends the screen, since it cannot work without the
                            // location permission.
                            finish()
                        }
                    }
                })
    }

    /**
     * Follows the same rules as the foreground request: a grant starts the service, and a denial
     * shows the tip only when mustRequest is true.
     */
    private fun requestBackGroundLocationPermission(mustRequest: Boolean = true){
        rxPermissions.requestEachCombined(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    .subscribe { permission ->
                        if (permission.granted){
                            LocationService.startService(this)
                        }else if(mustRequest){
                            showTipDialog("您拒绝了后台定位权限，请授予！")
                        }
                    }
    }

    //是否必须后台权限
    private fun mustHasBackGroundPermission(): Boolean {
        return false
    }

    private fun getLocationObservable(): Observable<Permission> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            rxPermissions.requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            rxPermissions.requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    private fun showTipDialog(tip: String) {
        tipDialog.content(tip).show(supportFragmentManager)
    }
}
