// Stand-in for JPush's JPushInterface: no push server is contacted. Registration id, alias and tags
// are kept in memory (the registration id also in SharedPreferences "jpush"); each alias/tag
// operation answers the app's JPushMessageReceiver with a broadcast, as the SDK would, reporting
// success. Pushes go to the alias, so only a device holding one gets them.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {
    /** Broadcast the stand-in sends to the app's package; JPushMessageReceiver subclasses must be declared for it. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    /** Which callback the broadcast is for: one of the KIND_* values. */
    public static final String EXTRA_KIND = "cn.jpush.kind";
    public static final String KIND_REGISTER = "register";
    public static final String KIND_CONNECTED = "connected";
    public static final String KIND_ALIAS = "alias";
    public static final String KIND_TAGS = "tags";
    public static final String KIND_MESSAGE = "message";
    public static final String KIND_NOTIFICATION_ARRIVED = "notificationArrived";
    public static final String KIND_NOTIFICATION_OPENED = "notificationOpened";
    /** Message and notification fields: message and extra (custom message); content and extra (notification). */
    public static final String EXTRA_MESSAGE = "cn.jpush.message";
    public static final String EXTRA_EXTRA = "cn.jpush.extra";
    public static final String EXTRA_CONTENT = "cn.jpush.content";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.registrationId";
    public static final String EXTRA_CONNECTED = "cn.jpush.connected";
    public static final String EXTRA_SEQUENCE = "cn.jpush.sequence";
    public static final String EXTRA_ALIAS = "cn.jpush.alias";
    public static final String EXTRA_TAGS = "cn.jpush.tags";
    public static final String EXTRA_ERROR_CODE = "cn.jpush.errorCode";

    private static final String TAG = "JPushInterface";
    private static final String PREFS = "jpush";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    private static boolean debug;
    private static String registrationId;
    private static String alias;
    private static final Set<String> tags = new LinkedHashSet<>();

    private JPushInterface() {
    }

    public static synchronized void setDebugMode(boolean enabled) {
        debug = enabled;
    }

    /** Issues the registration id on first use (kept across restarts) and reports it to the receiver. */
    public static void init(Context context) {
        boolean issued = false;
        String id;
        synchronized (JPushInterface.class) {
            if (registrationId == null) {
                SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
                registrationId = prefs.getString(KEY_REGISTRATION_ID, null);
                if (registrationId == null) {
                    // The id is made here from a random UUID, cut to 19 characters, where JPush
                    // has its server issue it.
                    registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
                    prefs.edit().putString(KEY_REGISTRATION_ID, registrationId).apply();
                    issued = true;
                }
            }
            id = registrationId;
        }
        log("init, registrationId=" + id);
        if (issued) {
            send(context, new Intent().putExtra(EXTRA_KIND, KIND_REGISTER).putExtra(EXTRA_REGISTRATION_ID, id));
        }
        send(context, new Intent().putExtra(EXTRA_KIND, KIND_CONNECTED).putExtra(EXTRA_CONNECTED, !isPushStopped(context)));
    }

    /** Empty until init has run. */
    public static synchronized String getRegistrationID(Context context) {
        return registrationId == null ? "" : registrationId;
    }

    /** Push is never stopped here: nothing in the app stops it. */
    public static boolean isPushStopped(Context context) {
        return false;
    }

    /**
     * Only logs, where the SDK restarts a stopped push service.
     */
    public static void resumePush(Context context) {
        log("resumePush");
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        synchronized (JPushInterface.class) {
            alias = newAlias;
        }
        aliasResult(context, sequence, newAlias);
    }

    public static void deleteAlias(Context context, int sequence) {
        String old;
        synchronized (JPushInterface.class) {
            old = alias;
            alias = null;
        }
        aliasResult(context, sequence, old);
    }

    public static void addTags(Context context, int sequence, Set<String> added) {
        synchronized (JPushInterface.class) {
            if (added != null) {
                tags.addAll(added);
            }
        }
        tagResult(context, sequence, added);
    }

    public static void deleteTags(Context context, int sequence, Set<String> removed) {
        synchronized (JPushInterface.class) {
            if (removed != null) {
                tags.removeAll(removed);
            }
        }
        tagResult(context, sequence, removed);
    }

    public static void cleanTags(Context context, int sequence) {
        synchronized (JPushInterface.class) {
            tags.clear();
        }
        tagResult(context, sequence, null);
    }

    /**
     * Every alias and tag result reports code 0, where the SDK sends a non-zero code on failure.
     */
    private static void aliasResult(Context context, int sequence, String value) {
        log("alias op " + sequence + ": " + value);
        send(context, new Intent().putExtra(EXTRA_KIND, KIND_ALIAS).putExtra(EXTRA_SEQUENCE, sequence)
                .putExtra(EXTRA_ALIAS, value).putExtra(EXTRA_ERROR_CODE, 0));
    }

    private static void tagResult(Context context, int sequence, Set<String> value) {
        log("tag op " + sequence + ": " + value);
        Intent intent = new Intent().putExtra(EXTRA_KIND, KIND_TAGS).putExtra(EXTRA_SEQUENCE, sequence)
                .putExtra(EXTRA_ERROR_CODE, 0);
        if (value != null) {
            intent.putStringArrayListExtra(EXTRA_TAGS, new ArrayList<>(value));
        }
        send(context, intent);
    }

    /**
     * The push server's part: delivers a custom message, or a notification (arrived, then opened when
     * the user taps it), to the app's receiver, when this device holds an alias (the user's, to which
     * the backend pushes); false when it holds none.
     */
    public static boolean deliver(Context context, String kind, String message, String extra) {
        synchronized (JPushInterface.class) {
            if (alias == null) {
                return false;
            }
        }
        boolean custom = KIND_MESSAGE.equals(kind);
        send(context, new Intent().putExtra(EXTRA_KIND, kind).putExtra(custom ? EXTRA_MESSAGE : EXTRA_CONTENT, message)
                .putExtra(EXTRA_EXTRA, extra));
        return true;
    }

    private static void send(Context context, Intent intent) {
        intent.setAction(ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    private static void log(String message) {
        if (debug) {
            Log.d(TAG, message);
        }
    }
}
