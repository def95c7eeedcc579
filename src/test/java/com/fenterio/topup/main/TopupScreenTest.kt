package com.fenterio.topup.main

import app.databinding.MyPageBinding
import com.fenterio.StartHost
import com.fenterio.StartHost.Companion.visibleTexts
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The top-up screen as the My tab opens it (the balance's tap, RequiredTopupActivity on its paid page, all three pages
 * created): the paid page shows the member's served balance (the store answers unpaid, so no product is offered), the
 * shampoo page its footer notes (TopupContentBinding's strings by number).
 */
@RunWith(RobolectricTestRunner::class)
class TopupScreenTest {

    private lateinit var server: BackendServer
    private lateinit var host: StartHost

    @Before
    fun start() {
        server = BackendServer.start()
        host = StartHost().signIn()
        val navigation = host.fragment("NavigationFragment") as NavigationFragment
        navigation.binding!!.tabLayout.getTabAt(4)!!.view.performClick()
        check(host.settleUntil { (host.fragment("MyFragment") as MyFragment?)?.isResumed == true }) { "${host.fragments()}" }
        ((host.fragment("MyFragment") as MyFragment).binding as MyPageBinding).profileHeader.footerLayout.performClick()
        check(host.settleUntil { host.shown?.javaClass?.simpleName == "RequiredTopupActivity" && fragment("TopupPaidFragment")?.isResumed == true }) {
            "${host.shown} ${host.fragments()}"
        }
    }

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    @Test
    fun paidPageShowsTheServedBalanceAndTheShampooPageItsNotes() {
        fun texts() = visibleTexts(host.shown!!.window.decorView)
        check(host.settleUntil { "100" in texts() }) { "${texts()}" }
        val topup = host.fragment("TopupFragment") as TopupFragment
        topup.binding!!.tabLayout.getTabAt(2)!!.view.performClick()
        check(host.settleUntil { "Before you buy shampoo" in texts() && "Shampoo terms of use" in texts() }) { "${texts()}" }
    }
}
