/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): offerwall events for the app.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
package com.igaworks.adpopcorn.interfaces;

public interface IAdPOPcornEventListener {
    void OnAgreePrivacy();

    void OnDisagreePrivacy();

    void OnCompletedCampaign();

    void OnClosedOfferWallPage();
}
