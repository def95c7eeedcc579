/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): Campaign, the data the campaign
 * parsers fill and the ad views read. Only the members the tree calls.
 */
package com.igaworks.adpopcorn;

import java.util.ArrayList;
import java.util.List;

public class Campaign {
    private String auth;
    private List<String> clickTrackingUrls;
    private String clickUrl;
    private String conditionText;
    private boolean cpmCampaign;
    private String cta;
    private boolean customCampaign;
    private boolean deeplink;
    private String description;
    private int height;
    private String iconImageUrl;
    private String iconUrl;
    private String id;
    private String imageUrl;
    private boolean impressed;
    private List<String> impressionUrls;
    private int integrationTypeCode;
    private String key;
    private String mainImageUrl;
    private String name;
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
    private int partiTypeCode;
    private String privacyIconImage;
    private String privacyIconUrl;
    private int reward;
    private int rewardConditionSec;
    private String rewardCurrency;
    private boolean rewarded;
    private String title;
    private boolean useWebViewCache;
    private int webViewScrollThreshold;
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

    public String getCta() {
        return cta;
    }

    public String getDescription() {
        return description;
    }

    public String getDialogUrl() {
        return newsClickUrl;
    }

    public String getId() {
        return id;
    }

    public String getIdentifier() {
        return key;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<String> getImpressionUrls() {
        return impressionUrls;
    }

    public int getIntegrationType() {
        return integrationTypeCode;
    }

    public String getLandingUrl() {
        return clickUrl;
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

    public String getTitle() {
        return title;
    }

    public int getType() {
        return partiTypeCode;
    }

    public boolean isImpressed() {
        return impressed;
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

    public void setCpmCampaign(boolean cpmCampaign) {
        this.cpmCampaign = cpmCampaign;
    }

    public void setCta(String cta) {
        this.cta = cta;
    }

    public void setCustomCampaign(boolean customCampaign) {
        this.customCampaign = customCampaign;
    }

    public void setDeeplink(boolean deeplink) {
        this.deeplink = deeplink;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHeight(int height) {
        this.height = height;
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

    public void setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }

    public void setName(String name) {
        this.name = name;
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

    public void setPartiTypeCode(int partiTypeCode) {
        this.partiTypeCode = partiTypeCode;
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

    public void setRewardConditionSec(int rewardConditionSec) {
        this.rewardConditionSec = rewardConditionSec;
    }

    public void setRewardCurrency(String rewardCurrency) {
        this.rewardCurrency = rewardCurrency;
    }

    public void setRewarded(boolean rewarded) {
        this.rewarded = rewarded;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUseWebViewCache(boolean useWebViewCache) {
        this.useWebViewCache = useWebViewCache;
    }

    public void setWebViewScrollThreshold(int webViewScrollThreshold) {
        this.webViewScrollThreshold = webViewScrollThreshold;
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
