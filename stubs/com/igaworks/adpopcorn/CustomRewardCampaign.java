/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): CustomRewardCampaign, the data the campaign
 * parsers fill and the ad views read. Only the members the tree calls.
 */
package com.igaworks.adpopcorn;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores each value as given, with no checks or copies, and hands it back unchanged;
 * getIconImageUrl returns what setIconImgUrl stored and getMainImageUrl what setDisplayImageUrl
 * stored, while most other setters keep values that no getter here returns.
 */
public class CustomRewardCampaign extends CampaignFields {
    private int badgeTypeCode;
    private boolean choiceOffer;
    private ArrayList<String> detailRewardConditionMessages;
    private String displayImageUrl;
    private String displayTitle;
    private boolean hidden;
    private String iconImgUrl;
    private ArrayList<String> participationStepMessages;
    private String reward;
    private long rewardQuantity;
    private String rewardUnit;
    private boolean specialOffer;
    private String specialOfferImgUrl;
    private int subTabNo;

    public String getDisplayTitle() {
        return displayTitle;
    }

    public String getIconImageUrl() {
        return iconImgUrl;
    }

    public String getMainImageUrl() {
        return displayImageUrl;
    }

    public long getRewardQuantity() {
        return rewardQuantity;
    }

    public String getSpecialOfferImageUrl() {
        return specialOfferImgUrl;
    }

    public void setBadgeTypeCode(int badgeTypeCode) {
        this.badgeTypeCode = badgeTypeCode;
    }

    public void setChoiceOffer(boolean choiceOffer) {
        this.choiceOffer = choiceOffer;
    }

    public void setDetailRewardConditionMessages(ArrayList<String> detailRewardConditionMessages) {
        this.detailRewardConditionMessages = detailRewardConditionMessages;
    }

    public void setDisplayImageUrl(String displayImageUrl) {
        this.displayImageUrl = displayImageUrl;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setIconImgUrl(String iconImgUrl) {
        this.iconImgUrl = iconImgUrl;
    }

    public void setParticipationStepMessages(ArrayList<String> participationStepMessages) {
        this.participationStepMessages = participationStepMessages;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setRewardQuantity(long rewardQuantity) {
        this.rewardQuantity = rewardQuantity;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public void setSpecialOffer(boolean specialOffer) {
        this.specialOffer = specialOffer;
    }

    public void setSpecialOfferImgUrl(String specialOfferImgUrl) {
        this.specialOfferImgUrl = specialOfferImgUrl;
    }

    public void setSubTabNo(int subTabNo) {
        this.subTabNo = subTabNo;
    }

}
