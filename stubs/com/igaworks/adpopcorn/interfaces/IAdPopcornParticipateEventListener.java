/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): the result of taking part in a campaign.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
package com.igaworks.adpopcorn.interfaces;

public interface IAdPopcornParticipateEventListener {
    void OnParticipateResult(boolean result, int resultCode, String resultMessage, String redirectUrl);
}
