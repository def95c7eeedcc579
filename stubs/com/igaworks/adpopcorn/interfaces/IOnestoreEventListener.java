/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): offerwall events for a Onestore app key.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
package com.igaworks.adpopcorn.interfaces;

public interface IOnestoreEventListener {
    void OnClosedOfferWallPage();

    void OnParticipatedSuccess(String first, String second, String third);
}
