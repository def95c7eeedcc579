package com.fenterio.common.component.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The app's web view: scripts and DOM storage on (the pages call back through a JavaScript interface).
 * Observing a screen's view lifecycle, it pauses and resumes with the screen and is destroyed with it.
 */
@SuppressLint("SetJavaScriptEnabled")
class FenteRioWebView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : WebView(context, attrs), DefaultLifecycleObserver {

  init {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
  }

  fun setFenteRioWebViewClient(client: WebViewClient) {
    webViewClient = client
  }

  override fun onResume(owner: LifecycleOwner) {
    onResume()
  }

  override fun onPause(owner: LifecycleOwner) {
    onPause()
  }

  override fun onDestroy(owner: LifecycleOwner) {
    destroy()
  }
}
