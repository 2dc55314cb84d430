/*
 * Holds the chat message notification, sound and vibration switches; all start false and can only
 * be set in this class.
 */
package com.hyphenate.easeim.common.model;

/**
 * 聊天消息提醒设置
 */
public class DemoModel {
    private boolean msgNotification;
    private boolean msgSound;
    private boolean msgVibrate;

    public void setSettingMsgNotification(boolean enabled) {
        msgNotification = enabled;
    }

    public void setSettingMsgSound(boolean enabled) {
        msgSound = enabled;
    }

    public void setSettingMsgVibrate(boolean enabled) {
        msgVibrate = enabled;
    }
}
