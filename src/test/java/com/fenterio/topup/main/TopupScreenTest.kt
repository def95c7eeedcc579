package com.fenterio.topup.main

import app.databinding.MyPageBinding
import com.fenterio.StartHost
import com.fenterio.StartHost.Companion.visibleTexts
import com.fenterio.community.comment.shownLoadStateBlocks
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.main.ui.tap
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The top-up screen as the My tab opens it (the balance's tap, RequiredTopupActivity on its paid page, all three pages
 * created): the paid page shows the member's served balance (the store answers unpaid, so no product is offered) and
 * no load-state block, the shampoo page its footer notes (TopupContentBinding's strings by number).
 */
@RunWith(RobolectricTestRunner::class)
class TopupScreenTest {

    /**
     * Set in start before every test; a new server each time, so no state carries between tests.
     */
    private lateinit var server: BackendServer
    private lateinit var host: StartHost

    @Before
    fun start() {
        server = BackendServer.start()
        host = StartHost().signIn()
        val navigation = host.fragment("NavigationFragment") as NavigationFragment
        // Tab 4 leads to the My tab; the check below waits for MyFragment to resume before its
        // binding is read.
        navigation.binding!!.tabLayout.getTabAt(4)!!.view.performClick()
        check(host.settleUntil { (host.fragment("MyFragment") as MyFragment?)?.isResumed == true }) { "${host.fragments()}" }
        tap(host, ((host.fragment("MyFragment") as MyFragment).binding as MyPageBinding).profileHeader.footerLayout)
        check(host.settleUntil { host.shown?.javaClass?.simpleName == "RequiredTopupActivity" && fragment("TopupPaidFragment")?.isResumed == true }) {
            "${host.shown} ${host.fragments()}"
        }
        // TopupFragment selects its opening tab after delay(100) on the looper's clock: let that run first, so it
        // can't take the pager back from a tab a test picks.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150))
        host.settle()
    }

    @After
    fun stop() {
        // Sign out before stopping the server, or the next test's signIn would start from this
        // test's session.
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    @Test
    fun paidPageShowsTheServedBalanceAndTheShampooPageItsNotes() {
        fun texts() = visibleTexts(host.shown!!.window.decorView)
        check(host.settleUntil { "100" in texts() }) { "${texts()}" }
        val paid = host.fragment("TopupPaidFragment") as com.fenterio.topup.paid.TopupPaidFragment
        // An empty list means no load-state block is shown over the paid page.
        org.junit.Assert.assertEquals(emptyList<String>(), shownLoadStateBlocks(paid.binding!!.pageHolder))
        val topup = host.fragment("TopupFragment") as TopupFragment
        // Tab 2 is the shampoo page; its footer notes are checked in the window's texts, not the
        // page's own view.
        topup.binding!!.tabLayout.getTabAt(2)!!.view.performClick()
        check(host.settleUntil { "Before you buy shampoo" in texts() && "Shampoo terms of use" in texts() }) { "${texts()}" }
    }

    @Test
    fun paidPageHistoryTabListsTheServedTransactions() {
        val paid = host.fragment("TopupPaidFragment") as com.fenterio.topup.paid.TopupPaidFragment
        // The paid page has its own tabs: tab 1 shows the history in a TopupPageFragment, and one
        // laid-out row is the one served transaction.
        paid.binding!!.tabLayout.getTabAt(1)!!.view.performClick()
        fun list() = (host.fragment("TopupPageFragment") as com.fenterio.topup.paid.TopupPageFragment?)
            ?.binding?.recyclerView
        check(host.settleUntil { list()?.childCount == 1 }) { "rows ${list()?.childCount} ${list()?.let { visibleTexts(it) }} " + dump() }
    }

    @Test
    fun shampooPageListsTheServedShampooProduct() {
        val topup = host.fragment("TopupFragment") as TopupFragment
        topup.binding!!.tabLayout.getTabAt(2)!!.view.performClick()
        // Captured right after the tap, so a failure message can compare the pager's page then and
        // now.
        val afterClick = "${topup.binding!!.viewPager.currentItem} tab ${topup.binding!!.tabLayout.selectedTabPosition}"
        fun list() = (host.fragment("TopupShampooProductFragment") as com.fenterio.topup.shampoo.TopupShampooProductFragment?)
            ?.binding?.recyclerView
        check(host.settleUntil { list()?.let { "Shampoo 7 days" in visibleTexts(it) } == true }) {
            "rows ${list()?.childCount} ${list()?.let { visibleTexts(it) }} after click $afterClick now ${topup.binding!!.viewPager.currentItem} " + dump()
        }
    }

    /**
     * For each fragment: class name, lifecycle state, view size, the first ViewPager2 found
     * breadth-first in its views (each sequence step is the next level's children; an empty level
     * ends it) with its page and size, and for the two list fragments their RecyclerView size and
     * adapter item count.
     */
    private fun dump() = host.fragments().joinToString { f ->
        val pager = f.view?.let { v -> generateSequence(listOf(v)) { l -> l.flatMap { (it as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } }.orEmpty() }.takeIf { it.isNotEmpty() } }.flatten().filterIsInstance<androidx.viewpager2.widget.ViewPager2>().firstOrNull() }
        "${f.javaClass.simpleName}:${f.lifecycle.currentState}:${f.view?.width}x${f.view?.height}" + (pager?.let { "[pager ${it.currentItem} ${it.width}x${it.height}]" } ?: "") +
            ((f as? com.fenterio.topup.paid.TopupPageFragment)?.binding?.recyclerView?.let { "{rv ${it.width}x${it.height} items ${it.adapter?.itemCount}}" } ?: "") +
            ((f as? com.fenterio.topup.shampoo.TopupShampooProductFragment)?.binding?.recyclerView?.let { "{rv ${it.width}x${it.height} items ${it.adapter?.itemCount}}" } ?: "")
    }
}
