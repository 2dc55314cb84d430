// Stand-in for the CPCN pay SDK entry point: contacts nothing and answers "not paid" unless a test says otherwise.
package com.cpcn.cpcn_pay_sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The pay calls return whether a payment went through: always false (and RESULT_CANCEL to the
 * Alipay callback, delivered on the main looper), unless a test called setPaidForTest(true).
 */
public final class CPCNPay {
    public static final String RESULT_SUCCESS = "success";
    public static final String RESULT_CANCEL = "cancel";

    private static volatile boolean paidForTest;

    private CPCNPay() {
    }

    /** For tests only: makes later payments answer paid (true) or unpaid (false, the default). */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public static boolean zhifubaoPay(Activity activity, String authCode, final ZhifubaoCallback callback) {
        final boolean paid = paidForTest;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(paid ? RESULT_SUCCESS : RESULT_CANCEL);
                }
            });
        }
        return paid;
    }

    public static boolean weixinPay(Context context, String appId, String authCode) {
        return paidForTest;
    }
}
