package com.fenterio.common.component.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient

/** The app's web view: scripts and DOM storage on (the pages call back through a JavaScript interface). */
@SuppressLint("SetJavaScriptEnabled")
class FenteRioWebView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : WebView(context, attrs) {

  init {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
  }

  fun setFenteRioWebViewClient(client: WebViewClient) {
    webViewClient = client
  }
}
