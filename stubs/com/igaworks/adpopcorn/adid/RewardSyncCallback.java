/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): receives the advertising id look-up's answer (null when there is none).
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
package com.igaworks.adpopcorn.adid;

public interface RewardSyncCallback {
    void onResult(RewardSyncResult result);
}
