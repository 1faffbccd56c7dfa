/*
 * Wraps every new base context through LocaleHelper.wrapContext, so all subclasses inherit its
 * locale handling.
 */
package com.cyvelor.common;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.LocaleHelper;

public class LanguageActivity extends AppCompatActivity {
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.wrapContext(newBase));
    }
}
