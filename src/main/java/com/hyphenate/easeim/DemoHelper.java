/*
 * Lazily created singleton that holds the application context, the chat notification model and the
 * SDK options. setContext and setAutoLogin only store values, and init hands the stored context
 * and options to EMClient, so both must be set before init to take effect.
 */
package com.hyphenate.easeim;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeim.common.model.DemoModel;

/**
 * 聊天初始化与设置
 */
public class DemoHelper {
    private static DemoHelper instance;

    private Context context;
    private final DemoModel model = new DemoModel();
    private final EMOptions options = new EMOptions();

    private DemoHelper() {
    }

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public DemoModel getModel() {
        return model;
    }

    /**
     * 初始化聊天 SDK，在同意协议后调用
     */
    public void init() {
        EMClient.getInstance().init(context, options);
    }

    public void setAutoLogin(boolean autoLogin) {
        options.setAutoLogin(autoLogin);
    }
}
