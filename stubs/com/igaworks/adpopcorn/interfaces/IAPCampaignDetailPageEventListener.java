/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): campaign detail page events.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
package com.igaworks.adpopcorn.interfaces;

public interface IAPCampaignDetailPageEventListener {
    void OnOpenSuccess(String campaignKey);

    void OnOpenFailed(String campaignKey);

    void OnClosed(String campaignKey);
}
