package com.fenterio.topup.free

import app.databinding.MyPageBinding
import com.fenterio.BackendRule
import com.fenterio.StartHost
import com.fenterio.StartHost.Companion.visibleTexts
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.topup.main.TopupFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The top-up screen's free page (My tab's balance -> RequiredTopupActivity -> its free tab): a member who speaks ko gets
 * every offerwall's button (NAS, TNK, AdPopcorn, PointClick, MAF), numbered in order, and the offerwalls are set up for
 * the signed-in member.
 */
@RunWith(RobolectricTestRunner::class)
class TopupFreeFragmentTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun freeTabListsEveryOfferwallForAKoreanMember() {
        val host = StartHost().signIn()
        val navigation = host.fragment("NavigationFragment") as NavigationFragment
        navigation.binding!!.tabLayout.getTabAt(4)!!.view.performClick()
        check(host.settleUntil { (host.fragment("MyFragment") as MyFragment?)?.isResumed == true }) { "${host.fragments()}" }
        ((host.fragment("MyFragment") as MyFragment).binding as MyPageBinding).profileHeader.footerLayout.performClick()
        check(host.settleUntil { host.shown?.javaClass?.simpleName == "RequiredTopupActivity" && fragment("TopupPaidFragment")?.isResumed == true }) {
            "${host.shown} ${host.fragments()}"
        }
        // TopupFragment selects its opening tab after delay(100) on the looper's clock: let that run before the tap.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150))
        host.settle()

        (host.fragment("TopupFragment") as TopupFragment).binding!!.tabLayout.getTabAt(1)!!.view.performClick()
        fun free() = (host.fragment("TopupFreeFragment") as TopupFreeFragment?)?.takeIf { it.isResumed }
        fun rows() = free()?.binding?.recyclerView?.let { visibleTexts(it) }.orEmpty()
        assertTrue("rows ${rows()} ${host.fragments()}", host.await { rows() == listOf("1", "2", "3", "4", "5") })
        val model = free()!!.viewModel
        assertTrue(host.settleUntil { model.nasInitialized.value && model.tnkInitialized.value && model.adPopCornInitialized.value })
    }
}
