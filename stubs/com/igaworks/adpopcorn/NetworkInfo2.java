/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): the network name and request signatures the ad API requests carry.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
package com.igaworks.adpopcorn;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class NetworkInfo2 {
    private NetworkInfo2() {
    }

    /** "wifi", "mobile" or "none", from the active network. */
    public static String getNetwork(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
            if (capabilities == null) return "none";
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return "wifi";
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return "mobile";
        } catch (Exception e) {
            return "none";
        }
        return "none";
    }

    public static String getNetworkCode(Context context) {
        return getNetwork(context);
    }

    public static String getNetworkName(Context context) {
        return getNetwork(context);
    }

    public static String getNetworkType(Context context) {
        return getNetwork(context);
    }

    /** Hex HMAC-SHA256 of data under key. */
    public static String sign(String key, String data) throws InvalidKeyException, NoSuchAlgorithmException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(String.valueOf(key).getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        byte[] digest = mac.doFinal(String.valueOf(data).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) hex.append(String.format("%02x", b & 0xff));
        return hex.toString();
    }

    /** The campaign signature: the auth token signed with the campaign's key; "" when signing fails. */
    public static String makeSign(String key, String auth) {
        try {
            return sign(key, auth);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getSign(String key, String auth) {
        return makeSign(key, auth);
    }

    public static String createSign(String key, String auth) {
        return makeSign(key, auth);
    }

    public static String getSignature(String key, String auth) {
        return makeSign(key, auth);
    }
}
