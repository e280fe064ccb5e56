/*
 * Plain stand-in for the ad SDK, which is not rebuilt here: only what QuotesActivity uses.
 */
package com.facebook.ads;

/** Ad settings of this process. */
public class AdSettings {

    private static String testDevice;

    /** Names the device that is served test ads. */
    public static void addTestDevice(String deviceId) {
        testDevice = deviceId;
    }
}
