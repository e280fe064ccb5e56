/*
 * Plain stand-in for the ad SDK, which is not rebuilt here: only what QuotesActivity uses.
 */
package com.facebook.ads;

/** An ad that the listener's callbacks report on. */
public interface Ad {
}
