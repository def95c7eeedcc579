/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): CustomRewardCampaign, the data the campaign
 * parsers fill and the ad views read. Only the members the tree calls.
 */
package com.igaworks.adpopcorn;

import java.util.ArrayList;
import java.util.List;

public class CustomRewardCampaign {
    private String auth;
    private int badgeTypeCode;
    private boolean choiceOffer;
    private String desc;
    private ArrayList<String> detailRewardConditionMessages;
    private String displayImageUrl;
    private String displayTitle;
    private String feedDesc;
    private String feedDetailImgUrl;
    private String feedMustReadDesc;
    private String feedParticipationImgUrl;
    private String feedParticipationStep;
    private boolean hidden;
    private String iconImgUrl;
    private String key;
    private boolean overseaOffer;
    private String packageName;
    private int partiTypeCode;
    private ArrayList<String> participationStepMessages;
    private String redirectUrl;
    private String reward;
    private String rewardCondition;
    private int rewardConditionSec;
    private long rewardQuantity;
    private String rewardUnit;
    private boolean specialOffer;
    private String specialOfferImgUrl;
    private int subTabNo;
    private String title;
    private boolean useRedirectUrl;
    private boolean useWebViewCache;
    private int webViewScrollThreshold;

    public String getDesc() {
        return desc;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public String getFeedDesc() {
        return feedDesc;
    }

    public String getIconImageUrl() {
        return iconImgUrl;
    }

    public String getKey() {
        return key;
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

    public String getTitle() {
        return title;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public void setBadgeTypeCode(int badgeTypeCode) {
        this.badgeTypeCode = badgeTypeCode;
    }

    public void setChoiceOffer(boolean choiceOffer) {
        this.choiceOffer = choiceOffer;
    }

    public void setDesc(String desc) {
        this.desc = desc;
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

    public void setFeedDesc(String feedDesc) {
        this.feedDesc = feedDesc;
    }

    public void setFeedDetailImgUrl(String feedDetailImgUrl) {
        this.feedDetailImgUrl = feedDetailImgUrl;
    }

    public void setFeedMustReadDesc(String feedMustReadDesc) {
        this.feedMustReadDesc = feedMustReadDesc;
    }

    public void setFeedParticipationImgUrl(String feedParticipationImgUrl) {
        this.feedParticipationImgUrl = feedParticipationImgUrl;
    }

    public void setFeedParticipationStep(String feedParticipationStep) {
        this.feedParticipationStep = feedParticipationStep;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setIconImgUrl(String iconImgUrl) {
        this.iconImgUrl = iconImgUrl;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setOverseaOffer(boolean overseaOffer) {
        this.overseaOffer = overseaOffer;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPartiTypeCode(int partiTypeCode) {
        this.partiTypeCode = partiTypeCode;
    }

    public void setParticipationStepMessages(ArrayList<String> participationStepMessages) {
        this.participationStepMessages = participationStepMessages;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setRewardCondition(String rewardCondition) {
        this.rewardCondition = rewardCondition;
    }

    public void setRewardConditionSec(int rewardConditionSec) {
        this.rewardConditionSec = rewardConditionSec;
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUseRedirectUrl(boolean useRedirectUrl) {
        this.useRedirectUrl = useRedirectUrl;
    }

    public void setUseWebViewCache(boolean useWebViewCache) {
        this.useWebViewCache = useWebViewCache;
    }

    public void setWebViewScrollThreshold(int webViewScrollThreshold) {
        this.webViewScrollThreshold = webViewScrollThreshold;
    }
}
