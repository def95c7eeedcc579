/*
 * Stand-in for the nstation ad SDK's detail web view builder (the SDK and its ad pages are not
 * served; the ad service is not rebuilt): setDetailWebView opens no page, so the callback is never
 * told a page finished.
 */
package com.mitetix.nstation.ui.activity

import android.content.Context

class WebBuilder(private val context: Context, private val callback: WebViewDetailCallback) {
    fun setDetailWebView() {
    }
}
