package com.fenterio.main.marketing_agree_dialog.ui

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.callbacks.SwitchedInvoker
import com.fenterio.StartHost
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The marketing-agreement dialog, shown by NavigationFragment's own branch (SwitchedInvoker kind 11, which
 * adds it to the tab host's child manager once): its agree button stores the signed-in user's ad agreement
 * (with night pushes when its night switch is on) and the dialog closes once the stand-in answers.
 */
@RunWith(AndroidJUnit4::class)
class MarketingAgreeDialogTest {

    /** The night switch turned on before agreeing: the agreement the stand-in stores takes night pushes too. */
    @Test
    fun agreeStoresTheAdAgreementWithTheNightSwitch() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val navigation = host.fragment("NavigationFragment") as NavigationFragment
            SwitchedInvoker(navigation, 11)()
            host.settle()
            val dialog = navigation.marketingAgreeDialog!!
            SwitchedInvoker(navigation, 11)()
            assertSame(dialog, navigation.marketingAgreeDialog)
            dialog.binding.subtitleView.performClick()
            assertTrue(dialog.binding.subtitleView.isSelected)
            dialog.binding.titleView.performClick()
            assertTrue(host.settleUntil(10_000) { !dialog.isAdded })
            val stored = server.store().get("pushOptions", "3")
            assertTrue("stored: $stored", stored.get("isAdAgreement").asBoolean && stored.has("adAgreedAt") && stored.get("isNightAdAgreement").asBoolean)
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
