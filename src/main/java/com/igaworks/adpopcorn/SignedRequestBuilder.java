/*
 * Holds an app key and secret, and builds a signed JSON request for a given user, client-verify
 * value and reward key. The signature is NetworkInfo2.sign over the app key, usn, client verify
 * and reward key joined with no separators; with the values A, U, V and R, the signed text is
 * AUVR.
 */
package com.igaworks.adpopcorn;

import android.content.Context;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import json.JsonException;
import com.igaworks.adpopcorn.JsonObject;

public class SignedRequestBuilder
{
    private String appKey = null;
    private String secretKey = null;


    public void setCredentials(String paramAppKey, String paramSecretKey, Context con)
    {
        this.appKey = paramAppKey;
        this.secretKey = paramSecretKey;
    }


    public JsonObject buildSignedRequest(String paramUsn, String paramQuantity, String paramClientVerify, String paramRewardKey, String paramGoogleADID)
            throws JsonException, InvalidKeyException, NoSuchAlgorithmException
    {
        String signat = appKey + paramUsn + paramClientVerify + paramRewardKey;
        String paramSignature = NetworkInfo2.sign(this.secretKey, signat);
        JsonObject json = new JsonObject();
        json.put(this.appKey, "app_key");
        json.put(paramUsn, "usn");
        json.put(paramGoogleADID, "adid");
        json.put(paramClientVerify, "client_verify");
        json.put(paramSignature, "signature");
        json.put(paramRewardKey, "reward_key");

        return json;
    }
}
