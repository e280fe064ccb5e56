/*
 * Plain stand-in for the ad SDK, which is not rebuilt here: only what QuotesActivity uses.
 */
package com.facebook.ads;

/** Callbacks of a NativeAd. */
public interface NativeAdListener {

    /** The ad has loaded and can be shown. */
    void c(Ad ad);

    void onError(Ad ad, AdError adError);

    void d(Ad ad);

    void a(Ad ad);

    void e(Ad ad);
}
