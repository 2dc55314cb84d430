package com.hyphenate.easeim.common.model;

/**
 * 聊天消息提醒设置
 */
public class DemoModel {
    private boolean msgNotification;
    private boolean msgSound;
    private boolean msgVibrate;

    public void setSettingMsgNotification(boolean paramBoolean) {
        msgNotification = paramBoolean;
    }

    public void setSettingMsgSound(boolean paramBoolean) {
        msgSound = paramBoolean;
    }

    public void setSettingMsgVibrate(boolean paramBoolean) {
        msgVibrate = paramBoolean;
    }
}
