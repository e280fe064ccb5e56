/*
 * Plain stand-in for the ad SDK, which is not rebuilt here: only what QuotesActivity uses.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/** A native ad for one placement. */
public class NativeAd implements Ad {

    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /** Loads the ad. */
    public void a() {
    }

    /** Forgets the views registered before. */
    public void o() {
    }

    /** Whether the ad has a call to action. */
    public boolean e() {
        return false;
    }

    /** The advertiser's name. */
    public String g() {
        return null;
    }

    /** The body. */
    public String h() {
        return null;
    }

    /** The call to action. */
    public String i() {
        return null;
    }

    /** The social context. */
    public String j() {
        return null;
    }

    /** The sponsored label. */
    public String k() {
        return null;
    }

    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView iconView,
                                           List<View> clickableViews) {
    }
}
