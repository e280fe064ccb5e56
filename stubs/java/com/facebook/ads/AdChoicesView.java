/*
 * Plain stand-in for the ad SDK, which is not rebuilt here: only what QuotesActivity uses.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** The AdChoices mark of an ad: a plain view. */
public class AdChoicesView extends View {

    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
    }
}
