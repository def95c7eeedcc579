/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): the request sender of the ad API. No ad server is reached here: every request is answered, on the main thread, with a failed response that carries no body.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
package com.igaworks.adpopcorn;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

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
        answer(requestType, url, listener);
    }

    public void request(int requestType, String url, JsonParams params, HttpResponseListener listener) {
        answer(requestType, url, listener);
    }

    public void request(int requestType, String url, String body, HttpResponseListener listener) {
        answer(requestType, url, listener);
    }

    public void sendTextRequest(int requestType, String url, String body, HttpResponseListener listener) {
        answer(requestType, url, listener);
    }

    public void request(int requestType, String url, JsonParams params, String rewardKey, HttpResponseListener listener) {
        answer(requestType, url, listener);
    }

    public void request(int requestType, String url, String key, ConfigArray values, HttpResponseListener listener) {
        answer(requestType, url, listener);
    }

    public void sendRequest(int requestType, String url, JsonParams params, HttpResponseListener listener) {
        answer(requestType, url, listener);
    }

    private void answer(final int requestType, String url, final HttpResponseListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onNetResponseListener(requestType, NetworkResponse.failed(url)));
    }
}
