/*
 * Gson-mapped envelope for server responses, carrying result code and message, the ad list with
 * its count, a landing URL, media info and reward status. requestedUrl has no JSON annotation and
 * is set through setRequestedUrl.
 */
package kr.co.cyvevia.sdk.offerwall.core.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import logging.Logger2;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class JsonResult implements Serializable {

    private static final long serialVersionUID = -7450205196703557112L;

    @Expose
    @SerializedName("ad_count")
    private long adCount;

    @Expose
    @SerializedName("ad_key")
    private String adKey;

    @Expose
    @SerializedName("ad_list")
    private List<AdItem> adList;

    /**
     * Gson fills this from either landing_url or market_url; if both are present, the one read
     * last wins.
     */
    @Expose
    @SerializedName(value = "landing_url", alternate = "market_url")
    private String landingUrl;

    @SerializedName("media")
    private Map<String, String> mediaInfo;

    private String requestedUrl;

    @SerializedName("result_code")
    private int resultCode;

    @Expose
    @SerializedName(value = "result_message", alternate = "msg")
    private String resultMessage;

    @Expose
    @SerializedName("reward_status")
    private String rewardStatus;

    public long getAdCount() {
        return adCount;
    }

    public String getAdKey() {
        return adKey;
    }

    public List<AdItem> getAdList() {
        return adList;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public Map<String, String> getMediaInfo() {
        return mediaInfo;
    }

    public String getRequestedUrl() {
        return requestedUrl;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public String getRewardStatus() {
        return rewardStatus;
    }

    /**
     * Logs the raw status, then returns true only for exactly REWARD; null or empty gives false.
     */
    public boolean isRewarded() {
        Logger2.error("reward_status: " + getRewardStatus());
        return (getRewardStatus() != null && !getRewardStatus().isEmpty() && getRewardStatus().equals("REWARD"));
    }

    public void setRequestedUrl(String requestedUrl) {
        this.requestedUrl = requestedUrl;
    }

    @Override
    public String toString() {
        // When adList is null, the size part prints 0 instead of throwing.
        return "JsonResult{" +
                "resultCode=" + resultCode +
                ", resultMessage='" + resultMessage + '\'' +
                ", adCount=" + adCount +
                ", adList size=" + ((adList != null) ? String.valueOf(adList.size()) : 0) +
                ", landingUrl=" + landingUrl +
                '}';
    }
}
