/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): the fields and accessors that Campaign,
 * NativeCampaign and CustomRewardCampaign share. Only the members the tree calls.
 */
package com.igaworks.adpopcorn;

import java.util.List;

public abstract class CampaignFields {
    protected String auth;
    protected List<String> clickTrackingUrls;
    protected String clickUrl;
    protected String conditionText;
    protected String cta;
    protected boolean deeplink;
    protected String desc;
    protected String description;
    protected String feedDesc;
    protected String feedDetailImgUrl;
    protected String feedMustReadDesc;
    protected String feedParticipationImgUrl;
    protected String feedParticipationStep;
    protected String iconImageUrl;
    protected String iconUrl;
    protected String id;
    protected String imageUrl;
    protected boolean impressed;
    protected List<String> impressionUrls;
    protected int integrationTypeCode;
    protected String key;
    protected String name;
    protected boolean overseaOffer;
    protected String packageName;
    protected int partiTypeCode;
    protected String redirectUrl;
    protected String rewardCondition;
    protected int rewardConditionSec;
    protected String rewardCurrency;
    protected String title;
    protected boolean useRedirectUrl;
    protected boolean useWebViewCache;
    protected int webViewScrollThreshold;

    public String getCta() {
        return cta;
    }

    public String getDesc() {
        return desc;
    }

    public String getDescription() {
        return description;
    }

    public String getFeedDesc() {
        return feedDesc;
    }

    public String getId() {
        return id;
    }

    public List<String> getImpressionUrls() {
        return impressionUrls;
    }

    public int getIntegrationType() {
        return integrationTypeCode;
    }

    public String getKey() {
        return key;
    }

    public String getLandingUrl() {
        return clickUrl;
    }

    public String getTitle() {
        return title;
    }

    public boolean isImpressed() {
        return impressed;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public void setClickTrackingUrls(List<String> clickTrackingUrls) {
        this.clickTrackingUrls = clickTrackingUrls;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setConditionText(String conditionText) {
        this.conditionText = conditionText;
    }

    public void setCta(String cta) {
        this.cta = cta;
    }

    public void setDeeplink(boolean deeplink) {
        this.deeplink = deeplink;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public void setIconImageUrl(String iconImageUrl) {
        this.iconImageUrl = iconImageUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImpressed(boolean impressed) {
        this.impressed = impressed;
    }

    public void setImpressionUrls(List<String> impressionUrls) {
        this.impressionUrls = impressionUrls;
    }

    public void setIntegrationTypeCode(int integrationTypeCode) {
        this.integrationTypeCode = integrationTypeCode;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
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

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setRewardCondition(String rewardCondition) {
        this.rewardCondition = rewardCondition;
    }

    public void setRewardConditionSec(int rewardConditionSec) {
        this.rewardConditionSec = rewardConditionSec;
    }

    public void setRewardCurrency(String rewardCurrency) {
        this.rewardCurrency = rewardCurrency;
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
