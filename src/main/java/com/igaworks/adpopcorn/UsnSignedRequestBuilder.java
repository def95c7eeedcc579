/*
 * Builds the signed JSON request whose client_verify value RewardResponse later checks.
 * buildSignedRequest uses the current time in milliseconds as that value and stores it in
 * timestamp and in RewardResponse.lastClientVerify. It then signs app key, usn and that value with
 * the secret through NetworkInfo2.sign. setCredentials must come first, because without a secret
 * key the method returns null.
 */
package com.igaworks.adpopcorn;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.sql.Timestamp;
import java.util.Date;

import json.JsonException;
import com.igaworks.adpopcorn.JsonObject;

public class UsnSignedRequestBuilder
{
    private String appKey = null;
    private String usn = null;
    private String secretKey = null;
    private String reserved1 = null;
    private String reserved2 = null;
    private String timestamp;


    public String getAppKey()
    {
        return this.appKey;
    }

    public String getSecretKey()
    {
        return this.secretKey;
    }

    public String getUsn()
    {
        return this.usn;
    }


    public void setCredentials(String paramAppKey, String paramUsn, String paramSecretKey)
    {
        this.appKey = paramAppKey;
        this.usn = paramUsn;
        this.secretKey = paramSecretKey;
    }

    public void setTimestamp( String timestamp ){ this.timestamp = timestamp; }


    public JsonObject buildSignedRequest( String paramGoogleADID)
            throws JsonException, InvalidKeyException, NoSuchAlgorithmException
    {
        Date date = new Date();
        Timestamp ts = new Timestamp(date.getTime());
        // Timestamp.getTime returns the same milliseconds as the Date, so client_verify is a
        // decimal millisecond count; two builds within the same millisecond produce the same
        // value.
        String clientVerify = Long.toString(ts.getTime());
        setTimestamp( clientVerify );

        // The static lastClientVerify is updated only on this path, so a null secret leaves the
        // previous value in place.
        if (getSecretKey() != null)
        {
            // Each successful build replaces the expected value, so a response to an earlier
            // request no longer matches in parseRewardItems.
            com.igaworks.adpopcorn.RewardResponse.lastClientVerify = clientVerify;

            String paramSignature = NetworkInfo2.sign(getSecretKey(), getAppKey() + getUsn() + clientVerify);
            JsonObject json = new JsonObject();
            json.put(this.appKey, "app_key");
            json.put(this.usn, "usn");
            json.put(paramGoogleADID, "adid");
            json.put(clientVerify, "client_verify");
            json.put(paramSignature, "signature");

            return json;
        }
        return null;
    }
}
