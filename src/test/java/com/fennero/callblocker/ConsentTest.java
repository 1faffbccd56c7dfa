/*
 * Drives the consent and set-up step that runs when MainActivity launches. Together, the static
 * fields initialized and consentManager of CallBlockerApplication, the consent_set and IABTCF_
 * preferences, and the form info held by ConsentComponent's formLoader decide which dialogs
 * appear. freshInstall resets those to a first-run state. Each test then launches MainActivity
 * with the main looper drained and inspects the dialogs ShadowDialog recorded. The cases are a
 * first launch, no connection, a stored consent that leads to an offer to change it or exit, and a
 * served form.
 */
package com.fennero.callblocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ConsentComponent;
import unnamed.ConsentFormInfo;
import unnamed.ConsentFormLoader;
import unnamed.ConsentManager;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    private final CallBlockerApplication app = (CallBlockerApplication) RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    @Before
    public void freshInstall() {
        // The set-up flag is static and outlives the application of an earlier test.
        CallBlockerApplication.initialized = false;
        // A stored check time of now keeps the update check from adding its prompt to the dialogs
        // read here.
        prefs.edit().putLong("update_prompt_time", System.currentTimeMillis()).commit();
        // Clears any form set by an earlier test, so that by default no form is served.
        formLoader().formInfo.set(null);
    }

    private ConsentFormLoader formLoader() {
        return ConsentComponent.get(app).formLoader.get();
    }

    /**
     * Takes MainActivity through create, start and resume, then drains the main looper so that
     * posted set-up steps and dialogs have run.
     */
    private static MainActivity launch() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Text of the dialog's standard message view.
     */
    private static String message(Dialog d) {
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void firstLaunchAsksOnceThenGoesStraightOn() {
        MainActivity a = launch();
        // The first dialog shown is a progress dialog, already dismissed once set-up has finished.
        Dialog progress = ShadowDialog.getShownDialogs().get(0);
        assertTrue(progress instanceof ProgressDialog);
        assertFalse(progress.isShowing());
        assertTrue(prefs.getBoolean("consent_set", false));
        assertTrue(CallBlockerApplication.initialized);
        assertTrue(CallBlockerApplication.consentManager.ready);

        // A second set-up only answers: the manager is left as it is.
        CallBlockerApplication.consentManager = new ConsentManager(app, false);
        int[] answers = {0};
        // The callback counts answers; it has run once by the time initialize returns, with no
        // looper drain.
        CallBlockerApplication.initialize(a, status -> answers[0]++);
        assertEquals(1, answers[0]);
        assertFalse(CallBlockerApplication.consentManager.ready);

        // After a reset, a further launch shows no dialog at all.
        ShadowDialog.reset();
        launch();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void withoutConnectionTheFailureIsShown() {
        // With no active network, consent information cannot be fetched.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        launch();
        // The progress dialog is closed, and the failure message is the latest dialog.
        assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
        assertEquals(app.getString(R.string.failed_to_get_consent_info), message(ShadowDialog.getLatestDialog()));
        // Neither consent_set nor the set-up flag is recorded.
        assertFalse(prefs.getBoolean("consent_set", false));
        assertFalse(CallBlockerApplication.initialized);
    }

    @Test
    public void consentThatAllowsNoAdsOffersChangeOrExit() {
        // Consent already set, with gdprApplies 1 and this purpose string, is what leads to the
        // change-consent offer checked below.
        prefs.edit().putBoolean("consent_set", true).putInt("IABTCF_gdprApplies", 1)
                .putString("IABTCF_PurposeConsents", "0111").commit();
        MainActivity a = launch();
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.change_consent_hint), message(offer));
        // The negative answer finishes the activity.
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());

        // The positive answer on a new launch asks for consent again.
        a = launch();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No form is served, so asking again ends in the form failure.
        assertEquals(app.getString(R.string.failed_to_get_consent_info), message(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void aServedFormIsShownAndClosedThenSetUpGoesOn() {
        // With a form served, a first launch records consent and completes set-up.
        formLoader().formInfo.set(new ConsentFormInfo());
        launch();
        assertTrue(prefs.getBoolean("consent_set", false));
        assertTrue(CallBlockerApplication.initialized);

        prefs.edit().putInt("IABTCF_gdprApplies", 1).putString("IABTCF_PurposeConsents", "0111").commit();
        // Clears the flag so that the next launch runs set-up again with the stored consent.
        CallBlockerApplication.initialized = false;
        launch();
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Accepting the offer completes set-up.
        assertTrue(CallBlockerApplication.initialized);
        // No dialog was shown after the offer, so the latest one is still the offer itself.
        assertEquals(offer, ShadowDialog.getLatestDialog());
    }
}
