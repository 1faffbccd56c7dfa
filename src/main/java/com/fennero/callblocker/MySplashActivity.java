/*
 * Shows a full-screen splash with the logo and a tinted spinner, then opens MainActivity after one
 * second and closes itself, unless the splash was already destroyed.
 */
package com.fennero.callblocker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MySplashActivity extends Activity {

	/**
	 * Checked by the delayed callback so that nothing starts once the activity is gone.
	 */
	public boolean		destroyed	= false;
	/**
	 * Ensures MainActivity is started at most once.
	 */
	public boolean		loading		= false;

	public final void initSplash(Bundle savedInstance) {
		destroyed = false;
		loading = false;
		super.onCreate(savedInstance);
		// Window features must be requested before setContentView, so this call comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.splash);
	}

	@Override
	public final void onCreate(Bundle savedInstance) {
		initSplash(savedInstance);
		int color = R.color.loader_default_color;
		ImageView logoView = findViewById(R.id.splash_logo);
		logoView.setImageResource(R.mipmap.call_blocker_logo);
		ProgressBar progress = findViewById(R.id.splash_progress);
		// Tints the spinner and the text with the same loader color.
		progress.getIndeterminateDrawable().setColorFilter(getResources().getColor(color), PorterDuff.Mode.MULTIPLY);
		((TextView) findViewById(R.id.splash_textview)).setTextColor(getResources().getColor(color));
		// Starts the main screen once after the splash shows; nothing happens once destroyed.
		logoView.postDelayed(() -> {
			if (!destroyed && !loading) {
				loading = true;
				startActivity(new Intent(this, MainActivity.class));
				finish();
			}
		}, 1000);
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Set after super.onDestroy so that a still-pending delayed callback does nothing.
		destroyed = true;
	}

}
