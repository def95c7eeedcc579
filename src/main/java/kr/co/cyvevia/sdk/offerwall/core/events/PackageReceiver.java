/*
 * Listens for package install and removal broadcasts and records the latest one in private
 * SharedPreferences under PREFS_NAME, storing the action and package name under KEY_ACTION and
 * KEY_PACKAGE_NAME for later reading. Each event overwrites the previous pair, so only the most
 * recent install or removal is kept.
 */
package kr.co.cyvevia.sdk.offerwall.core.events;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import logging.Logger2;

import java.util.ArrayList;
import java.util.List;

public class PackageReceiver extends BroadcastReceiver {

    public static final String PREFS_NAME = "PointClickSDK_PendingTask";
    public static final String KEY_ACTION = "action";
    public static final String KEY_PACKAGE_NAME = "package_name";

    private static List<Intent> receivedIntentList = new ArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The data URI has the form package:<name>, so its scheme-specific part is the bare
        // package name; without data the event is ignored.
        String packageName = (intent.getData() != null)
                ? intent.getData().getSchemeSpecificPart()
                : null;

        if (action != null && packageName != null) {
            if (action.equals(Intent.ACTION_PACKAGE_ADDED) || action.equals(Intent.ACTION_PACKAGE_REMOVED)) {
                Logger2.error("PackageReceiver: Task received and saved. Action: " + action + ", Package: " + packageName);
                SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

                prefs.edit()
                        .putString(KEY_ACTION, action)
                        .putString(KEY_PACKAGE_NAME, packageName)
                        .apply();
            }
        }
    }
}
