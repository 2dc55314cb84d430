/*
 * Base activity that dials a number only after the CALL_PHONE permission is granted and the user
 * confirms in a dialog. realCallMobile runs the whole flow. askForPermission handles a denial
 * where the system will no longer prompt, and offers a jump to the app's settings.
 */
package com.yh.tt.base

import android.Manifest
import android.text.TextUtils
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.tbruyelle.rxpermissions3.RxPermissions
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.dialog.CommonMessageDialog
import com.yh.tt.R
import com.yh.tt.utils.IntentUtils

abstract class BaseMobileActivity<T: ViewBinding> : ViewBindingActivity<T>() {

    fun realCallMobile(mobile:String){
        // Null or empty numbers are dropped with no permission request and no message.
        if (TextUtils.isEmpty(mobile)){
            return
        }
        val rxPermissions = RxPermissions(this)
        rxPermissions.requestEachCombined(Manifest.permission.CALL_PHONE)
                .subscribe { permission ->
                    if (permission.granted){
                        CommonMessageDialog.newInstance(3).content("您确认要拨打电话$mobile?")
                                .clickListener(object : CommonMessageDialog.Listener{
                                    override fun onClick(isLeft: Boolean) {
                                        // Only the right button dials; the left one just closes
                                        // the dialog.
                                        if (!isLeft){
                                            IntentUtils.callMobile(mobile,this@BaseMobileActivity)
                                        }
                                    }

                                }).show(supportFragmentManager)
                    }else if(permission.shouldShowRequestPermissionRationale){
                        Toast.makeText(this,resources.getString(R.string.permission_refused),Toast.LENGTH_LONG).show()
                    }else{
                        // Otherwise the denial is treated as permanent, and only the settings
                        // screen can grant it now.
                        askForPermission(resources.getString(R.string.permission_mobile)) }
                }

    }

    private fun askForPermission(info:String){
        CommonMessageDialog.newInstance(3).buttonLeft(resources.getString(R.string.cancel))
                .buttonRight(resources.getString(R.string.setting))
                .content(info)
                .clickListener(object : CommonMessageDialog.Listener {
                    override fun onClick(isLeft: Boolean) {
                        if (!isLeft) {
                            IntentUtils.openAppSetting(this@BaseMobileActivity)
                        }
                    }
                }).show(supportFragmentManager)
    }
}
