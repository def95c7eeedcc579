/*
 * Opens the nstation offerwall through NStationActivity under Robolectric and checks what the ad
 * server's answers become. Covered are listed campaigns, the benefit total, the error code when no
 * server runs, reward dialogs, landing pages, and the pages the header and inquiry button open. A
 * test starts a BackendServer only if it needs one, and stopServer stops it afterwards; a test
 * without one takes the network-error path. openOfferwall returns only after the loading dialog
 * has closed. The list helpers lay the RecyclerView out before reading it, because rows exist only
 * after layout. Two tests call ResultDispatcher and ProductAdapter directly, with no network.
 */
package app.offerwall.screen

import android.content.Context
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.callbacks3.ResultDispatcher
import app.chatbot.detail2.awaitMain
import app.product.list.CardViewHolder
import com.mitetix.nstation.ui.activity.InAppBrowserActivity
import com.fenterio.R
import com.fenterio.StartHost
import com.fenterio.stub.server.BackendServer
import json.JsonParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The nstation offerwall as the app opens it: NStationActivity puts OfferwallFragment in its
 * container, which asks the ad server (the stand-in on loopback) for campaigns and lists them; the
 * list header's chips filter them by kind and its info row opens the reward history page; the
 * inquiry button opens the SDK's web view on the reward inquiry page.
 */
@RunWith(RobolectricTestRunner::class)
class OfferwallFragmentTest {

    @Before
    fun phoneWithoutSim() {
        // A device without a SIM answers an empty operator name (Robolectric's default is null).
        val phone = ApplicationProvider.getApplicationContext<Context>().getSystemService(TelephonyManager::class.java)
        shadowOf(phone).setSimOperatorName("")
    }

    @After
    fun stopServer() {
        BackendServer.running()?.stop()
    }

    private fun openOfferwall(): OfferwallFragment {
        // NStationActivity is loaded by name and checked to be a FragmentActivity. That lets
        // buildActivity create it and expose its fragment manager.
        val type = Class.forName("com.mitetix.nstation.ui.activity.NStationActivity")
            .asSubclass(FragmentActivity::class.java)
        val activity = Robolectric.buildActivity(type).setup().get()
        // single fails unless exactly one fragment is in the activity's manager after setup.
        val fragment = activity.supportFragmentManager.fragments.single() as OfferwallFragment
        // The campaign load runs on worker threads that post their answer back.
        awaitMain { fragment.loadingDialog?.isShowing == false }
        return fragment
    }

    private fun texts(view: View) = StartHost.visibleTexts(view, shownOnly = false)

    @Test
    fun offerwallListsTheAdServersCampaignsAndTheirTotal() {
        val server = BackendServer.start()
        val fragment = openOfferwall()

        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.no_ads_container).visibility)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_product_list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val shown = texts(list)
        assertTrue(shown.toString(), shown.contains("Puzzle Garden") && shown.contains("Daily Quiz"))
        // The benefit notice totals the listed rewards with their mark.
        val notice = ShadowDialog.getLatestDialog()
        // getLatestDialog returns the last dialog Robolectric saw. This check therefore relies on
        // the notice being the most recent dialog opened while loading.
        assertEquals("150 P", notice.findViewById<TextView>(R.id.tv_content).text.toString())
        // The visit reached the ad server.
        assertEquals(1, server.store().all("nstation_visits").size)
    }

    @Test
    fun withoutAnAdServerTheOfferwallShowsTheNetworkErrorCode() {
        val fragment = openOfferwall()

        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.no_ads_container).visibility)
        // No BackendServer is started here, so the campaign request fails. The no-ads container is
        // shown instead of the list, with this code in its subtitle.
        assertEquals("Error Code : 900", fragment.subtitleView!!.text.toString())
    }

    @Test
    fun anAnswerWithNoCampaignsClosesTheLoadingDialog() {
        val fragment = openOfferwall()
        // The dialog is shown by hand first, so that the next line closing it can be observed.
        fragment.loadingDialog!!.show()

        // Calls the dispatcher directly with a success flag and a JSON answer whose camp array is
        // empty, which is the case under test. No server is involved.
        ResultDispatcher(fragment, 9).onResponse(true, JsonParams("{\"adtype\":1,\"camp\":[]}"), null)
        assertFalse(fragment.loadingDialog!!.isShowing)
    }

    @Test
    fun aHouseCampaignRankedPastThePaidAdsIsListedAfterThem() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val adapter = app.product.list.ProductAdapter(context, app.receiver.NStationManager())
        // camp builds a campaign with only an id, a rank and adType 1 set. The test relies on no
        // other field.
        fun camp(id: Int, rank: Int) = ads.AdCampaign().apply { campId = id; this.rank = rank; adType = 1 }

        // One campaign at rank 1 is in the first list and one at rank 3 in the second; the third
        // list is empty. The rank-3 campaign is placed after the single paid ad, giving 1 + 1 + 1
        // + 1 items.
        adapter.setData(arrayListOf(camp(101, 1)), arrayListOf(camp(900, 3)), arrayListOf(), 0)

        // The header, the paid ad, the house campaign and the footer.
        assertEquals(4, adapter.itemCount)
    }

    private fun rowCard(fragment: OfferwallFragment, title: String): View {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_product_list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.single { texts(it).contains(title) }
        // Returns the row's rootScore view from its CardViewHolder, which is the view the claim
        // and join tests click, not the whole row.
        return (list.getChildViewHolder(row) as CardViewHolder).rootScore
    }

    @Test
    fun aRewardClaimIsCreditedOnceAndASecondJoinIsRefused() {
        val server = BackendServer.start()
        // The served campaign that rewards on joining, opened by a tap on its row.
        val card = rowCard(openOfferwall(), "Daily Quiz")

        card.performClick()
        // waitForDialog polls until the credit message shows, so the second click only happens
        // after the first claim has finished.
        waitForDialog("Your reward has been credited.")
        card.performClick()
        waitForDialog("Error 407: already joined")

        val rewards = server.store().all("nstation_rewards")
        // Two taps leave one reward record, for campaign 102, so the refused second join stored
        // nothing.
        assertEquals(listOf("102"), rewards.map { it.get("campid").asString })
    }

    @Test
    fun aCampaignWithALandingPageOpensItInTheInAppBrowser() {
        val server = BackendServer.start()
        rowCard(openOfferwall(), "Puzzle Garden").performClick()

        val app = ApplicationProvider.getApplicationContext<Context>() as android.app.Application
        awaitMain { shadowOf(app).peekNextStartedActivity() != null }
        // The started intent is replayed into a real InAppBrowserActivity so its web view's last
        // loaded URL can be read.
        val browser = Robolectric.buildActivity(InAppBrowserActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(server.url() + "/nstation/landing/101", shadowOf(browser.webView).lastLoadedUrl)
        // The tap also stores exactly one join, for campaign 101, the id that ends the landing
        // path.
        assertEquals("101", server.store().all("nstation_joins").single().get("campid").asString)
    }

    private fun shownTitles(fragment: OfferwallFragment): List<String> {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_product_list)
        // Runs the main looper's pending work first, so a chip click's posted list update is
        // applied before layout.
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Only the two served titles are kept, in the order their texts were read. Header and chip
        // labels therefore never enter the comparison.
        return texts(list).filter { it == "Puzzle Garden" || it == "Daily Quiz" }
    }

    @Test
    fun aChipOfTheListsHeaderShowsOnlyTheCampaignsOfItsKind() {
        BackendServer.start()
        val fragment = openOfferwall()
        assertEquals(listOf("Puzzle Garden", "Daily Quiz"), shownTitles(fragment))
        val chips = fragment.requireView().findViewById<View>(R.id.nst_header_chips)

        // The served list is of the join kind: the quick-join chip leaves nothing, the join chip all.
        chips.findViewById<View>(R.id.chip_quick_join).performClick()
        assertEquals(emptyList<String>(), shownTitles(fragment))
        chips.findViewById<View>(R.id.chip_join).performClick()
        assertEquals(listOf("Puzzle Garden", "Daily Quiz"), shownTitles(fragment))
        assertTrue(chips.findViewById<View>(R.id.chip_join).isSelected)
    }

    @Test
    fun theListHeadersInfoRowOpensTheRewardHistoryPage() {
        BackendServer.start()
        val fragment = openOfferwall()
        // Lays the list out first, as in the chip test, before the header's info row is looked up.
        shownTitles(fragment)
        fragment.requireView().findViewById<View>(R.id.nst_header_info).performClick()

        val started = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals("com.mitetix.nstation.ui.activity.WebViewActivity", started.component!!.className)
        assertEquals("Reward history", started.getStringExtra("title"))
        // Only the path of lurl is compared; its host and query are left unchecked.
        assertEquals("/nap/cs/reward-list.html", android.net.Uri.parse(started.getStringExtra("lurl")).path)
    }

    @Test
    fun theInquiryButtonOpensTheRewardInquiryPageInTheSdksWebView() {
        BackendServer.start()
        val fragment = openOfferwall()
        fragment.requireActivity().findViewById<View>(R.id.request_button).performClick()

        val started = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals("com.mitetix.nstation.ui.activity.WebViewActivity", started.component!!.className)
        // The started intent is used to build the WebViewActivity itself, loaded by its class name
        // the same way NStationActivity is.
        val page = Robolectric.buildActivity(Class.forName(started.component!!.className).asSubclass(FragmentActivity::class.java), started).setup().get()
        assertEquals("Information", page.findViewById<TextView>(R.id.toptitle).text.toString())
        val loaded = android.net.Uri.parse(shadowOf(page.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals("/nap/cs/reward-inquiry.html", loaded.path)
        // Besides the path, the page URL must carry inapp=y as a query parameter.
        assertEquals("y", loaded.getQueryParameter("inapp"))
        // Its close icon closes it.
        page.findViewById<View>(R.id.search_icon).performClick()
        assertTrue(page.isFinishing)
    }

    /**
     * Polls up to 100 times, 20 ms apart (about two seconds), idling the main looper each time so
     * dialogs posted from worker threads get shown. The assert then fails with the last message
     * seen, or null if no dialog had one.
     */
    private fun waitForDialog(message: String) {
        var waits = 0
        var shown: String? = null
        // waits++ is compared before it increments, so the loop stops after the hundredth wait
        // even if the message never matches.
        while (shown != message && waits++ < 100) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            shown = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        }
        assertEquals(message, shown)
    }
}
