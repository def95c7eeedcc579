/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): ApCustomRewardModel, one ad as the app reads it.
 * Only the members the tree calls.
 */
package com.igaworks.adpopcorn.nativead.custom;

public class ApCustomRewardModel {
    private String campaignKey;
    private String description;
    private String iconImageURL;
    private String mainImageURL;
    private long reward;
    private String title;

    public String getCampaignKey() {
        return campaignKey;
    }

    public String getDescription() {
        return description;
    }

    public String getIconImageURL() {
        return iconImageURL;
    }

    public String getMainImageURL() {
        return mainImageURL;
    }

    public long getReward() {
        return reward;
    }

    public String getTitle() {
        return title;
    }

    public void setCampaignKey(String campaignKey) {
        this.campaignKey = campaignKey;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconImageURL(String iconImageURL) {
        this.iconImageURL = iconImageURL;
    }

    public void setMainImageURL(String mainImageURL) {
        this.mainImageURL = mainImageURL;
    }

    public void setReward(long reward) {
        this.reward = reward;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
