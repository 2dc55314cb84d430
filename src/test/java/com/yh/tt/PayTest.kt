/*
 * Runs payments through their result screens: payCode requests a pay code through
 * NoMapViewModel.orderPay as the order screen does, and pay opens PayingActivity over the top
 * screen with that code. Whether a payment counts as done is set on the fake server with markPaid,
 * so each test arranges the server first and then checks which screen or dialog follows. WeChat
 * and Alipay hand-offs show up in the device log as VIEW intents to another app.
 */
package com.yh.tt

import apiserver.isPaid
import apiserver.markPaid
import com.bz.pay.PayFailedActivity
import com.bz.pay.PayingActivity
import com.bz.pay.bean.H5PayType
import com.yh.tt.bean.ExtraPriceBean
import com.yh.tt.bean.PayBean
import com.yh.tt.viewmodel.MapViewModel
import com.yh.tt.viewmodel.NoMapViewModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PayTest : AppTest() {

    /** The order's pay code from the server, as the order screen asks for it. */
    private fun payCode(device: Device, orderSn: String, isWxPay: Boolean = true): PayBean {
        // The settle before reading is needed because orderPay answers asynchronously; the !!
        // fails the test if no code arrived.
        val viewModel = NoMapViewModel()
        viewModel.orderPay(isWxPay, orderSn, "120.00")
        device.settle()
        return viewModel.mAuthCodeBean.value!!
    }

    private fun pay(device: Device, payType: Int, payFrom: String, code: PayBean) = device.apply {
        // top!! needs an activity on screen to start PayingActivity from.
        PayingActivity.open(top!!, payType, payFrom, code.authCode, code.orderSn)
        settle()
    }

    @Test
    fun unpaidOrderShowsTheFailureAndPaidRetryTheSuccess() {
        val device = loggedIn("13900000031")
        pay(device, H5PayType.WXPAY, H5PayType.NATIVE_PAY_ORDER, payCode(device, "PT0001"))
        // The WeChat payment leaves the app through a weixin: URI; with nothing marked paid, the
        // failure screen follows and the server still shows the order unpaid.
        assertTrue(device.log.any { it.startsWith("other app: android.intent.action.VIEW weixin://") })
        assertTrue(device.top is PayFailedActivity)
        assertTrue(device.texts().contains("mContent: 支付失败"))
        assertFalse(server.isPaid("PT0001"))
        device.tap("mBack")
        assertTrue(device.top is MainActivity)

        // A fresh code is fetched for Alipay before the order is marked paid, so the next result
        // comes from the server's paid state.
        val code = payCode(device, "PT0001", isWxPay = false)
        server.markPaid("PT0001")
        pay(device, H5PayType.ALIPAY, H5PayType.NATIVE_PAY_ORDER, code)
        assertTrue(device.log.any { it.startsWith("other app: android.intent.action.VIEW alipays://") })
        assertTrue(device.top is PaySuccessActivity)
        assertTrue(device.texts().contains("mContent: 支付成功"))
        assertTrue(server.isPaid("PT0001"))
        device.tap("mHome")
        assertTrue(device.top is MainActivity)
    }

    @Test
    fun statusErrorOffersRetryAndPagePaymentsReturnTheirResult() {
        val device = loggedIn("13900000032")
        // no transaction yet: the query fails and the dialog offers a retry
        pay(device, H5PayType.WXPAY, H5PayType.NATIVE_PAY_EXTRAl, PayBean("none", "PT0002"))
        assertTrue(device.show().contains("dialog: CommonMessageDialog"))
        // the extra charge is paid meanwhile; its status is the extra charge's (type 40), not the order's
        val viewModel = MapViewModel()
        // The extra charge is 30.00 at a 0.06 tax rate, so its tax is 30.00 * 0.06 = 1.80.
        viewModel.plus(true, "PT0002", ExtraPriceBean("30.00", "0.06", "1.80"))
        device.settle()
        // Marking type 40 paid makes the retry through mRightButton show success, while the
        // order's own status stays unpaid.
        server.markPaid("PT0002", 40)
        device.tap("mRightButton")
        assertTrue(device.top is PaySuccessActivity)
        assertFalse(server.isPaid("PT0002"))
        device.tap("mHome")

        // the page's own payments: the result goes back to the main screen, no result screen opens
        pay(device, H5PayType.WXPAY, H5PayType.PAY_ORDER, payCode(device, "PT0003"))
        assertTrue(device.top is MainActivity)
    }
}
