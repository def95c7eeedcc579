/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): the request sender of the ad API. A request goes,
 * on a thread of its own, to the ad server stand-in at the address the system property fenterio.server names (under
 * /adpopcorn, the path of the request's address; the parameters as a JSON body) and is answered on the main thread
 * with the server's body (success on 200). With no server set, the answer is a failed response that carries no body.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
package com.igaworks.adpopcorn;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import json.ConfigArray;
import json.JsonParams;

public class NetworkRequester {
    public interface HttpResponseListener {
        void onNetResponseListener(int requestType, NetworkResponse response);
    }

    private final Context context;

    public NetworkRequester(Context context) {
        this.context = context;
    }

    public void request(int requestType, String url, HttpResponseListener listener) {
        answer(requestType, url, null, null, listener);
    }

    public void request(int requestType, String url, JsonParams params, HttpResponseListener listener) {
        answer(requestType, url, params, null, listener);
    }

    public void request(int requestType, String url, String body, HttpResponseListener listener) {
        answer(requestType, url, null, null, listener);
    }

    public void sendTextRequest(int requestType, String url, String body, HttpResponseListener listener) {
        answer(requestType, url, null, null, listener);
    }

    public void request(int requestType, String url, JsonParams params, String rewardKey, HttpResponseListener listener) {
        answer(requestType, url, params, rewardKey, listener);
    }

    public void request(int requestType, String url, String key, ConfigArray values, HttpResponseListener listener) {
        answer(requestType, url, null, null, listener);
    }

    public void sendRequest(int requestType, String url, JsonParams params, HttpResponseListener listener) {
        answer(requestType, url, params, null, listener);
    }

    private void answer(final int requestType, final String url, final JsonParams params, final String rewardKey, final HttpResponseListener listener) {
        final String server = System.getProperty("fenterio.server");
        if (server == null) {
            if (listener == null) return;
            new Handler(Looper.getMainLooper()).post(() -> listener.onNetResponseListener(requestType, NetworkResponse.failed(url)));
            return;
        }
        new Thread(() -> {
            NetworkResponse response;
            try {
                URI address = URI.create(url);
                String query = address.getRawQuery() == null ? "" : "?" + address.getRawQuery();
                HttpURLConnection connection = (HttpURLConnection) new URL(server + "/adpopcorn" + address.getRawPath() + query).openConnection();
                if (params != null) {
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(params.toString().getBytes(StandardCharsets.UTF_8));
                    }
                }
                int status = connection.getResponseCode();
                InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                response = new NetworkResponse(status == 200, false, body, url, rewardKey);
            } catch (IOException e) {
                response = NetworkResponse.failed(url);
            }
            final NetworkResponse answer = response;
            if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onNetResponseListener(requestType, answer));
        }).start();
    }
}
