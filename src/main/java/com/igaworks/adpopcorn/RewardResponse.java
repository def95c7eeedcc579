/*
 * Parses a reward-check response and turns it into RewardItem objects. The constructor stores the
 * raw text wrapped in brackets. parseRewardItems then reads status fields from the last object in
 * that array into the m* fields that the getters return. A list comes back only when Result is
 * true, ClientVerify equals the static lastClientVerify set by UsnSignedRequestBuilder, and
 * ResultCode is 1. Each step writes a trace line through AdPopcornLogger.logStackTrace, which
 * shows only when that logger's level is 2.
 */
package com.igaworks.adpopcorn;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import com.igaworks.adpopcorn.JsonArray;
import json.JsonException;
import com.igaworks.adpopcorn.JsonObject;

public class RewardResponse {
    private Context context;
    private final String logTag = "[REWARD]";
    private String lastResponse;
    private String mMessage;
    private String mClientVerify;
    private boolean mResult;
    private int mResultCode;
    private String mSigned;
    private String mUSN;
    private String logMessage;
    /**
     * Scratch fields for logging. Each log call overwrites them, so they hold only the latest
     * message and trace.
     */
    private StackTraceElement[] stackTrace;
    /**
     * Default quantity when the response has no top-level Quantity; items without their own
     * Quantity then get 0.
     */
    private long mQuantity = (long) 0;
    /**
     * Set by UsnSignedRequestBuilder.buildSignedRequest. parseRewardItems accepts a response only
     * if its ClientVerify equals this value, so only an answer to the latest signed request is
     * accepted.
     */
    public static String lastClientVerify;

    public RewardResponse(Context context, String response) {
        this.context = context;
        // The brackets make the text parse as a JSON array when it is one object or several
        // objects separated by commas; {"Result":true} becomes [{"Result":true}].
        lastResponse = "[" + response + "]";
        logMessage = "HTTP Response = " + lastResponse;
        // new Throwable() captures the current stack, so logStackTrace reports this constructor's
        // caller at index 1.
        stackTrace = new Throwable().getStackTrace();
        AdPopcornLogger.logStackTrace(context, logTag, stackTrace, logMessage, 2);
    }

    /**
     * Like the other getters, this returns a field filled only by parseRewardItems, so before that
     * call it is null, false or 0.
     */
    public String getMessage() {
        logMessage = "mMessage = " + mMessage;
        stackTrace = new Throwable().getStackTrace();
        AdPopcornLogger.logStackTrace(context, logTag, stackTrace, logMessage, 2);
        return this.mMessage;
    }

    public String getClientVerify() {
        logMessage = "mClientVerify = " + mClientVerify;
        stackTrace = new Throwable().getStackTrace();
        AdPopcornLogger.logStackTrace(context, logTag, stackTrace, logMessage, 2);
        return this.mClientVerify;
    }

    public boolean isResult() {
        logMessage = "mResult = " + String.valueOf(this.mResult);
        stackTrace = new Throwable().getStackTrace();
        AdPopcornLogger.logStackTrace(context, logTag, stackTrace, logMessage, 2);
        return this.mResult;
    }

    public int getResultCode() {
        logMessage = "mResultCode = " + String.valueOf(this.mResultCode);
        stackTrace = new Throwable().getStackTrace();
        AdPopcornLogger.logStackTrace(context, logTag, stackTrace, logMessage, 2);
        return this.mResultCode;
    }

    public String getSigned() {
        logMessage = "mSigned = " + mSigned;
        stackTrace = new Throwable().getStackTrace();
        AdPopcornLogger.logStackTrace(context, logTag, stackTrace, logMessage, 2);
        return this.mSigned;
    }

    public String getUsn() {
        logMessage = "mUSN = " + mUSN;
        stackTrace = new Throwable().getStackTrace();
        AdPopcornLogger.logStackTrace(context, logTag, stackTrace, logMessage, 2);
        return this.mUSN;
    }

    public List parseRewardItems() throws JsonException {
        List results = null;
        try {
            JsonArray result = new JsonArray(this.lastResponse);
            JsonObject obj = new JsonObject();
            // The loop keeps only the last element, so when several objects arrive only the final
            // one is read.
            for (int i = 0; i < result.list.size(); i++) {
                obj = result.getJsonObject(i);
            }
            // These six keys are read without containsKey checks; only Quantity is optional.
            this.mResult = obj.getBoolean("Result");
            this.mResultCode = obj.getInt("ResultCode");
            this.mMessage = obj.getString("ResultMsg");
            this.mClientVerify = obj.getString("ClientVerify");
            this.mSigned = obj.getString("Signed");
            this.mUSN = obj.getString("USN");
            if (obj.map.containsKey("Quantity")) {
                this.mQuantity = obj.getLong("Quantity");
            }
            // A null or different lastClientVerify fails this check, and the method logs and
            // returns null.
            if (this.mResult && this.mClientVerify.equals(lastClientVerify)) {
                logMessage = "Result = " + String.valueOf(this.mResult);
                stackTrace = new Throwable().getStackTrace();
                AdPopcornLogger.logStackTrace(this.context, this.logTag, stackTrace, logMessage, 2);
                if (this.mResultCode == 1) {
                    JsonArray obejctJson = obj.getJsonArray("RewardInfos");
                    List<JsonObject> RewardlistJson = obejctJson.list;
                    List<RewardItem> RewardItemlist = new ArrayList(RewardlistJson.size());
                    for (int j = 0; j < RewardlistJson.size(); j++) {
                        JsonObject info = obejctJson.getJsonObject(j);
                        // A per-item Quantity applies to that item only; items without one get the
                        // top-level default.
                        long itemQuantity = this.mQuantity;
                        if (info.map.containsKey("Quantity")) {
                            itemQuantity = info.getLong("Quantity");
                        }
                        // Each item receives the response's ClientVerify along with its own
                        // campaign key, campaign name, item name and RTID.
                        RewardItem item = new RewardItem(this.context, info.getString("CampaignKey"), info.getString("CampaignName"), info.getString("ItemName"), info.getString("RTID"), this.mClientVerify, itemQuantity);
                        RewardItemlist.add(item);
                    }
                    logMessage = "Result Code = " + String.valueOf(1);
                    stackTrace = new Throwable().getStackTrace();
                    AdPopcornLogger.logStackTrace(this.context, this.logTag, stackTrace, logMessage, 2);
                    return RewardItemlist;
                }
                // Codes 100, 1100, 5000 and 1000 are only logged. results is still null here, so
                // every code other than 1 returns null, and callers tell the cases apart with
                // getResultCode.
                if (this.mResultCode == 100 || this.mResultCode == 1100 || this.mResultCode == 5000) {
                    logMessage = "Error Code = " + String.valueOf(this.mResultCode);
                    stackTrace = new Throwable().getStackTrace();
                    AdPopcornLogger.logStackTrace(this.context, this.logTag, stackTrace, logMessage, 2);
                } else if (this.mResultCode == 1000) {
                    logMessage = "Error Code = " + String.valueOf(this.mResultCode);
                    stackTrace = new Throwable().getStackTrace();
                    AdPopcornLogger.logStackTrace(this.context, this.logTag, stackTrace, logMessage, 2);
                } else {
                    logMessage = "Undefined Error Code";
                    stackTrace = new Throwable().getStackTrace();
                    AdPopcornLogger.logStackTrace(this.context, this.logTag, stackTrace, logMessage, 2);
                    logMessage = "Error Code = " + String.valueOf(100);
                    stackTrace = new Throwable().getStackTrace();
                    AdPopcornLogger.logStackTrace(this.context, this.logTag, stackTrace, logMessage, 2);
                    return null;
                }
                return results;
            }
            logMessage = "Result" + String.valueOf(this.mResult);
            stackTrace = new Throwable().getStackTrace();
            AdPopcornLogger.logStackTrace(this.context, this.logTag, stackTrace, logMessage, 2);
            logMessage = "Error Code = " + String.valueOf(100);
            stackTrace = new Throwable().getStackTrace();
            AdPopcornLogger.logStackTrace(this.context, this.logTag, stackTrace, logMessage, 2);
            return null;
        } catch (JsonException e) {
            e.printStackTrace();
            logMessage = "JSONException";
            stackTrace = new Throwable().getStackTrace();
            AdPopcornLogger.logStackTrace(this.context, this.logTag, stackTrace, logMessage, 0);
            // The failure is logged at level 0 and rethrown so the caller sees it; exception types
            // other than JsonException are not caught here.
            throw e;
        }
    }
}
