/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): client-side reward events.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
package com.igaworks.adpopcorn.interfaces;

import com.igaworks.adpopcorn.cores.model.APClientRewardItem;

public interface IAPClientRewardCallbackListener {
    void onGetRewardInfo(boolean result, String message, APClientRewardItem[] items);

    void onDidGiveRewardItemResult(boolean result, String message, int resultCode, String rewardKey);
}
