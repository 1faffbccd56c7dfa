/*
 * Gives subclassed screens one shared, lazily created spinner progress dialog and short user
 * messages. The show methods build the dialog on first use and afterwards only change its text.
 * dismissProgress closes it and clears the field, so the next show call builds a fresh one.
 */
package com.fennero.callblocker;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.cyvelor.common.LanguageActivity;
import com.google.android.material.snackbar.Snackbar;

public abstract class BaseActivity extends LanguageActivity {

    /**
     * Single dialog shared by every show, update and dismiss method; null means none is on screen.
     */
    protected ProgressDialog progressDialog;

    public void dismissProgress() {
        Dialog dialog = progressDialog;
        if (dialog != null) {
            try {
                // Any error from dismiss is swallowed so the field below is still cleared.
                dialog.dismiss();
            } catch (Throwable e) {};
            progressDialog = null;
        }
    }

    protected void showProgressById(int id) {
        String message = getResources().getString(id);
        showProgressMessage(message);
    }

    protected void showProgressByIdWithCancel(int id, DialogInterface.OnCancelListener listener) {
        String message = getResources().getString(id);
        showProgressMessageWithCancel(message, listener);
    }

    protected void showProgressMessage(@NonNull String message) {
        // When a dialog already exists only its message changes; its cancelable flag and cancel
        // listener stay as first set.
        if (progressDialog != null) {
            updateProgressMessage(message);
        } else {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(message);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // The back key and outside touches cannot cancel this variant, so only dismissProgress
            // closes it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    protected void showProgressMessageWithCancel(@NonNull String message, DialogInterface.OnCancelListener listener) {
        if (progressDialog != null) {
            updateProgressMessage(message);
        } else {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(message);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // Cancelable stays at the dialog default here, so a user cancel reaches the listener.
            progressDialog.setOnCancelListener(listener);
            progressDialog.show();
        }
    }

    protected void showSnackbarById(int id) {
        String text = getResources().getString(id);
        showSnackbar(text);
    }

    protected void showSnackbar(@NonNull String message) {
        View view = findViewById(android.R.id.content);
        // Snackbar needs a view to anchor to; without the content view the message falls back to a
        // Toast.
        if (view != null) {
            Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
            snackbar.show();
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    protected void updateProgressMessage(String message) {
        try {
            if (progressDialog != null) {
                progressDialog.setMessage(message);
            }
        } catch (Throwable e) {};
    }
}
