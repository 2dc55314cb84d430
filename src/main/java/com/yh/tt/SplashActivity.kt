/*
 * Launch screen that shows the agreement dialog until it has been accepted, then routes onward
 * after a delay. Accepting stores the "agreement" flag, and rejecting finishes the activity.
 * onAgreement posts the delayed routing to the guide, main or login screen, then calls initAll at
 * once, so the SDKs start during the wait. Pending callbacks are removed in onDestroy, and the
 * back key is swallowed.
 */
package com.yh.tt

import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.base.netcore.utils.AppUtils
import com.hyphenate.easeim.DemoHelper
import com.yh.lib_ui.db.AppFileStore
import com.yh.lib_ui.utils.ScreenUtils
import com.yh.tt.dialog.AgreementDialog
import com.yh.tt.push.JupshHelper
import com.yh.tt.user.ui.LoginActivity
import com.yh.tt.utils.HuanXinUtils
import com.yh.tt.utils.LocUser
import com.yh.tt.utils.UMHelper

/*
* 启动页面
* */
class SplashActivity : AppCompatActivity() {
    /**
     * Created on the main thread, so the delayed routing also runs there.
     */
    var mHandler: Handler = Handler()

    val delayTime: Long = 2000

    override fun onCreate(savedInstanceState: Bundle?) {
        ScreenUtils.init(this)
        super.onCreate(savedInstanceState)

        if (!AppFileStore.fileStore().decodeBoolean("agreement", false)) {
            AgreementDialog.newInstance()
                .clickListener(object : AgreementDialog.Listener {

                    override fun onClick(isLeft: Boolean) {
                        if (isLeft) {
                            finish()
                        } else {
                            // The flag is saved before proceeding, so later launches skip the
                            // dialog.
                            AppFileStore.fileStore().encode("agreement", true)
                            onAgreement()
                        }
                    }

                }).show(supportFragmentManager)
        } else {
            onAgreement()
        }
    }

    private fun onAgreement() {
        //停滞2秒再进入
        mHandler.postDelayed({
            // The stored code defaults to 0, so a first install always sees the guide. For
            // example, a stored 3 against an installed 4 opens the guide, while equal values go to
            // main or login.
            if (AppFileStore.fileStore().decodeInt(
                    "versionCode",
                    0
                ) < AppUtils.getVerCode(this)
            ) {
                GuideActivity.open(this)
                finish()
            } else {
                if (LocUser.isLogin()) {
                    MainActivity.open(this)
                } else {
                    LoginActivity.open(this)
                }
                finish()
            }
        }, delayTime)
        // This runs right after posting, not after the 2000 ms delay.
        initAll()
    }

    private fun initAll() {
        //地图
        SDKInitializer.initialize(applicationContext)
        SDKInitializer.setCoordType(CoordType.BD09LL)
        //聊天
        DemoHelper.getInstance().init()
        //友盟
        UMHelper.preInit(application)
        //极光
        JupshHelper.init()
        UMHelper.init(application)
        // The chat login and push registration happen only for an already logged-in user.
        if (LocUser.isLogin()) {
            HuanXinUtils.login(this)
            JupshHelper.registJpush()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This drops the pending routing, so a screen destroyed within the delay does not open
        // another activity.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consuming back keeps the user from leaving while the delay is running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
