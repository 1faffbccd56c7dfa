/*
 * Lets the user type one phone number and store it in the block list or white list named by
 * add_type. On open it may show a policy dialog or launch the system call log. The add button
 * appears only while the field has text. Pressing add reads the number's current list, removes an
 * entry of the other type, takes a contact name whose number ends in the same last four digits,
 * falls back to the number itself, and finishes with RESULT_OK. Cancel finishes with
 * RESULT_CANCELED.
 */
package com.fennero.callblocker;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import unnamed.ChoiceListener;
import unnamed.ContactEntry;
import unnamed.BlockerAdapter;
import unnamed.DismissListener;
import unnamed.PhoneUtils;
import unnamed.PermissionHelper;

public class InputNumberActivity extends BaseActivity
        implements android.text.TextWatcher, View.OnClickListener {


    public EditText numberEdit;
    public Button addButton;
    /**
     * A value of 1 titles the screen as the block list; any other value titles it as the white
     * list.
     */
    public int addType;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.input_number_activity);
        Intent intent = getIntent();
        addType = intent.getIntExtra(
                "add_type", 1);

        boolean openCallLog = intent.getBooleanExtra("open_call_log", false);

        TextView titleText = findViewById(R.id.title_text);
        if (addType == 1) {
            titleText.setText(R.string.add_to_black_list);
        } else {
            titleText.setText(R.string.add_to_white_list);
        }

        numberEdit = findViewById(R.id.input_phone_number_edit);

        addButton = findViewById(R.id.input_number_add);

        numberEdit.addTextChangedListener(this);
        // Hidden until the field has text, so add cannot be pressed with the field empty.
        addButton.setVisibility(View.INVISIBLE);
        addButton.setOnClickListener(this);

        findViewById(R.id.input_number_cancel).setOnClickListener(this);

        boolean showPolicy =
                intent.getBooleanExtra("show_policy", false);
        // The policy dialog takes precedence, so the call log is opened only when no dialog is
        // shown.
        if (showPolicy) {
            // Yes goes to ChoiceListener kind 1 with this activity, and No goes to DismissListener
            // kind 0.
            new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert)
                    .setTitle(R.string.call_blocker_app_name)
                    .setMessage(R.string.call_log_not_allowed_hint)
                    .setPositiveButton(android.R.string.yes, new ChoiceListener(
                            1, InputNumberActivity.this))
                    .setNegativeButton(android.R.string.no, new DismissListener(
                            0))
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        } else if (openCallLog) {
            // Catches the case where no installed app handles a call log view intent.
            try {
                Intent call = new Intent();
                call.setAction(Intent.ACTION_VIEW);
                call.setType(CallLog.Calls.CONTENT_TYPE);
                startActivity(call);
            } catch (Exception ex) {
                Toast.makeText(InputNumberActivity.this,
                        R.string.no_apps_to_handle, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        return;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Toggles the add button on each change, so clearing the field hides it again.
        if (TextUtils.isEmpty(numberEdit.getText().toString())) {
            addButton.setVisibility(View.INVISIBLE);
        } else {
            addButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        return;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.input_number_add) {
            SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            // Counted on every add press, including presses where the number is already in this
            // list.
            int addCount = sharedPrefs.getInt("add_blacklist_count", 0) + 1;
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt("add_blacklist_count", addCount);
            editor.apply();

            String number = numberEdit.getText().toString();
            // A result of -1 is treated as the number not being stored.
            int existType = BlockerAdapter.getDatabase(this).getBlockType(number);
            // When the number is already in this list, nothing is written, but the screen still
            // returns RESULT_OK.
            if (existType != addType) {
                if (existType != -1) {
                    // An entry in the other list is removed first, so the number moves lists
                    // instead of being stored twice.
                    BlockerAdapter.getDatabase(this).deleteByNumber(number);
                }
                String name = null;
                int perm = PermissionHelper.checkPermission(this, Manifest.permission.READ_CONTACTS);
                // The name lookup runs only when contacts permission is not denied; otherwise the
                // number itself becomes the name.
                if (perm != PackageManager.PERMISSION_DENIED) {
                    if (!TextUtils.isEmpty(number)) {
                        String selection = null;
                        String[] selectionArgs = null;
                        String substringOfNumber;
                        // Contacts are queried by their last four digits, so 5551234567 gives the
                        // pattern %4567; shorter input is used whole.
                        if (number.length() > 4) {
                            substringOfNumber = number.substring(
                                    number.length() - 4);
                        } else {
                            substringOfNumber = number;
                        }
                        selection = ContactsContract.CommonDataKinds.Phone.NUMBER +
                                " like ?";
                        selectionArgs = new String[] {"%" + substringOfNumber};
                        Cursor c = getContentResolver().query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                new String[] {
                                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                                        ContactsContract.CommonDataKinds.Phone.NUMBER},
                                selection, selectionArgs, null);
                        if (c != null) {

                            while (c.moveToNext()) {
                                String contactName =
                                        c.getString(c.getColumnIndex(
                                                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                                String contactNumber =
                                        c.getString(c.getColumnIndex(
                                                ContactsContract.CommonDataKinds.Phone.NUMBER));
                                // Spaces and dashes are stripped before comparing, so 555-1234
                                // compares as 5551234.
                                if (contactNumber != null) {
                                    contactNumber =
                                            contactNumber.replaceAll(" ", "");
                                    contactNumber =
                                            contactNumber.replaceAll("-", "");
                                }
                                // The first named row whose number PhoneUtils.matches accepts
                                // supplies the name.
                                if (contactName != null &&
                                        PhoneUtils.matches(
                                                contactNumber, number)) {
                                    name = contactName;
                                    break;
                                }
                            }

                            if (!c.isClosed()) {
                                c.close();
                            }
                        }
                    }
                }
                if (name != null) {
                    name = name.trim();
                }
                // A blank or whitespace-only name falls back to the typed number.
                if (name == null || name.length() == 0) {
                    name = number;
                }
                BlockerAdapter.getDatabase(this).insertEntry(
                        new ContactEntry(
                                name, number, addType));
            }

            setResult(Activity.RESULT_OK);
            finish();

        } else if (v.getId() == R.id.input_number_cancel) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }
}
