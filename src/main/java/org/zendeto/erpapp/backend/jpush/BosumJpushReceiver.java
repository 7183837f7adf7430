/*
 * Handles JPush broadcast intents by action: it logs every extra, stores the registration ID in
 * shared preferences, logs custom messages, notifications and connection changes, and starts an
 * activity when the user opens a notification. onReceive first calls printBundle to build the log
 * text, then branches on the action string. For an opened notification, the JSON in the EXTRA key
 * supplies a "type", which picks the activity, and a "resourceId", which some activities receive
 * as an extra. Any exception in onReceive is swallowed, so a malformed broadcast drops the event
 * without crashing the receiver.
 */
package org.zendeto.erpapp.backend.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Set;

import org.zendeto.erpapp.ui.adapter.mine.CollectionDetailsActivity;
import org.zendeto.erpapp.ui.module.material.activity.RadarActivity;
import org.zendeto.erpapp.ui.module.message.activity.MessageDetailActivity;
import org.zendeto.erpapp.ui.module.mine.achievement.activity.AchievementConfirmActivity;
import org.zendeto.erpapp.ui.module.mine.attendance.activity.AttendanceActivity;
import org.zendeto.erpapp.ui.module.mine.attendance.activity.AttendanceMangerActivity;
import org.zendeto.erpapp.ui.module.office.grade.activity.PrePlanClassListActivity;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.sharepreference.SharePreferenceUtil;
import org.json.JSONException;
import org.json.JSONObject;

public class BosumJpushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            String action = intent.getAction();
            // printBundle runs before the action is checked, so a broadcast with no extras bundle
            // throws here and the outer catch ends handling for every action.
            String extras = printBundle(bundle);
            LogUtils.e(BosumJpushReceiver.class, "[MyReceiver] onReceive - " + action + ", extras: " + extras);
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                // 获得RegistrationID
                String registrationID = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LogUtils.e(BosumJpushReceiver.class, "[MyReceiver] 接收Registration Id : " + registrationID);
                // The ID is saved under "registration_id" so it outlives this receiver call; a
                // missing key gives a null from getString.
                SharePreferenceUtil.put(context, "registration_id", registrationID);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                String message = bundle.getString("cn.jpush.android.MESSAGE");
                LogUtils.e(BosumJpushReceiver.class, "[MyReceiver] 接收到推送下来的自定义消息: " + message);
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                LogUtils.e(BosumJpushReceiver.class, "[MyReceiver] 接收到推送下来的通知");
                // Bundle.getInt returns 0 when the notification ID key is absent, so 0 is logged
                // in that case.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                LogUtils.e(BosumJpushReceiver.class, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogUtils.e(BosumJpushReceiver.class, "[MyReceiver] 用户点击打开了通知");
                // Bundle keys are unique, so the EXTRA branch below runs at most once; the loop
                // only checks that the key is present.
                Set<String> keys = bundle.keySet();
                if (keys != null) {
                    for (String key : keys) {
                        if (key.equals("cn.jpush.android.EXTRA")) {
                            String result = bundle.getString("cn.jpush.android.EXTRA");
                            if (result != null) {
                                try {
                                    // optString returns an empty string for a missing field, so a
                                    // payload without "type" falls to the default case and starts
                                    // nothing.
                                    JSONObject jsonObject = new JSONObject(result);
                                    String type = jsonObject.optString("type");
                                    String resourceId = jsonObject.optString("resourceId");
                                    LogUtils.e(BosumJpushReceiver.class, "resourceId:" + resourceId);
                                    LogUtils.e(BosumJpushReceiver.class, "result:" + result);
                                    LogUtils.e(BosumJpushReceiver.class, bundle.getString("cn.jpush.android.EXTRA"));
                                    switch (type) {
                                        case "消息": // 消息
                                            Intent intentMsg = new Intent(context, MessageDetailActivity.class);
                                            intentMsg.putExtra("message_id", resourceId);
                                            // A receiver context is not an activity, so
                                            // FLAG_ACTIVITY_NEW_TASK is needed to start an
                                            // activity from here; CLEAR_TOP brings an existing
                                            // instance forward and drops the activities above it.
                                            intentMsg.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            context.startActivity(intentMsg);
                                            break;
                                        case "提成": // 提成
                                            Intent intentAch = new Intent(context, AchievementConfirmActivity.class);
                                            intentAch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            context.startActivity(intentAch);
                                            break;
                                        case "雷达消息": // 雷达
                                            Intent intentRadar = new Intent(context, RadarActivity.class);
                                            intentRadar.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            context.startActivity(intentRadar);
                                            break;
                                        case "开班预告": // 开班预告
                                            Intent intentPreClass = new Intent(context, PrePlanClassListActivity.class);
                                            intentPreClass.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            context.startActivity(intentPreClass);
                                            break;
                                        case "考勤审批": // 考勤审批
                                            Intent intentAttendance = new Intent(context, AttendanceActivity.class);
                                            intentAttendance.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            context.startActivity(intentAttendance);
                                            break;
                                        case "考勤管理": // 考勤管理
                                            // Calendar.MONTH is 0-based, so its value read as a
                                            // 1-based month names the previous month: in March
                                            // MONTH is 2, and 2 is sent, which means February.
                                            Calendar calendar = Calendar.getInstance();
                                            int year = calendar.get(Calendar.YEAR);
                                            int moth = calendar.get(Calendar.MONTH);
                                            // 因为是从0 - 11
                                            if (moth == 0) {
                                                year -= 1;
                                                moth = 12;
                                            }
                                            Intent intentAttendanceMan = new Intent(context, AttendanceMangerActivity.class);
                                            intentAttendanceMan.putExtra("year", year);
                                            intentAttendanceMan.putExtra("moth", moth);
                                            intentAttendanceMan.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            context.startActivity(intentAttendanceMan);
                                            break;
                                        case "我的收款": // 我的收款
                                            Intent mIntent = new Intent(context, CollectionDetailsActivity.class);
                                            mIntent.putExtra("feePolyPayId", resourceId);
                                            // Unlike the other cases, only NEW_TASK is set here,
                                            // without CLEAR_TOP.
                                            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            context.startActivity(mIntent);
                                            break;
                                        default:
                                            break;
                                    }
                                } catch (Exception e) {
                                    // 解析失败时忽略该通知
                                }
                            }
                        }
                    }
                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                String extra = bundle.getString("cn.jpush.android.EXTRA");
                LogUtils.e(BosumJpushReceiver.class, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + extra);
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // The connection flag defaults to false when the extra is missing.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                LogUtils.e(BosumJpushReceiver.class, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                // Any other action is only logged and has no further effect.
                LogUtils.e(BosumJpushReceiver.class, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            // do nothing
        }

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one "\nkey:..., value:..." line per bundle key, reading each known key with its
        // own typed getter: an int for the notification ID, a boolean for the connection flag, and
        // every other key except EXTRA through the generic get.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or missing EXTRA adds no line, only a debug log entry.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    LogUtils.d(BosumJpushReceiver.class, "This message has no Extra data");
                    continue;
                }

                try {
                    // Each top-level JSON field gets its own line under the EXTRA key; for example
                    // {"a":"1","b":"2"} adds "[a - 1]" and "[b - 2]" lines. A nested value is
                    // shown as its JSON text through optString.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Invalid JSON adds nothing to the output. onReceive parses the same string
                    // again later inside its own try.
                    LogUtils.d(BosumJpushReceiver.class, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        // A bundle with no keys gives an empty string.
        return sb.toString();
    }

}
