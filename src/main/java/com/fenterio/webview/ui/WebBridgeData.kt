/*
 * Immutable value holder wrapping a single string, compared by its content.
 */
package com.fenterio.webview.ui

internal data class WebBridgeData(val data:String)
