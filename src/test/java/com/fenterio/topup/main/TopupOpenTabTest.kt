package com.fenterio.topup.main

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.BackendRule
import com.fenterio.StartHost
import com.fenterio.main.ui.NavigationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The top-up screen opened on a given tab (the shampoo shop's link hands RequiredTopupActivity the SHAMPOO type): the
 * screen selects that tab a moment after it opens (its delay on the main looper), and the page lists the served product.
 */
@RunWith(AndroidJUnit4::class)
class TopupOpenTabTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun shampooLinkOpensTheShampooTab() {
        val host = StartHost().signIn()
        (host.fragment("NavigationFragment") as NavigationFragment).viewModel.handleDeepLink("/chat/payment/item")
        check(host.settleUntil { fragment("TopupFragment")?.isResumed == true }) { "top-up not shown: ${host.shown}" }
        val topup = host.fragment("TopupFragment") as TopupFragment

        assertTrue(host.await { topup.binding!!.tabLayout.selectedTabPosition == 2 })
        assertEquals(2, topup.binding!!.viewPager.currentItem)
        assertTrue(host.await { fragment("TopupShampooProductFragment")?.view?.let { "Shampoo 7 days" in StartHost.visibleTexts(it) } == true })
    }
}
