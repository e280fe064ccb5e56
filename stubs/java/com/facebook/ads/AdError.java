/*
 * Plain stand-in for the ad SDK, which is not rebuilt here: only what QuotesActivity uses.
 */
package com.facebook.ads;

/** Why an ad failed to load. */
public class AdError {
}
