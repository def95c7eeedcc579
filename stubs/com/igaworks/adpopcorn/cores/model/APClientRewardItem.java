/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): a reward the app is told to give the user.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
package com.igaworks.adpopcorn.cores.model;

public class APClientRewardItem {
    private final String campaignKey;
    private final String campaignTitle;
    private final String rewardItemName;
    private final String rewardKey;
    private final String clientVerify;
    private final long rewardQuantity;

    public APClientRewardItem(String campaignKey, String campaignTitle, String rewardItemName, String rewardKey, String clientVerify, long rewardQuantity) {
        this.campaignKey = campaignKey;
        this.campaignTitle = campaignTitle;
        this.rewardItemName = rewardItemName;
        this.rewardKey = rewardKey;
        this.clientVerify = clientVerify;
        this.rewardQuantity = rewardQuantity;
    }

    public String getCampaignKey() {
        return campaignKey;
    }

    public String getCampaignTitle() {
        return campaignTitle;
    }

    public String getRewardItemName() {
        return rewardItemName;
    }

    public String getRTID() {
        return rewardKey;
    }

    public long getRewardQuantity() {
        return rewardQuantity;
    }
}
