/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): the offerwall's behaviour settings.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
package com.igaworks.adpopcorn.renewal;

public final class ApRewardConfig {
    public static boolean alwaysShowSplash = false;
    public static boolean passParticipatedEvent = false;

    private ApRewardConfig() {
    }
}
