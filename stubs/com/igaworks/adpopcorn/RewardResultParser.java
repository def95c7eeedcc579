/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): reads the server's answer to a client reward completion: Result, RewardKey and Quantity.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
package com.igaworks.adpopcorn;

import android.content.Context;

import json.JsonParams;

public class RewardResultParser {
    private final String body;
    private boolean result;
    private String rewardKey;
    private int quantity;

    public RewardResultParser(Context context, String body) {
        this.body = body;
    }

    public void parse() {
        JsonParams json = new JsonParams(body);
        result = json.has("Result") && json.getBoolean("Result");
        rewardKey = json.has("RewardKey") ? json.getString("RewardKey") : null;
        quantity = json.has("Quantity") && !json.isNull("Quantity") ? json.getInt("Quantity") : 0;
    }

    public boolean isResult() {
        return result;
    }

    public String getRewardKey() {
        return rewardKey;
    }

    public int getQuantity() {
        return quantity;
    }
}
