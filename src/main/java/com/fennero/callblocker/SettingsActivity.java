/*
 * Settings screen for the blocker. One click handler routes every button by view id. The three
 * toggles flip a boolean in the default shared preferences and then call updateViews, which reads
 * the values back through PreferenceHelper and redraws the checkboxes and the block-mode label.
 * The list buttons open BlockListActivity with an add_type extra. Block mode is picked from a
 * dialog whose choice is handled by ChoiceListener. updateViews also runs on create and on every
 * resume, so changes made on other screens show when the user returns.
 */
package com.fennero.callblocker;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import unnamed.ChoiceListener;
import unnamed.PreferenceHelper;

public class SettingsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in onCreate. updateViews dereferences all four, so it must not run before they are
     * found.
     */
    public TextView blockModeText;
    public CheckBox switchCheckBox;
    public CheckBox rejectPrivateNumberCheckBox;
    public CheckBox notificationCheckBox;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_btn) {
            finish();
        } else if (view.getId() == R.id.reject_private_number_btn) {
            // Each toggle reads the current value and writes its negation. The default here must
            // match the one updateViews uses: false for block_private_number, true for
            // call_blocker_on and show_notification. Otherwise the first tap would show no visible
            // change.
            boolean enabled = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).getBoolean("block_private_number", false);
            PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).edit().putBoolean("block_private_number", !enabled).apply();
            updateViews();
        } else if (view.getId() == R.id.black_list_btn) {
            Intent intent = new Intent(this, BlockListActivity.class);
            // add_type 1 opens the list as the black list. The white-list button below passes 0.
            intent.putExtra("add_type", 1);
            this.startActivity(intent);
        } else if (view.getId() == R.id.white_list_btn) {
            Intent intent = new Intent(this, BlockListActivity.class);
            intent.putExtra("add_type", 0);
            this.startActivity(intent);
        } else if (view.getId() == R.id.block_mode_btn) {
            String[] blockModes = this.getResources().getStringArray(R.array.block_modes);
            // The dialog gets one more item than the array. With four array entries, positions 0
            // and 1 are copied, position 2 is the combined whitelist-plus-app label, and array
            // entries 2 and 3 shift to positions 3 and 4. block_modes needs at least four entries.
            final String[] blockModesSp = new String[blockModes.length + 1];
            blockModesSp[0] = blockModes[0];
            blockModesSp[1] = blockModes[1];
            blockModesSp[2] = getResources().getString(R.string.block_mode_allow_whitelist) + "+" + getResources().getString(R.string.applicationLabel);
            blockModesSp[3] = blockModes[2];
            blockModesSp[4] = blockModes[3];
            // Dialog positions do not follow the block_mode numbering in updateViews. The combined
            // label is at position 2 here but belongs to value 4 there. Turning a tap into a
            // stored value is left to ChoiceListener.
            new AlertDialog.Builder(this).setTitle(R.string.block_mode).setItems(blockModesSp, new ChoiceListener(2, this)).create().show();
        } else if (view.getId() == R.id.call_blocker_switch) {
            boolean enabled = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).getBoolean("call_blocker_on", true);
            PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).edit().putBoolean("call_blocker_on", !enabled).apply();
            updateViews();
        } else if (view.getId() == R.id.show_notification_btn) {
            boolean enabled = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).getBoolean("show_notification", true);
            PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).edit().putBoolean("show_notification", !enabled).apply();
            updateViews();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_settings);
        this.findViewById(R.id.back_btn).setOnClickListener(this);
        this.findViewById(R.id.black_list_btn).setOnClickListener(this);
        this.findViewById(R.id.white_list_btn).setOnClickListener(this);
        this.findViewById(R.id.block_mode_btn).setOnClickListener(this);
        this.findViewById(R.id.call_blocker_switch).setOnClickListener(this);
        this.findViewById(R.id.show_notification_btn).setOnClickListener(this);
        this.findViewById(R.id.reject_private_number_btn).setOnClickListener(this);
        this.switchCheckBox = this.findViewById(R.id.switch_checkbox);
        this.notificationCheckBox = this.findViewById(R.id.notification_checkbox);
        this.blockModeText = this.findViewById(R.id.block_mode_value);
        this.rejectPrivateNumberCheckBox = this.findViewById(R.id.reject_private_number_checkbox);
        this.updateViews();
    }

    @Override
    public final void onDestroy() {
        this.blockModeText = null;
        this.switchCheckBox = null;
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // Refreshes after returning from the block lists or the mode dialog, where values may have
        // changed without a click here.
        super.onResume();
        this.updateViews();
    }

    public final void updateViews() {
        // Values 0 to 4 each have a label. Any other stored value leaves the text as it was, which
        // on the first draw is the layout's text.
        int blockMode = PreferenceHelper.getPreferences(this).getInt("block_mode", 0);
        switch (blockMode) {
            case 0:
                blockModeText.setText(R.string.block_mode_blacklist);
                break;
            case 1:
                blockModeText.setText(R.string.block_mode_allow_whitelist);
                break;
            case 2:
                blockModeText.setText(R.string.block_mode_unknown);
                break;
            case 3:
                blockModeText.setText(R.string.block_mode_all);
                break;
            case 4:
                String blockModeStr = getResources().getString(R.string.block_mode_allow_whitelist) + "+" + getResources().getString(R.string.applicationLabel);
                blockModeText.setText(blockModeStr);
                break;
        }
        // These defaults mirror those in onClick, so an unset preference shows the same state that
        // the first toggle assumes.
        switchCheckBox.setChecked(PreferenceHelper.getPreferences(this).getBoolean("call_blocker_on", true));
        notificationCheckBox.setChecked(PreferenceHelper.getPreferences(this).getBoolean("show_notification", true));
        rejectPrivateNumberCheckBox.setChecked(PreferenceHelper.getPreferences(this).getBoolean("block_private_number", false));
    }
}
