package com.fennero.callblocker;

import android.util.Log;

/**
 * Debug log of the call-screening service.
 */
public class Logger {

    public static void log(String message) {
        Log.d("CallBlocker", message);
    }
}
