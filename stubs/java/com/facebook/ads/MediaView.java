/*
 * Plain stand-in for the ad SDK, which is not rebuilt here: only what QuotesActivity uses.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A plain view in the ad's layout. */
public class MediaView extends View {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
