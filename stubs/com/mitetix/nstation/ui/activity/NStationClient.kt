/*
 * Stand-in for the nstation ad SDK's client (the SDK and its ad server can't be had; the ad service
 * is not rebuilt): a reward through a campaign's tracking URL is not sent, so no reward arrives.
 */
package com.mitetix.nstation.ui.activity

import android.app.Activity

class NStationClient private constructor() {
    fun doReward(activity: Activity, trackingUrl: String?) {
    }

    companion object {
        val instance: NStationClient by lazy { NStationClient() }
    }
}
