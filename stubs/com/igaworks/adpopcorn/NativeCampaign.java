/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): NativeCampaign, the data the campaign
 * parsers fill and the ad views read. Only the members the tree calls.
 */
package com.igaworks.adpopcorn;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds native campaign values: setters store them as given, with no checks, and getters return
 * them unchanged, several of them reading fields inherited from CampaignFields.
 */
public class NativeCampaign extends CampaignFields {
    private boolean completed;
    private int minViewSec;
    private int scrollThreshold;
    private String tid;
    private String compositeKey;
    private String contentsId;
    private String feedMainImageUrl;
    private String feedTitle;
    private String integrationId;
    private boolean normalCampaign;
    private String offerTitle;
    private long reward;
    private String rewardText;
    private String joinUrl;
    private boolean detailPage;
    private String mainImageUrl;

    public String getAuth() {
        return auth;
    }

    /**
     * Returns the same inherited auth value as getAuth.
     */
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

    /**
     * Returns integrationId, as getCustomParam does.
     */
    public String getCustomParam2() {
        return integrationId;
    }

    public String getJoinUrl() {
        return joinUrl;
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

    public String getCompositeKey() {
        return compositeKey;
    }

    public String getFallbackCta() {
        return cta;
    }

    public String getFallbackTitle() {
        return offerTitle;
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

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public long getRewardLong() {
        return reward;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setMinViewSec(int minViewSec) {
        this.minViewSec = minViewSec;
    }

    public void setScrollThreshold(int scrollThreshold) {
        this.scrollThreshold = scrollThreshold;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setCompositeKey(String compositeKey) {
        this.compositeKey = compositeKey;
    }

    public void setContentsId(String contentsId) {
        this.contentsId = contentsId;
    }

    public void setFeedMainImageUrl(String feedMainImageUrl) {
        this.feedMainImageUrl = feedMainImageUrl;
    }

    public void setFeedTitle(String feedTitle) {
        this.feedTitle = feedTitle;
    }

    public void setIntegrationId(String integrationId) {
        this.integrationId = integrationId;
    }

    public void setNormalCampaign(boolean normalCampaign) {
        this.normalCampaign = normalCampaign;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
    }

    /**
     * Widens to long, so setReward(50) and setReward(50L) both make getPoint and getRewardLong
     * return 50.
     */
    public void setReward(int reward) {
        this.reward = (long) reward;
    }

    public void setReward(long reward) {
        this.reward = reward;
    }

    public void setRewardText(String rewardText) {
        this.rewardText = rewardText;
    }

}
