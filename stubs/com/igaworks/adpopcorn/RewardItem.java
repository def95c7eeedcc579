/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): one reward the server says the user is owed.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
package com.igaworks.adpopcorn;

import android.content.Context;

import com.igaworks.adpopcorn.cores.model.APClientRewardItem;

public class RewardItem extends APClientRewardItem {
    public RewardItem(Context context, String campaignKey, String campaignName, String itemName, String rewardKey, String clientVerify, long quantity) {
        super(campaignKey, campaignName, itemName, rewardKey, clientVerify, quantity);
    }
}
