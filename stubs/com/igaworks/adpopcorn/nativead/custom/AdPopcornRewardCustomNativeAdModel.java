/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): AdPopcornRewardCustomNativeAdModel, one ad as the app reads it.
 * Only the members the tree calls.
 */
package com.igaworks.adpopcorn.nativead.custom;

public class AdPopcornRewardCustomNativeAdModel {
    private String cta;
    private String description;
    private String iconImageURL;
    private String mainImageURL;
    private String nativeCampaignId;
    private long reward;
    private String title;

    public String getCta() {
        return cta;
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

    public String getNativeCampaignId() {
        return nativeCampaignId;
    }

    public long getReward() {
        return reward;
    }

    public String getTitle() {
        return title;
    }

    public void setCta(String cta) {
        this.cta = cta;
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

    public void setNativeCampaignId(String nativeCampaignId) {
        this.nativeCampaignId = nativeCampaignId;
    }

    public void setReward(long reward) {
        this.reward = reward;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
