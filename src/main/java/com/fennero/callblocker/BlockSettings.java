/*
 * Reads the call-blocker settings fresh from PreferenceHelper's preferences on every call. A key
 * that was never written falls back to a default: blocking and notifications are on,
 * private-number blocking is off, and the mode is 0.
 */
package com.fennero.callblocker;

import android.content.Context;

import unnamed.PreferenceHelper;

/**
 * Reads the settings that SettingsActivity writes, with the same defaults it shows.
 */
public class BlockSettings {

    public static boolean isBlockingEnabled(Context context) {
        return PreferenceHelper.getPreferences(context).getBoolean("call_blocker_on", true);
    }

    public static boolean isBlockPrivateNumbers(Context context) {
        return PreferenceHelper.getPreferences(context).getBoolean("block_private_number", false);
    }

    /**
     * block_mode holds a stored mode number, not a dialog position, because ChoiceListener maps
     * the picker's position through BLOCK_MODES before saving.
     */
    public static int getBlockMode(Context context) {
        return PreferenceHelper.getPreferences(context).getInt("block_mode", 0);
    }

    public static boolean isNotificationEnabled(Context context) {
        return PreferenceHelper.getPreferences(context).getBoolean("show_notification", true);
    }
}
