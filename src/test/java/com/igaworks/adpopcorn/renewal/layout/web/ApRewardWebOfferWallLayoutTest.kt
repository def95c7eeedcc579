package com.igaworks.adpopcorn.renewal.layout.web

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import app.chatbot.detail2.awaitMain
import com.fenterio.stub.server.BackendServer
import com.igaworks.adpopcorn.Adpopcorn
import com.igaworks.adpopcorn.renewal.ApRewardWebOfferWallActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The offerwall's in-app browser, opened with the intent its openNewInAppBrowser builds (page type 2
 * and the page's URL): the offerwall layout loads that URL in its web view. The offerwall itself,
 * opened through the SDK's entry, loads its list page, and a tap on a row of that page (the page
 * hands the row's campaign to the layout's script bridge) is checked by the ad server stand-in; a
 * joined campaign's completion is credited once.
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

    @After
    fun stopServer() {
        BackendServer.running()?.stop()
    }

    private fun openOfferwall(): ApRewardWebOfferWallActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Adpopcorn.openOfferwall(app)
        val activity = Robolectric.buildActivity(ApRewardWebOfferWallActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private val row = """{"auth": "ap-701", "campaign_key": "701", "title": "Coin Quest", "participation_type_no": 1, "reward": 40}"""

    @Test
    fun aTapOnAnOfferwallRowIsCheckedByTheAdServer() {
        val server = BackendServer.start()
        val activity = openOfferwall()
        val webView = findWebView(activity.window.decorView)!!
        assertTrue(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastLoadedUrl.contains("/SDK/list?"))

        val layout = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ApRewardWebOfferWallLayout
        layout.checkCampaign(row)
        awaitMain { shadowOf(webView).lastEvaluatedJavascript?.contains("showDetailPage") == true }
        // The page is told to show the campaign's detail.
        assertTrue(shadowOf(webView).lastEvaluatedJavascript, shadowOf(webView).lastEvaluatedJavascript.contains("showDetailPage"))
        assertEquals("ap-701", server.store().all("adpopcorn_checks").single().get("auth").asString)
    }

    @Test
    fun aJoinedCampaignsCompletionIsCreditedOnce() {
        val server = BackendServer.start()
        val activity = openOfferwall()
        val webView = findWebView(activity.window.decorView)!!
        val layout = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ApRewardWebOfferWallLayout

        layout.joinCampaign(row)
        awaitMain { server.store().all("adpopcorn_joins").isNotEmpty() }
        layout.completeCampaign(row)
        // The page is told the campaign is completed.
        awaitMain { shadowOf(webView).lastEvaluatedJavascript?.contains("campaignCompleted") == true }
        assertTrue(shadowOf(webView).lastEvaluatedJavascript, shadowOf(webView).lastEvaluatedJavascript.contains("'701'"))
        assertEquals(1, server.store().all("adpopcorn_completions").size)

        // A second completion of the same campaign is refused by the server and credits nothing.
        webView.evaluateJavascript("answered", null)
        layout.completeCampaign(row)
        awaitMain { shadowOf(webView).lastEvaluatedJavascript != "answered" }
        assertTrue(shadowOf(webView).lastEvaluatedJavascript, shadowOf(webView).lastEvaluatedJavascript.contains("campaignCompleted"))
        assertEquals(1, server.store().all("adpopcorn_completions").size)
    }
}
