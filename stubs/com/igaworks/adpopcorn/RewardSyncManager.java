/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): the advertising id look-up. No advertising id service is here: each look-up answers null on a background thread, and callers fall back to their saved values.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
package com.igaworks.adpopcorn;

import android.content.Context;

import com.igaworks.adpopcorn.adid.RewardSyncCallback;

public class RewardSyncManager {
    private static RewardSyncManager instance;

    public static synchronized RewardSyncManager getInstance(Context context) {
        if (instance == null) instance = new RewardSyncManager();
        return instance;
    }

    /** Starts the look-up and returns its thread. */
    public Thread requestAdInfo(Context context, RewardSyncCallback callback) {
        Thread lookUp = new Thread(() -> callback.onResult(null));
        lookUp.start();
        return lookUp;
    }

    public void sync(Context context, RewardSyncCallback callback) {
        requestAdInfo(context, callback);
    }
}
