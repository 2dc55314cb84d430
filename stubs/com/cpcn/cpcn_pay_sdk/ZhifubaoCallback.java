// Stand-in for the CPCN pay SDK's Alipay callback: told how an Alipay payment ended.
package com.cpcn.cpcn_pay_sdk;

public interface ZhifubaoCallback {
    /** result is {@link CPCNPay#RESULT_CANCEL} when nothing was paid, {@link CPCNPay#RESULT_SUCCESS} when paid. */
    void onResult(String result);
}
