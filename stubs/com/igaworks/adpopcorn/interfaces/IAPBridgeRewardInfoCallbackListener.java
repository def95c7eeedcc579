/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): a bridge placement's earnable reward total.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
package com.igaworks.adpopcorn.interfaces;

public interface IAPBridgeRewardInfoCallbackListener {
    void bridgeTotalRewardInfo(boolean isSuccess, int totalParticipationCount, String totalRewardPoint, String bridgePlacementId);
}
