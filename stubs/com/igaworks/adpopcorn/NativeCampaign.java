/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): NativeCampaign, the data the campaign
 * parsers fill and the ad views read. Only the members the tree calls.
 */
package com.igaworks.adpopcorn;

import java.util.ArrayList;
import java.util.List;

public class NativeCampaign {
    private String auth;
    private boolean completed;
    private boolean impressed;
    private int minViewSec;
    private String redirectUrl;
    private int scrollThreshold;
    private String tid;
    private List<String> clickTrackingUrls;
    private String clickUrl;
    private String compositeKey;
    private String conditionText;
    private String contentsId;
    private String cta;
    private boolean deeplink;
    private String desc;
    private String description;
    private String feedDesc;
    private String feedDetailImgUrl;
    private String feedMainImageUrl;
    private String feedMustReadDesc;
    private String feedParticipationImgUrl;
    private String feedParticipationStep;
    private String feedTitle;
    private String iconImageUrl;
    private String iconUrl;
    private String id;
    private String imageUrl;
    private List<String> impressionUrls;
    private String integrationId;
    private int integrationTypeCode;
    private String key;
    private String name;
    private boolean normalCampaign;
    private String offerTitle;
    private boolean overseaOffer;
    private String packageName;
    private int partiTypeCode;
    private long reward;
    private String rewardCondition;
    private String rewardCurrency;
    private String rewardText;
    private String title;
    private boolean useRedirectUrl;
    private String joinUrl;
    private boolean detailPage;
    private String mainImageUrl;

    public String getAuth() {
        return auth;
    }

    public String getAuthToken() {
        return auth;
    }

    public String getCampaignKey() {
        return key;
    }

    public String getContentsId() {
        return contentsId;
    }

    public String getCustomParam() {
        return integrationId;
    }

    public String getCustomParam2() {
        return integrationId;
    }

    public List<String> getImpressionUrls() {
        return impressionUrls;
    }

    public int getIntegrationType() {
        return integrationTypeCode;
    }

    public String getJoinUrl() {
        return joinUrl;
    }

    public String getKey() {
        return key;
    }

    public String getLandingUrl() {
        return clickUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getParticipationType() {
        return partiTypeCode;
    }

    public long getPoint() {
        return reward;
    }

    public String getTid() {
        return tid;
    }

    public List<String> getTrackingUrls() {
        return clickTrackingUrls;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isDetailPage() {
        return detailPage;
    }

    public boolean isImpressed() {
        return impressed;
    }

    public String getCompositeKey() {
        return compositeKey;
    }

    public String getCta() {
        return cta;
    }

    public String getDesc() {
        return desc;
    }

    public String getDescription() {
        return description;
    }

    public String getFallbackCta() {
        return cta;
    }

    public String getFallbackTitle() {
        return offerTitle;
    }

    public String getFeedDesc() {
        return feedDesc;
    }

    public String getFeedMainImageUrl() {
        return feedMainImageUrl;
    }

    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public long getRewardLong() {
        return reward;
    }

    public String getTitle() {
        return title;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setImpressed(boolean impressed) {
        this.impressed = impressed;
    }

    public void setMinViewSec(int minViewSec) {
        this.minViewSec = minViewSec;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setScrollThreshold(int scrollThreshold) {
        this.scrollThreshold = scrollThreshold;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setClickTrackingUrls(List<String> clickTrackingUrls) {
        this.clickTrackingUrls = clickTrackingUrls;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setCompositeKey(String compositeKey) {
        this.compositeKey = compositeKey;
    }

    public void setConditionText(String conditionText) {
        this.conditionText = conditionText;
    }

    public void setContentsId(String contentsId) {
        this.contentsId = contentsId;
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

    public void setFeedMainImageUrl(String feedMainImageUrl) {
        this.feedMainImageUrl = feedMainImageUrl;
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

    public void setFeedTitle(String feedTitle) {
        this.feedTitle = feedTitle;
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

    public void setImpressionUrls(List<String> impressionUrls) {
        this.impressionUrls = impressionUrls;
    }

    public void setIntegrationId(String integrationId) {
        this.integrationId = integrationId;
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

    public void setNormalCampaign(boolean normalCampaign) {
        this.normalCampaign = normalCampaign;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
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

    public void setReward(int reward) {
        this.reward = (long) reward;
    }

    public void setReward(long reward) {
        this.reward = reward;
    }

    public void setRewardCondition(String rewardCondition) {
        this.rewardCondition = rewardCondition;
    }

    public void setRewardCurrency(String rewardCurrency) {
        this.rewardCurrency = rewardCurrency;
    }

    public void setRewardText(String rewardText) {
        this.rewardText = rewardText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUseRedirectUrl(boolean useRedirectUrl) {
        this.useRedirectUrl = useRedirectUrl;
    }
}
