/*
 * Drives a countdown on a TextView button: start sets its enabled state and marks it with a tag
 * keyed by its own id, onTick writes the whole seconds left, and onFinish re-enables it, shows the
 * retry text and clears the tag. onFailed ends the countdown early through the same reset path,
 * and getLeft reports the milliseconds left from the latest callback.
 */
package com.yh.lib_ui.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Android
 * Function: CountDownTimer。<br>
 * 本类中我们继承了CountDownTimer，然后实现了onTick和onFinish方法。我们在onTick中，把每次剩下的秒数格式化成我们想要的实际，然后发送消息给主线程。<br>
 * 在onFinish中，把状态修改成重新获取验证码按钮String。
 */
public class ButtonTimeCounter extends CountDownTimer {

    private final static long DEFAULT = 60 * 1000;
    public static final long DEFAULT_CUTDOWN = 1000;
    private static final String RETRY_TXT = "重新获取";
    private static final String COUNT_DOWN_TXT = "%d";

    /**
     * Held weakly so a running timer does not keep the view alive; each callback skips its UI work
     * once the view is gone.
     */
    private WeakReference<TextView> button = null;

    /**
     * Stays at DEFAULT until the first tick or finish updates it, then becomes 0 after finish.
     */
    private long left = DEFAULT;

    private ButtonTimeCounter(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public ButtonTimeCounter(TextView button) {
        this(DEFAULT, DEFAULT_CUTDOWN);
        this.button = new WeakReference(button);
    }

    public ButtonTimeCounter(TextView button, long millisInFuture, long countDownInterval) {
        this(millisInFuture, countDownInterval);
        this.button = new WeakReference(button);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        left = millisUntilFinished;
        if (null != button && null != button.get()) {
            // Integer division truncates; for example 59,400 ms left gives 59.
            final long second = millisUntilFinished / DEFAULT_CUTDOWN;
            final String strTxt = String.format(COUNT_DOWN_TXT, second);
            button.get().post(() -> {
                button.get().setText(strTxt);
            });
        }
    }

    public long getLeft() {
        return left;
    }

    @Override
    public void onFinish() {
        left = 0;
        if (null != button && null != button.get()) {
            button.get().post(new Runnable() {
                @Override
                public void run() {
                    button.get().setEnabled(true);
                    button.get().setText(RETRY_TXT);
                    button.get().setTag(button.get().getId(), null);
                }
            });
        }
    }

    public void onFailed() {
        // cancel comes first so that no later tick can overwrite the retry text set by onFinish.
        super.cancel();
        onFinish();
    }

    public final synchronized CountDownTimer start(boolean btnEnadble) {
        if (null != button && null != button.get()) {
            button.get().setEnabled(btnEnadble);
            button.get().setTag(button.get().getId(), new Object());
        }
        return super.start();
    }
}
