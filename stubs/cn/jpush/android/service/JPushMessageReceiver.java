// Stand-in for JPush's JPushMessageReceiver: a BroadcastReceiver that turns the stand-in's
// broadcasts (see JPushInterface.ACTION_RECEIVE_MESSAGE) into the callbacks the app overrides.
// Every callback does nothing by default.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Only register, connected, alias, tag, custom-message and notification arrived/opened broadcasts
 * reach a callback. This stub never calls onCommandResult, onNotifyMessageDismiss,
 * onCheckTagOperatorResult or onMobileNumberOperatorResult, which the JPush SDK calls for those
 * events.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !JPushInterface.ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
            return;
        }
        String kind = intent.getStringExtra(JPushInterface.EXTRA_KIND);
        if (kind == null) {
            return;
        }
        switch (kind) {
            case JPushInterface.KIND_REGISTER:
                onRegister(context, intent.getStringExtra(JPushInterface.EXTRA_REGISTRATION_ID));
                break;
            case JPushInterface.KIND_CONNECTED:
                onConnected(context, intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTED, false));
                break;
            case JPushInterface.KIND_ALIAS:
                onAliasOperatorResult(context, resultOf(intent));
                break;
            case JPushInterface.KIND_TAGS:
                onTagOperatorResult(context, resultOf(intent));
                break;
            case JPushInterface.KIND_MESSAGE:
                // Only message and extra are filled here, while the SDK also sets messageId and
                // title.
                CustomMessage custom = new CustomMessage();
                custom.message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
                custom.extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
                onMessage(context, custom);
                break;
            case JPushInterface.KIND_NOTIFICATION_ARRIVED:
            case JPushInterface.KIND_NOTIFICATION_OPENED:
                // msgId, notificationId and title stay unset here, unlike in the SDK's
                // notification message.
                NotificationMessage notification = new NotificationMessage();
                notification.notificationContent = intent.getStringExtra(JPushInterface.EXTRA_CONTENT);
                notification.notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
                if (kind.equals(JPushInterface.KIND_NOTIFICATION_OPENED)) {
                    onNotifyMessageOpened(context, notification);
                } else {
                    onNotifyMessageArrived(context, notification);
                }
                break;
            default:
                break;
        }
    }

    private static JPushMessage resultOf(Intent intent) {
        ArrayList<String> tags = intent.getStringArrayListExtra(JPushInterface.EXTRA_TAGS);
        return new JPushMessage(
                intent.getIntExtra(JPushInterface.EXTRA_SEQUENCE, 0),
                intent.getStringExtra(JPushInterface.EXTRA_ALIAS),
                tags == null ? null : new LinkedHashSet<>(tags),
                intent.getIntExtra(JPushInterface.EXTRA_ERROR_CODE, 0));
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
