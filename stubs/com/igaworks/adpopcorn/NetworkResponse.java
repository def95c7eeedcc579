/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): the answer to one ad API request.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
package com.igaworks.adpopcorn;

public class NetworkResponse {
    private final boolean success;
    private final boolean timeout;
    private final String body;
    private final String url;
    private final String rewardKey;

    public NetworkResponse(boolean success, boolean timeout, String body, String url, String rewardKey) {
        this.success = success;
        this.timeout = timeout;
        this.body = body;
        this.url = url;
        this.rewardKey = rewardKey;
    }

    /** A request that reached no server. */
    public static NetworkResponse failed(String url) {
        return new NetworkResponse(false, false, null, url, null);
    }

    public String getBody() {
        return body;
    }

    public String getResponse() {
        return body;
    }

    public String getRewardKey() {
        return rewardKey;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isFailed() {
        return !success;
    }

    public boolean isError() {
        return !success && !timeout;
    }

    public boolean isTimeout() {
        return timeout;
    }
}
