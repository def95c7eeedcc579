/*
 * Signs in, opens the persona creator from the My tab's add button, sets the form's inputs through
 * the view model, and checks the persona stored under user 3. It starts its own BackendServer
 * instead of using a rule.
 */
package com.fenterio.chatbot.user_persona.create

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.StartHost
import com.fenterio.common.model.NavigationType
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.main.ui.tap
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Creating my persona as a signed-in user does it: the My tab's add button opens the persona create
 * screen (entry mode MY); the form's toolbar submit stores the persona under the user.
 */
@RunWith(AndroidJUnit4::class)
class CreateAlviLorScreenTest {

    @Test
    fun aPersonaSubmittedFromTheMyTabIsStored() {
        // The server starts before the host, so the app's calls reach it; the finally block signs
        // out and stops it even when an assertion fails.
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val tabs = host.fragment("NavigationFragment") as NavigationFragment
            tabs.binding!!.tabLayout.getTabAt(NavigationType.TAB_MY.ordinal)!!.view.performClick()
            assertTrue(host.settleUntil { fragment("MyFragment")?.isResumed == true })
            tap(host, (host.fragment("MyFragment") as MyFragment).binding!!.menu.iconThree) // the add button (MyFragment.alviLorAdd)
            assertTrue(host.settleUntil { fragment("CreateAlviLorFragment")?.isResumed == true })

            val screen = host.fragment("CreateAlviLorFragment") as CreateAlviLorFragment
            // descriptionInput carries the name: the record looked up below is the one named
            // "Rin".
            screen.viewModel.descriptionInput.value = "Rin"
            screen.viewModel.ageInput.value = "27"
            // Waiting for the submit to become enabled avoids clicking it while it is still
            // disabled.
            assertTrue(host.settleUntil { screen.binding!!.toolbarIncludeBinding.subtitleView.isEnabled })
            screen.binding!!.toolbarIncludeBinding.subtitleView.performClick()
            fun mine() = server.store().all("userPersonas").filter { it.get("createdBy")?.asString == "3" && it.get("name")?.asString == "Rin" }
            assertTrue(host.settleUntil { mine().isNotEmpty() })

            // The age entered as the string "27" is stored as the number 27.
            assertEquals(27, mine().single().get("age").asInt)
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
