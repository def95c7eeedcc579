package com.fenterio.webview.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.webpage.ToastMessage2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import webview2.WebViewContract

/**
 * The web view opens the page the app hands it, as the settings' terms row launches it; the token bridge
 * answers only a page of that site.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @Test
    fun opensTheUrlTheAppPasses() {
        val url = "https://www.sample-app.example/en/policy#terms"
        val intent = WebViewContract(0).createIntent(ApplicationProvider.getApplicationContext(), ToastMessage2(url, true, null))

        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single()
        assertEquals(url, shadowOf(findWebView(fragment.requireView())).lastLoadedUrl)
    }

    @Test
    fun aPageOfAnotherSiteGetsNoUserToken() {
        val webView = findWebView(open("https://www.sample-app.example/en/policy#terms").requireView())
        // The user follows a link from the app's page to another site, whose page asks for the token.
        webView.loadUrl("https://www.other-site.example/")
        (shadowOf(webView).getJavascriptInterface("Android") as WebViewFragment.WebInterface).getUserToken("""{"channel":"onToken"}""")
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(shadowOf(webView).lastEvaluatedJavascript)
    }

    private fun open(url: String): WebViewFragment {
        val intent = WebViewContract(0).createIntent(ApplicationProvider.getApplicationContext(), ToastMessage2(url, true, null))
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single()
    }

    private fun findWebView(view: View): WebView =
        view as? WebView ?: (0 until (view as ViewGroup).childCount)
            .firstNotNullOf { i -> (view.getChildAt(i) as? ViewGroup ?: view.getChildAt(i) as? WebView)?.let { runCatching { findWebView(it) }.getOrNull() } }
}
