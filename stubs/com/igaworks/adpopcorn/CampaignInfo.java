/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): CampaignInfo, the data the campaign
 * parsers fill and the ad views read. Only the members the tree calls.
 */
package com.igaworks.adpopcorn;

import java.util.ArrayList;
import java.util.List;

public class CampaignInfo {
    private String auth;
    private String campaignId;
    private String campaignKey;
    private ArrayList<String> clickTrackingUrls;
    private String clickUrl;
    private boolean completed;
    private String customParam;
    private String description;
    private ArrayList<String> impressionUrls;
    private int integrationTypeNo;
    private String joinAuth;
    private String landingUrl;
    private boolean landingWebBrowser;
    private int minViewSec;
    private String packageName;
    private int participationTypeNo;
    private String redirectUrl;
    private long reward;
    private int rewardConditionSec;
    private String scriptId;
    private int scrollTh;
    private int scrollThreshold;
    private ArrayList<String> series;
    private String sspAppKey;
    private String sspPlacementId;
    private String tid;
    private String title;
    private boolean useWebviewCache;
    private int webviewScrollThreshold;
    private int campaignType;
    private String contentsId;
    private String rcpcId;
    private String rcpcParam;
    private String rewardVideoId;

    public String getAuth() {
        return auth;
    }

    public String getAuthKey() {
        return auth;
    }

    public String getBaseUrl() {
        return landingUrl;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getCampaignKey() {
        return campaignKey;
    }

    public int getCampaignType() {
        return campaignType;
    }

    public String getContentsId() {
        return contentsId;
    }

    public String getCustomParam() {
        return customParam;
    }

    public String getExecuteTarget() {
        return redirectUrl;
    }

    public int getIntegrationType() {
        return integrationTypeNo;
    }

    public String getJoinAuth() {
        return joinAuth;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public String getLaunchTarget() {
        return redirectUrl;
    }

    public int getMinViewSec() {
        return minViewSec;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getParticipationType() {
        return participationTypeNo;
    }

    public String getPlacementId() {
        return sspPlacementId;
    }

    public long getPoint() {
        return reward;
    }

    public String getRcpcId() {
        return rcpcId;
    }

    public String getRcpcParam() {
        return rcpcParam;
    }

    public ArrayList<String> getRewardTrackingUrls() {
        return impressionUrls;
    }

    public String getRewardVideoId() {
        return rewardVideoId;
    }

    public int getScrollTh() {
        return scrollTh;
    }

    public int getScrollThreshold() {
        return scrollThreshold;
    }

    public String getTid() {
        return tid;
    }

    public ArrayList<String> getTrackingUrls() {
        return clickTrackingUrls;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isExternalBrowser() {
        return landingWebBrowser;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setCampaignKey(String campaignKey) {
        this.campaignKey = campaignKey;
    }

    public void setClickTrackingUrls(ArrayList<String> clickTrackingUrls) {
        this.clickTrackingUrls = clickTrackingUrls;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setCustomParam(String customParam) {
        this.customParam = customParam;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImpressionUrls(ArrayList<String> impressionUrls) {
        this.impressionUrls = impressionUrls;
    }

    public void setIntegrationTypeNo(int integrationTypeNo) {
        this.integrationTypeNo = integrationTypeNo;
    }

    public void setJoinAuth(String joinAuth) {
        this.joinAuth = joinAuth;
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    public void setLandingWebBrowser(boolean landingWebBrowser) {
        this.landingWebBrowser = landingWebBrowser;
    }

    public void setMinViewSec(int minViewSec) {
        this.minViewSec = minViewSec;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setParticipationTypeNo(int participationTypeNo) {
        this.participationTypeNo = participationTypeNo;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setReward(long reward) {
        this.reward = reward;
    }

    public void setRewardConditionSec(int rewardConditionSec) {
        this.rewardConditionSec = rewardConditionSec;
    }

    public void setScriptId(String scriptId) {
        this.scriptId = scriptId;
    }

    public void setScrollTh(int scrollTh) {
        this.scrollTh = scrollTh;
    }

    public void setScrollThreshold(int scrollThreshold) {
        this.scrollThreshold = scrollThreshold;
    }

    public void setSeries(ArrayList<String> series) {
        this.series = series;
    }

    public void setSspAppKey(String sspAppKey) {
        this.sspAppKey = sspAppKey;
    }

    public void setSspPlacementId(String sspPlacementId) {
        this.sspPlacementId = sspPlacementId;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUseWebviewCache(boolean useWebviewCache) {
        this.useWebviewCache = useWebviewCache;
    }

    public void setWebviewScrollThreshold(int webviewScrollThreshold) {
        this.webviewScrollThreshold = webviewScrollThreshold;
    }
    public boolean useWebBrowser() {
        return landingWebBrowser;
    }
    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
