/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): custom native reward ad events.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
package com.igaworks.adpopcorn.nativead.custom;

import java.util.List;

public interface AdPopcornRewardCustomNativeEventListener {
    void onCustomNativeLoadSuccess(List<AdPopcornRewardCustomNativeAdModel> list);

    void onCustomNativeLoadFailed(int errorCode);

    void onCustomNativeFailedEvent(int errorCode);

    void onCustomNativeClickSuccess();

    void onCustomNativeCompleted();
}
