/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): the offerwall's style settings.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
package com.igaworks.adpopcorn.renewal;

public final class ApRewardStyle {
    public static int mainOfferwallColor = 0xff3478f6;
    public static String offerwallTitle = "Offerwall";
    public static boolean enableEdgeToEdge = false;

    private ApRewardStyle() {
    }
}
