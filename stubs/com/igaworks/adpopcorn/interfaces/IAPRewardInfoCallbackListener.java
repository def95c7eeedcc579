/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): the offerwall's earnable reward total.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
package com.igaworks.adpopcorn.interfaces;

public interface IAPRewardInfoCallbackListener {
    void OnEarnableTotalRewardInfo(boolean isSuccess, int totalParticipationCount, String totalRewardPoint);
}
