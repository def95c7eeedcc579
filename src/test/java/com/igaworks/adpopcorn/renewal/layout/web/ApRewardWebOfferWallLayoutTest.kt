package com.igaworks.adpopcorn.renewal.layout.web

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.igaworks.adpopcorn.renewal.ApRewardWebOfferWallActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The offerwall's in-app browser, opened with the intent its openNewInAppBrowser builds (page type 2
 * and the page's URL): the offerwall layout loads that URL in its web view.
 */
@RunWith(RobolectricTestRunner::class)
class ApRewardWebOfferWallLayoutTest {

    private fun findWebView(view: View): WebView? {
        if (view is WebView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findWebView(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    @Test
    fun inAppBrowserIntentLoadsItsPage() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ApRewardWebOfferWallActivity::class.java)
            .putExtra("offerwallWebPageType", 2)
            .putExtra("offerwallOpenURL", "https://offerwall.test/page?id=7")

        val activity = Robolectric.buildActivity(ApRewardWebOfferWallActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val webView = findWebView(activity.window.decorView)!!
        assertEquals("https://offerwall.test/page?id=7", shadowOf(webView).lastLoadedUrl)
    }
}
