/*
 * Drives WebViewActivity under Robolectric with an intent from WebViewContract and checks three
 * things: the fragment's web view loads the given URL, the "Android" script bridge evaluates no
 * script once the web view is on another host, and an intent link is taken over and started with
 * the browsable category. Each test builds and sets up the activity, idles the main looper, takes
 * the single WebViewFragment and finds its WebView by searching the fragment's view tree.
 */
package com.fenterio.webview.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.webpage.ToastMessage2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import webview2.WebViewContract

/**
 * The web view opens the page the app hands it, as the settings' terms row launches it; the token bridge
 * answers only a page of that site, and an intent link starts only what a browser may start.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @Test
    fun opensTheUrlTheAppPasses() {
        val url = "https://www.sample-app.example/en/policy#terms"
        val intent = WebViewContract(0).createIntent(ApplicationProvider.getApplicationContext(), ToastMessage2(url, true, null))

        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // Runs the main looper's queued work so the fragment is attached and has loaded before it
        // is looked up; single() throws if there is no WebViewFragment, or more than one.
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
        // Lets any script the bridge posted to the main looper run before the check below.
        shadowOf(Looper.getMainLooper()).idle()

        // Null here means nothing at all was evaluated on this web view.
        assertNull(shadowOf(webView).lastEvaluatedJavascript)
    }

    @Test
    fun anIntentLinkStartsOnlyABrowsableTarget() {
        val fragment = open("https://www.sample-app.example/en/policy#terms")
        val webView = findWebView(fragment.requireView())
        val link = Uri.parse("intent://scan/#Intent;scheme=zxing;package=com.google.zxing.client.android;end")
        // A main-frame GET with a user gesture, handed straight to the web view client.
        val request = object : WebResourceRequest {
            override fun getUrl() = link
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }

        // True means the client handles the link and the web view does not load it.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request))
        assertTrue(shadowOf(fragment.requireActivity()).nextStartedActivity.hasCategory(Intent.CATEGORY_BROWSABLE))
    }

    private fun open(url: String): WebViewFragment {
        val intent = WebViewContract(0).createIntent(ApplicationProvider.getApplicationContext(), ToastMessage2(url, true, null))
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single()
    }

    /**
     * Depth-first search. A child subtree with no WebView throws inside firstNotNullOf;
     * runCatching turns that into null, so the search goes on to the next child. A root that is
     * neither a WebView nor a ViewGroup fails the cast.
     */
    private fun findWebView(view: View): WebView =
        view as? WebView ?: (0 until (view as ViewGroup).childCount)
            .firstNotNullOf { i -> (view.getChildAt(i) as? ViewGroup ?: view.getChildAt(i) as? WebView)?.let { runCatching { findWebView(it) }.getOrNull() } }
}
