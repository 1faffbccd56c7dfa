/*
 * Screens incoming calls on Android Q and later, deciding from stored settings, the contacts
 * provider and the app's block database whether to reject each one. onScreenCall extracts the
 * caller number and passes it to shouldBlockCall. A blocked call is rejected and then handed to
 * recordBlockedCall, which logs it, may post a notification and broadcasts a log update. Calls
 * that are let through get an empty response at once.
 */
package com.fennero.callblocker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.PhoneLookup;
import android.telecom.Call;
import android.telecom.CallScreeningService;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import unnamed.BlockLog;
import unnamed.BlockerAdapter;

import java.util.Date;

import unnamed.CommonUtils;

/**
 * Android 7+
 */
@RequiresApi(24)
public class MyCallScreenService extends CallScreeningService {

    /**
     * Builds a display label: the contact name, else the raw number, else the private-number
     * string. Example: a null number gives null from the lookup, stays null, and ends as the
     * private-number text, while the log entry still stores the number as null.
     */
    private void recordBlockedCall(String num) {
        String name = lookupContactName(num);
        if ((name == null) || (name.length() == 0)) {
            name = num;
        }

        if (TextUtils.isEmpty(name)) {
            name = getResources().getString(R.string.private_number);
        }

        /**
         * blocked calls
         */
        Date date = new Date(System.currentTimeMillis());
        BlockLog entry = new BlockLog(name, num, date);
        BlockerAdapter.getDatabase(this).addLog(entry);

        if (BlockSettings.isNotificationEnabled(this)) {
            String content = getResources().getString(R.string.call_blocked_fmt, name);
            createNotificationChannel();
            showBlockedNotification(content);
        }
        // In-process receivers learn that the block log changed; this is sent whether or not a
        // notification was shown.
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
        lbm.sendBroadcast(new Intent("com.fennero.callblocker.UPDATE_LOG"));
    }

    private void showBlockedNotification(String content) {
        RemoteViews collapsedView = new RemoteViews(getPackageName(),
                R.layout.blocked_notification_layout);
        Intent notificationIntent = new Intent(this, MainActivity.class);
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                notificationIntent,
                PendingIntent.FLAG_IMMUTABLE);
        String ticker = getResources().getString(R.string.call_blocker_app_name);
        // The channel id string matches the one created in createNotificationChannel, which runs
        // just before, so on Oreo and later the notification lands in that channel.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this, Integer.valueOf(51927320).toString())
                        .setAutoCancel(true)
                        .setTicker(ticker)
                        .setSmallIcon(R.drawable.note_logo)
                        .setContentIntent(contentIntent);
        collapsedView.setTextViewText(R.id.state_text, content);

        mBuilder
                .setCustomContentView(collapsedView)
                .setContentText(content);
        Notification notification = mBuilder.build();
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // A fixed id means each new blocked-call notification replaces the previous one instead of
        // stacking.
        mNotificationManager.notify(256, notification);
    }

    void createNotificationChannel() {
        // Channels exist only from Oreo; on earlier versions creation is skipped and
        // NotificationCompat ignores the channel id.
        if (!CommonUtils.isOreoOrLater()) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        CharSequence name = getString(R.string.call_blocker_app_name);
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel mChannel =
                new NotificationChannel(Integer.valueOf(51927320).toString(), name, importance);
        mChannel.setShowBadge(false);
        notificationManager.createNotificationChannel(mChannel);
    }

    /**
     * Returns the first matching contact's display name, or the number itself when there is no
     * match or the name is null; a null number returns null.
     */
    String lookupContactName(String number) {
        if (number == null) return null;
        Uri uri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        Cursor cursor = getContentResolver().query(uri, new String[] { Contacts.DISPLAY_NAME, Contacts._ID }, null, null, null);
        if (cursor.moveToNext()) {
            String name = cursor.getString(0);
            cursor.close();
            return ((name == null) ? number : name);
        } else {
            cursor.close();
            return number;
        }
    }

    boolean isInBlockList(String num) {
        if (num == null) return false;
        // Spaces and hyphens are removed so formatted numbers match stored ones, e.g. "555
        // 123-4567" becomes "5551234567". Block type 1 marks a block-list entry here; type 0 marks
        // a whitelist entry in isInWhiteList.
        num = num.replaceAll(" ", "").replaceAll("-","");
        return (BlockerAdapter.getDatabase(this).getBlockType(num) == 1);
    }

    boolean isContact(String number) {
        if (number == null) return false;
        // Matching goes through the contacts phone lookup, so the provider decides which number
        // formats are equal; only whether any row exists matters.
        Uri uri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        Cursor cursor = getContentResolver().query(uri, new String[] { Contacts.DISPLAY_NAME, Contacts._ID }, null, null, null);
        if (cursor.moveToNext()) {
            cursor.close();
            return true;
        } else {
            cursor.close();
            return false;
        }
    }

    boolean isInWhiteList(String num) {
        if (num == null) return false;
        num = num.replaceAll(" ", "").replaceAll("-","");
        return (BlockerAdapter.getDatabase(this).getBlockType(num) == 0);
    }

    /**
     * Returns true to reject. The global switch is checked first; a missing number is blocked
     * outright only when private-number blocking is on, otherwise it falls through to the mode
     * rules.
     */
    public boolean shouldBlockCall(String num, final Context context) {
        if (!BlockSettings.isBlockingEnabled(context)) {
            return false;
        }
        // Block unknown?
        if (TextUtils.isEmpty(num)) {
            if (BlockSettings.isBlockPrivateNumbers(context)) {
                return true;
            }
        }
        // Apply the configured block mode
        int mode = BlockSettings.getBlockMode(context);
        // Mode 3 blocks everything, 2 blocks non-contacts, 1 blocks anything not whitelisted, 4
        // blocks unless the caller is a contact or whitelisted, and 0 blocks only block-listed
        // numbers. With a null number every lookup returns false, so modes 1 to 4 block and mode 0
        // allows.
        switch(mode) {
            case 3:
                return true;
            case 2:
                return !isContact(num);
            case 1:
                return !isInWhiteList(num);
            case 4:
                return !(isContact(num) || isInWhiteList(num));
            case 0:
                return isInBlockList(num);
        }

        // All other cases we allow the call to go through.
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void onScreenCall(Call.Details details) {
        // The annotation does not prevent calls on older versions, so this runtime check returns
        // there without responding.
        if (!CommonUtils.isAndroidQOrLater()) {
            return;
        }

        if (details.getCallDirection() == Call.Details.DIRECTION_OUTGOING) {
            // Allowing all outgoing calls
            return;
        }
        Logger.log("call screen service called");

        try {
            // A private caller may come with no handle at all.
            String num = details.getHandle() == null ? null : details.getHandle().getSchemeSpecificPart();
            // An empty handle part becomes null so missing and empty numbers take the same path
            // below.
            if (TextUtils.isEmpty(num)) {
                num = null;
            }

            Logger.log("Get num for Q:" + num);
            if (shouldBlockCall(num, this)) {
                // Rejects and disallows the call, silences it and skips the system notification
                // for it.
                CallResponse.Builder builder = new CallResponse.Builder();
                builder.setRejectCall(true);
                builder.setDisallowCall(true);
                builder.setSilenceCall(true);
                builder.setSkipNotification(true);
                CallResponse response = builder.build();
                try {
                    respondToCall(details, response);
                } catch (Exception e) {
                    Logger.log(e.toString());
                }
                // Recording still happens if respondToCall threw, since that error is only logged.
                recordBlockedCall(num);
            } else {
                // Answering at once lets the call through without waiting for the screening timeout.
                respondToCall(details, new CallResponse.Builder().build());
            }
        } catch (Exception e) {
            // Errors from the lookups, the database or the response end screening here with only a
            // log line.
            Logger.log(e.toString());
        }
    }
}
