/*
 * Plain stand-in for the ad SDK, which is not rebuilt here: only what QuotesActivity uses. It
 * reaches no ad service and serves one plain test ad.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

/** A native ad for one placement. */
public class NativeAd implements Ad {

    private NativeAdListener listener;
    private View adView;
    private MediaView mediaView;
    private AdIconView iconView;
    private List<View> clickableViews;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /** Loads the test ad: like a real load, the listener hears of it later, on the main thread. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded(NativeAd.this);
                }
            }
        });
    }

    /** Forgets the views registered before. */
    public void unregisterView() {
        adView = null;
        mediaView = null;
        iconView = null;
        clickableViews = null;
    }

    /** Stops the ad: its listener hears nothing more and its views are forgotten. */
    public void destroy() {
        listener = null;
        unregisterView();
    }

    /** Whether the ad has a call to action: the test ad has one. */
    public boolean hasCallToAction() {
        return true;
    }

    /** The advertiser's name. */
    public String getAdvertiserName() {
        return "Test Ad";
    }

    /** The body. */
    public String getAdBodyText() {
        return "This is a test ad, served by the ad stand-in.";
    }

    /** The call to action. */
    public String getAdCallToAction() {
        return "Test Ad Action";
    }

    /** The social context. */
    public String getAdSocialContext() {
        return "Test ad, no advertiser";
    }

    /** The sponsored label. */
    public String getSponsoredTranslation() {
        return "Sponsored (test ad)";
    }

    /** Keeps the ad's views and makes the clickable ones clickable. */
    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView iconView,
                                           List<View> clickableViews) {
        this.adView = view;
        this.mediaView = mediaView;
        this.iconView = iconView;
        this.clickableViews = clickableViews;
        for (View clickable : clickableViews) {
            clickable.setClickable(true);
        }
    }
}
