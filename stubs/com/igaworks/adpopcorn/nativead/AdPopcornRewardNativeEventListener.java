/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): native reward ad events.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
package com.igaworks.adpopcorn.nativead;

public interface AdPopcornRewardNativeEventListener {
    void onNativeAdLoadSuccess();

    void onNativeAdLoadFailed(int errorCode);

    void onClicked();

    void onCompleted();
}
