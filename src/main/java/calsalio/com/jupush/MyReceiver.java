/*
 * Receives JPush broadcasts and branches on the intent action. Registration, notification,
 * rich-push and connection events are only logged. A custom message is relayed as a local
 * broadcast while MainActivity is in the foreground. An opened notification sets a
 * shared-preferences flag and parses the extra JSON into a MsgNoticeBean. It then starts
 * ToastNoticeAct for type "1" and OtherNoticeAct for anything else. printBundle only formats the
 * extras for the log line at the start of each call.
 */
package calsalio.com.jupush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import calsalio.com.MainActivity;
import calsalio.com.activity.OtherNoticeAct;
import calsalio.com.bean.MsgNoticeBean;
import calsalio.com.tool.SharedPreferencesHelper;

/**
 * 自定义广播接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";

    /**
     * Every push action is handled in this one method. Any exception thrown below, such as from an
     * unparsable payload, ends the call silently through the catch at the bottom.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // If the intent has no extras, printBundle fails on the null bundle here, the catch
            // swallows it, and no branch runs.
            Logger.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            // Each action is compared with the literal on the left, so a null action reaches the
            // final else instead of throwing.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                processCustomMessage(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户点击打开了通知");
                // The opened flag is written before the payload is parsed, so it stays set even
                // when a malformed payload fails below and no screen opens.
                SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(context, "anhua");
                sharedPreferencesHelper.put("tongzhi", "1");

                String s = bundle.getString("cn.jpush.android.EXTRA");
                Gson gson = new Gson();
                // Gson returns null for a missing or empty payload, which then counts as a bean
                // without a type; malformed JSON throws into the catch, and no activity starts.
                MsgNoticeBean pushBean = gson.fromJson(s, MsgNoticeBean.class);
                if (pushBean == null) {
                    pushBean = new MsgNoticeBean();
                }

                // This comparison is false for a null type, so a bean with no type, including the
                // empty default, opens OtherNoticeAct.
                if ("1".equals(pushBean.getType())) {
                    Intent intent1 = new Intent(context, ToastNoticeAct.class);
                    intent1.putExtras(bundle);
                    intent1.putExtra("pushBean", pushBean);
                    // NEW_TASK is needed to start an activity from a receiver's context, which is
                    // not an activity; CLEAR_TOP brings an existing instance of the target to the
                    // front, finishing the activities above it.
                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                } else {
                    Intent intent1 = new Intent(context, OtherNoticeAct.class);
                    intent1.putExtras(bundle);
                    intent1.putExtra("pushBean", pushBean);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Writes one line per extra; the notification id and connection flag use their typed
        // getters and the JSON extra is expanded key by key.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // A missing or empty extra is left out of the output and only noted in a separate
                // info log.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    // Each top-level JSON key gets its own line labelled with the outer bundle
                    // key; extra {"type":"1","id":"7"} gives "key:cn.jpush.android.EXTRA, value:
                    // [type - 1]" plus a line for id.
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:").append(key).append(", value: [")
                                .append(myKey).append(" - ").append(json.optString(myKey)).append("]");
                    }
                } catch (JSONException e) {
                    // Unparsable extra JSON is logged as an error and skipped; the other extras
                    // still appear.
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.get(key));
            }
        }
        return sb.toString();
    }

    // Broadcasts the custom message locally while MainActivity is in the foreground
    private void processCustomMessage(Context context, Bundle bundle) {
        // isForeground is read at receive time; when it is false the custom message is dropped,
        // not queued.
        if (MainActivity.isForeground) {
            String message = bundle.getString("cn.jpush.android.MESSAGE");
            String extras = bundle.getString("cn.jpush.android.EXTRA");
            Intent msgIntent = new Intent("calsalio.com.MESSAGE_RECEIVED_ACTION");
            msgIntent.putExtra("message", message);
            if (!ExampleUtil.isEmpty(extras)) {
                try {
                    // The extras string is attached only if it parses as a JSON object with at
                    // least one key; "{}" or invalid JSON leaves it out, but the message is still
                    // broadcast.
                    JSONObject extraJson = new JSONObject(extras);
                    if (extraJson.length() > 0) {
                        msgIntent.putExtra("extras", extras);
                    }
                } catch (JSONException e) {
                }
            }
            // LocalBroadcastManager delivers this intent only to receivers registered in the same
            // process.
            LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
        }
    }
}
