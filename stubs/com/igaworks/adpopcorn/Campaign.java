/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): Campaign, the data the campaign
 * parsers fill and the ad views read. Only the members the tree calls.
 */
package com.igaworks.adpopcorn;

import java.util.ArrayList;
import java.util.List;

public class Campaign extends CampaignFields {
    private boolean cpmCampaign;
    private boolean customCampaign;
    private int height;
    private String mainImageUrl;
    private boolean newsCampaign;
    private String newsClickUrl;
    private boolean newsCompleted;
    private String newsConditionText;
    private String newsCta;
    private String newsDescription;
    private String newsId;
    private String newsImageUrl;
    private int newsIntegrationTypeCode;
    private String newsKey;
    private int newsRewardInt;
    private String newsTitle;
    private boolean newslandingWebBrowser;
    private String privacyIconImage;
    private String privacyIconUrl;
    private int reward;
    private boolean rewarded;
    private int width;

    public String getAuthKey() {
        return auth;
    }

    public String getCampaignId() {
        return id;
    }

    public List<String> getClickTrackingUrls() {
        return clickTrackingUrls;
    }

    public String getCondition() {
        return conditionText;
    }

    public String getDialogUrl() {
        return newsClickUrl;
    }

    public String getIdentifier() {
        return key;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getMinViewSec() {
        return rewardConditionSec;
    }

    public String getNewsCondition() {
        return newsConditionText;
    }

    public String getNewsCta() {
        return newsCta;
    }

    public String getNewsDescription() {
        return newsDescription;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getNewsImageUrl() {
        return newsImageUrl;
    }

    public int getNewsIntegrationType() {
        return newsIntegrationTypeCode;
    }

    public int getNewsPoint() {
        return newsRewardInt;
    }

    public int getNewsReward() {
        return newsRewardInt;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public int getPoint() {
        return reward;
    }

    public int getReward() {
        return reward;
    }

    public int getScrollThreshold() {
        return webViewScrollThreshold;
    }

    public String getSignKey() {
        return key;
    }

    public int getType() {
        return partiTypeCode;
    }

    public boolean isNewsCampaign() {
        return newsCampaign;
    }

    public boolean isNewsType() {
        return newsCampaign;
    }

    public boolean isRewarded() {
        return rewarded;
    }

    public void setCpmCampaign(boolean cpmCampaign) {
        this.cpmCampaign = cpmCampaign;
    }

    public void setCustomCampaign(boolean customCampaign) {
        this.customCampaign = customCampaign;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }

    public void setNewsCampaign(boolean newsCampaign) {
        this.newsCampaign = newsCampaign;
    }

    public void setNewsClickUrl(String newsClickUrl) {
        this.newsClickUrl = newsClickUrl;
    }

    public void setNewsCompleted(boolean newsCompleted) {
        this.newsCompleted = newsCompleted;
    }

    public void setNewsConditionText(String newsConditionText) {
        this.newsConditionText = newsConditionText;
    }

    public void setNewsCta(String newsCta) {
        this.newsCta = newsCta;
    }

    public void setNewsDescription(String newsDescription) {
        this.newsDescription = newsDescription;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public void setNewsImageUrl(String newsImageUrl) {
        this.newsImageUrl = newsImageUrl;
    }

    public void setNewsIntegrationTypeCode(int newsIntegrationTypeCode) {
        this.newsIntegrationTypeCode = newsIntegrationTypeCode;
    }

    public void setNewsKey(String newsKey) {
        this.newsKey = newsKey;
    }

    public void setNewsRewardInt(int newsRewardInt) {
        this.newsRewardInt = newsRewardInt;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public void setNewslandingWebBrowser(boolean newslandingWebBrowser) {
        this.newslandingWebBrowser = newslandingWebBrowser;
    }

    public void setPrivacyIconImage(String privacyIconImage) {
        this.privacyIconImage = privacyIconImage;
    }

    public void setPrivacyIconUrl(String privacyIconUrl) {
        this.privacyIconUrl = privacyIconUrl;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setRewarded(boolean rewarded) {
        this.rewarded = rewarded;
    }

    public void setWidth(int width) {
        this.width = width;
    }
    /** A non-news campaign is checked with the ad server before it opens. */
    public boolean requiresAuthCheck() {
        return !newsCampaign;
    }

    /** A news campaign shows its dialog until it is completed. */
    public boolean requiresDialog() {
        return !newsCompleted;
    }

    /** A news campaign opens in the news launcher unless it asks for the web browser. */
    public boolean opensNewsLauncher() {
        return !newslandingWebBrowser;
    }
}
