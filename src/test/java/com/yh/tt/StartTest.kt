/*
 * Checks the first-start path: the agreement dialog, then the splash screen, the guide pager and
 * login, plus the rules that enable the get-code button. Each test sets only some of the stored
 * "agreement" and "versionCode" values, and these decide which screen a launch ends on.
 */
package com.yh.tt

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.yh.lib_ui.db.AppFileStore
import com.yh.tt.dialog.AgreementDialog
import com.yh.tt.user.ui.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    /**
     * show lists open dialogs as "dialog: " plus their simple class name.
     */
    private fun dialogShown(device: Device) = device.show().contains("dialog: " + AgreementDialog::class.java.simpleName)

    @Test
    fun firstRunAsksForTheAgreementUntilAccepted() {
        var device = Device().launch()
        assertTrue(dialogShown(device))
        device.tap("mLeftButton")
        // Refusing the agreement closes the app, leaving no activity on top.
        assertNull(device.top)

        // The refusal stored nothing, so the next launch asks again.
        device = Device().launch()
        assertTrue(dialogShown(device))
        // Accepting stores the agreement, shows the splash screen, and after one more second the
        // guide.
        device.tap("mRightButton").waitSeconds(1.5)
        assertTrue(AppFileStore.fileStore().decodeBoolean("agreement", false))
        assertTrue(device.top is SplashActivity)
        device.waitSeconds(1.0)
        assertTrue(device.top is GuideActivity)
    }

    @Test
    fun guideLeadsToLoginAndLaterStartsSkipIt() {
        AppFileStore.fileStore().encode("agreement", true)
        // Only the agreement is stored, so without a version code the launch ends on the guide.
        val device = Device().launch().waitSeconds(2.5)
        val pager = device.find("vp_guide") as ViewPager2
        val dots = listOf("iv1", "iv2", "iv3").map { device.find(it) }
        assertEquals(3, pager.adapter!!.itemCount)
        // The enabled dot marks the current page: the first of three.
        assertEquals(listOf(true, false, false), dots.map { it.isEnabled })
        assertFalse(device.find("vp_guide").rootView.findViewById<View>(R.id.mEnter).isShown)

        // Index 2 is the last page; settling lets the dots update before the check.
        pager.currentItem = 2
        device.settle()
        assertEquals(listOf(false, false, true), dots.map { it.isEnabled })
        device.tap("mEnter")
        assertTrue(device.top is LoginActivity)
        // Entering stores the build's version code, so the next launch goes straight to login.
        assertEquals(BuildConfig.VERSION_CODE, AppFileStore.fileStore().decodeInt("versionCode", 0))

        assertTrue(Device().launch().waitSeconds(2.5).top is LoginActivity)
    }

    @Test
    fun getCodeNeedsAValidMobileAndTheAgreement() {
        AppFileStore.fileStore().encode("agreement", true)
        AppFileStore.fileStore().encode("versionCode", BuildConfig.VERSION_CODE)
        val device = Device().launch().waitSeconds(2.5)
        val getCode = device.find("mGetCode")
        // A valid 11-digit number alone leaves the button disabled until the agreement is ticked;
        // a 10-digit number disables it again.
        device.type("mMobiles", "13800001111")
        assertFalse(getCode.isEnabled)
        device.tap("mAgreement")
        assertTrue(getCode.isEnabled)
        device.type("mMobiles", "1380000111")
        assertFalse(getCode.isEnabled)
    }
}
