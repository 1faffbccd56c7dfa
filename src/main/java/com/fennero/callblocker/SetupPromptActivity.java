/*
 * Shows one of two first-run prompts, chosen by the guide extra, using an app name and an icon
 * given as resource ids. In guide mode its single button finishes with RESULT_OK. In permission
 * mode, confirm asks for POST_NOTIFICATIONS on API 33 and up and finishes from
 * onRequestPermissionsResult. On older systems confirm opens the app's notification settings and
 * finishes at once. Decline finishes with RESULT_CANCELED.
 */
package com.fennero.callblocker;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * First-run prompt started for result by PermissionConstants: either the notification permission
 * request or the usage guide. Its result returns to the caller under the caller's request code.
 */
public class SetupPromptActivity extends BaseActivity implements View.OnClickListener {
    public static final String EXTRA_APP_NAME = "app_name";
    public static final String EXTRA_ICON = "icon";
    public static final String EXTRA_GUIDE = "guide";

    /**
     * This is read once in onCreate, and both the button setup and onClick branch on it.
     */
    private boolean guide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setup_prompt);
        Intent intent = getIntent();
        // EXTRA_APP_NAME carries a string resource id, not text, and without it the call blocker's
        // own name is used.
        String appName = getString(intent.getIntExtra(EXTRA_APP_NAME, R.string.call_blocker_app_name));
        guide = intent.getBooleanExtra(EXTRA_GUIDE, false);
        ((ImageView) findViewById(R.id.prompt_icon)).setImageResource(
                intent.getIntExtra(EXTRA_ICON, R.mipmap.call_blocker_logo));
        ((TextView) findViewById(R.id.prompt_title)).setText(appName);
        ((TextView) findViewById(R.id.prompt_message)).setText(guide
                ? getString(R.string.solve_auto_stop_hint_fmt, appName)
                : getString(R.string.notifications_permission_title));
        Button confirm = findViewById(R.id.prompt_confirm);
        Button decline = findViewById(R.id.prompt_decline);
        confirm.setText(guide ? R.string.common_dialog_ok : R.string.notifications_permission_confirm);
        decline.setText(R.string.notifications_permission_decline);
        // The guide only informs, so it has no decline button.
        decline.setVisibility(guide ? View.GONE : View.VISIBLE);
        confirm.setOnClickListener(this);
        decline.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // In guide mode any click ends the prompt, so the id test only matters in permission mode,
        // where the decline button is shown.
        if (v.getId() == R.id.prompt_decline || guide) {
            setResult(guide ? RESULT_OK : RESULT_CANCELED);
            finish();
        } else if (Build.VERSION.SDK_INT >= 33) {
            // Request code 1 is not checked later, because onRequestPermissionsResult answers any
            // request by finishing.
            requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
        } else {
            // Before Android 13 notifications are switched on in the app's notification settings.
            startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName()));
            // RESULT_OK here only means the settings screen was opened, since whether
            // notifications were then allowed is not known.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults counts as denied, so the caller gets RESULT_CANCELED.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        setResult(granted ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
