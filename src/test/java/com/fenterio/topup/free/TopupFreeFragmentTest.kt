package com.fenterio.topup.free

import android.app.AlertDialog
import android.content.DialogInterface
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MyPageBinding
import app.offerwall.screen.OfferwallFragment
import com.fenterio.BackendRule
import com.fenterio.R
import com.fenterio.StartHost
import com.fenterio.StartHost.Companion.visibleTexts
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.topup.main.TopupFragment
import com.tnkfactory.ad.basic.AdPlacementView
import kr.co.cyvevia.sdk.offerwall.ui.activities.PointClickOfferwallMainActivity
import app.ads.common.PointClickCommon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/**
 * The top-up screen's free page (My tab's balance -> RequiredTopupActivity -> its free tab): a member who speaks ko gets
 * every offerwall's row (NAS, TNK, AdPopcorn, PointClick, MAF), numbered in order, and the offerwalls are set up for
 * the signed-in member; a row opens its offerwall on the ad server stand-in, and the page shows TNK's placement.
 */
@RunWith(RobolectricTestRunner::class)
class TopupFreeFragmentTest {

    @get:Rule
    val backend = BackendRule()

    private val host = StartHost()

    private fun free() = (host.fragment("TopupFreeFragment") as TopupFreeFragment?)?.takeIf { it.isResumed }

    private fun rows() = free()?.binding?.recyclerView?.let { visibleTexts(it) }.orEmpty()

    /** Signs in and opens the free page from the My tab's balance, until its rows show. */
    private fun openFree(): TopupFreeFragment {
        host.signIn()
        val navigation = host.fragment("NavigationFragment") as NavigationFragment
        navigation.binding!!.tabLayout.getTabAt(4)!!.view.performClick()
        check(host.settleUntil { (host.fragment("MyFragment") as MyFragment?)?.isResumed == true }) { "${host.fragments()}" }
        ((host.fragment("MyFragment") as MyFragment).binding as MyPageBinding).profileHeader.footerLayout.performClick()
        check(host.settleUntil { host.shown?.javaClass?.simpleName == "RequiredTopupActivity" && fragment("TopupPaidFragment")?.isResumed == true }) {
            "${host.shown} ${host.fragments()}"
        }
        // TopupFragment selects its opening tab after delay(100) on the looper's clock: let that run before the tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150))
        host.settle()

        (host.fragment("TopupFragment") as TopupFragment).binding!!.tabLayout.getTabAt(1)!!.view.performClick()
        check(host.await { rows().size == 5 }) { "rows ${rows()} ${host.fragments()}" }
        return free()!!
    }

    /** Taps the row at [position] and follows the screen it starts. */
    private fun tapRow(free: TopupFreeFragment, position: Int) {
        free.binding!!.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        host.shownAfterLooper()
    }

    private fun laidOut(view: View): View {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        return view
    }

    @Test
    fun freeTabListsEveryOfferwallForAKoreanMember() {
        val model = openFree().viewModel
        assertEquals((1..5).map { "Offerwall $it" }, rows())
        assertTrue(host.settleUntil { model.nasInitialized.value && model.tnkInitialized.value && model.adPopCornInitialized.value })
    }

    @Test
    fun theNasRowOpensNStationsOfferwallWithTheMembersCampaigns() {
        // A device without a SIM answers an empty operator name (Robolectric's default is null).
        shadowOf(host.app.getSystemService(TelephonyManager::class.java)).setSimOperatorName("")
        val free = openFree()
        val member = free.viewModel.userId.value!!

        tapRow(free, 0)
        assertEquals("NStationActivity", host.shown!!.javaClass.simpleName)
        val offerwall = (host.shown as FragmentActivity).supportFragmentManager.fragments.single() as OfferwallFragment
        assertTrue(host.await { offerwall.loadingDialog?.isShowing == false })
        val shown = visibleTexts(laidOut(offerwall.requireView().findViewById<RecyclerView>(R.id.rv_product_list)))
        assertTrue(shown.toString(), shown.containsAll(listOf("Puzzle Garden", "Daily Quiz")))
        // The SDK was set up for the member with the media the setting names.
        val visit = backend.server.store().all("nstation_visits").single()
        assertEquals(listOf("1", member), listOf(visit.get("mkey").asString, visit.get("userid").asString))
    }

    @Test
    fun thePageShowsTnksPlacementWithTheAdServersAds() {
        val free = openFree()
        val placement = free.binding!!.container.getChildAt(0) as AdPlacementView
        assertTrue(host.await { placement.getPlacementAdList().isNotEmpty() })
        assertEquals(listOf("Word Link", "Step Counter"), placement.getPlacementAdList().map { it.app_nm })
        assertEquals(View.VISIBLE, free.binding!!.container.visibility)
    }

    private fun findWebView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findWebView(group.getChildAt(it)) } }

    @Test
    fun theAdPopcornRowOpensItsOfferwallPageOnTheAdServer() {
        tapRow(openFree(), 2)
        assertEquals("ApRewardWebOfferWallActivity", host.shown!!.javaClass.simpleName)
        val webView = findWebView(host.shown!!.window.decorView)!!
        assertTrue(host.await { shadowOf(webView).lastLoadedUrl != null })
        val page = shadowOf(webView).lastLoadedUrl
        assertTrue(page, page.startsWith(backend.server.url() + "/adpopcorn/SDK/list?"))
        // The page the stand-in serves lists its campaigns.
        assertTrue(URL(page.replace(" ", "%20")).readText().contains("Coin Quest"))
    }

    @Test
    fun thePointClickRowOpensItsOfferwallWithTheServedAds() {
        // The SDK's shared state (its server client among it) lives as long as the process: this test's stand-in is new.
        PointClickCommon.instance = null
        tapRow(openFree(), 3)
        val main = host.shown as PointClickOfferwallMainActivity
        // The first open asks for consent to the offerwall's terms.
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
        fun list() = main.supportFragmentManager.fragments.firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rvOfferwallAdItemList)
        assertTrue(com.fenterio.await { (list()?.adapter?.itemCount ?: 0) >= 3 })
        val shown = visibleTexts(laidOut(list()!!))
        assertTrue(shown.toString(), shown.containsAll(listOf("Farm Story", "Night Run", "Shoe Outlet", "Coupon Mall")))
    }
}
