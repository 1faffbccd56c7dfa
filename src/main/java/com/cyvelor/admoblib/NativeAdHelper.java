package com.cyvelor.admoblib;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Fills the native_ad_view layout from a loaded ad and colours it. Both calls expect the asset
 * views ad_headline, ad_body, ad_call_to_action and ad_attribution inside the ad view.
 */
public class NativeAdHelper {

    public static void populateNativeAdView(NativeAd ad, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        showText((TextView) adView.getBodyView(), ad.getBody());
        showText((TextView) adView.getCallToActionView(), ad.getCallToAction());
        // Registers the ad with its view, so clicks on the asset views go to the ad.
        adView.setNativeAd(ad);
    }

    // Optional assets: a view whose asset is missing is hidden instead of left empty.
    private static void showText(TextView view, String text) {
        view.setVisibility(text == null ? View.INVISIBLE : View.VISIBLE);
        view.setText(text);
    }

    /**
     * All colours are colour resource ids.
     */
    public static void applyAdColors(Context context, NativeAdView adView, int backgroundColorRes, int titleColorRes,
                                     int bodyColorRes, int callToActionTextColorRes, int callToActionBackgroundColorRes,
                                     int otherTextColorRes) {
        adView.setBackgroundColor(context.getResources().getColor(backgroundColorRes));
        ((TextView) adView.getHeadlineView()).setTextColor(context.getResources().getColor(titleColorRes));
        ((TextView) adView.getBodyView()).setTextColor(context.getResources().getColor(bodyColorRes));
        TextView callToAction = (TextView) adView.getCallToActionView();
        callToAction.setTextColor(context.getResources().getColor(callToActionTextColorRes));
        callToAction.setBackgroundColor(context.getResources().getColor(callToActionBackgroundColorRes));
        ((TextView) adView.findViewById(R.id.ad_attribution)).setTextColor(context.getResources().getColor(otherTextColorRes));
    }
}
