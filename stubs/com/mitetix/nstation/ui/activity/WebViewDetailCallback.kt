/*
 * Stand-in for the nstation ad SDK's detail web view callback (the SDK is not served by a registry):
 * told when the detail web view is done. Only the member the tree calls.
 */
package com.mitetix.nstation.ui.activity

interface WebViewDetailCallback {
    fun onFinish()
}
