/*
 * Runs as a background WorkManager task that builds a GET request from values kept in the
 * NStationSDK shared preferences, which DetailActivity also reads, adds the campaign id from the
 * worker's input data, and fires it.
 */
package com.mitetix.nstation.common

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.offerwall.net.RequestBuilder

/* Worker that sends the "/inst" request for the campaign given in its input data. */
class GetInst(private val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    @SuppressLint("RestrictedApi")
    override fun doWork(): Result {

        // A missing campid yields -1, which is still sent as the campid parameter.
        val campid : Int = inputData.getInt("campid", -1)
        val prefs = context.getSharedPreferences("NStationSDK", Context.MODE_PRIVATE)!!
        val requestBuilder = RequestBuilder(prefs)

        requestBuilder.requestUrl = "${requestBuilder.host}/inst"
        requestBuilder.httpMethod = "GET"
        requestBuilder.callback = null

        requestBuilder.params["mkey"] = requestBuilder.mediaKey
        requestBuilder.params["mckey"] = requestBuilder.mediaCampaignKey
        requestBuilder.params["campid"] = campid
        requestBuilder.params["userid"] = requestBuilder.userId
        requestBuilder.params["adid"] = requestBuilder.adId
        requestBuilder.params["os"] = "android"
        requestBuilder.execute()

        // Success is returned without looking at the request outcome, so WorkManager never retries
        // this work.
        return Result.Success()
    }

}
