/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): the advertising id look-up's answer.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
package com.igaworks.adpopcorn.adid;

public class RewardSyncResult {
    private final String adid;
    private final boolean optOutEnabled;

    public RewardSyncResult(String adid, boolean optOutEnabled) {
        this.adid = adid;
        this.optOutEnabled = optOutEnabled;
    }

    public String getAdid() {
        return adid;
    }

    /** The user id the look-up yields: the advertising id. */
    public String getUsn() {
        return adid;
    }

    public boolean isOptOutEnabled() {
        return optOutEnabled;
    }
}
