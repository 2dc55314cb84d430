// Stand-in for the CPCN pay SDK entry point: hands the payment to the pay app (an intent nothing here answers, so the
// user comes straight back) and answers "not paid".
package com.cpcn.cpcn_pay_sdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * The pay calls return whether a payment went through: always false (and RESULT_CANCEL to the
 * Alipay callback, delivered on the main looper).
 */
public final class CPCNPay {
    public static final String RESULT_SUCCESS = "success";
    public static final String RESULT_CANCEL = "cancel";

    private CPCNPay() {
    }

    public static boolean zhifubaoPay(Activity activity, String authCode, final ZhifubaoCallback callback) {
        openPayApp(activity, "alipays://platformapi/startapp?authCode=" + Uri.encode(authCode));
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(RESULT_CANCEL);
                }
            });
        }
        return false;
    }

    public static boolean weixinPay(Context context, String appId, String authCode) {
        openPayApp(context, "weixin://app/" + appId + "/pay/?authCode=" + Uri.encode(authCode));
        return false;
    }

    /** Opens the pay app, as the SDK does; the payer leaves the calling screen and comes back to it. */
    private static void openPayApp(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException notInstalled) {
            // no pay app: the payer stays on the calling screen
        }
    }
}
