/*
 * Signs in against a started backend and clicks the navigation bar's tab at index 3. It finds the
 * row showing Ines in a resumed explore page, opens its detail and then presses back. Each step is
 * polled with await because the fragments change asynchronously.
 */
package com.fenterio.main.explore.ui

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.StartHost
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ExplorePageFragmentTest {

    /** The explore tab's Characters page lists the served personas; a tap on a row opens that character's detail; back returns. */
    @Test
    fun aTappedRowOpensTheCharactersDetail() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            (host.fragment("NavigationFragment") as NavigationFragment).binding!!.tabLayout.getTabAt(3)!!.view.performClick()
            // Recomputed on each call so the waits below see the current pages and rows; only
            // resumed pages count, and only rows already laid out are searched.
            fun row(): View? = host.fragments().filterIsInstance<ExplorePageFragment>().filter { it.isResumed }
                .firstNotNullOfOrNull { page ->
                    val list = (page.binding as app.databinding.RecyclerScreenBinding?)?.itemList ?: return@firstNotNullOfOrNull null
                    (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Ines" in StartHost.visibleTexts(it) }
                }
            check(host.await { row() != null }) { "no row shows Ines: ${host.fragments()}" }
            row()!!.performClick()
            // The detail must be resumed, and its view model must hold persona id 4.
            assertTrue(host.await {
                (fragment("ChatBotCharacterDetailFragment") as ChatBotCharacterDetailFragment?)?.let { it.isResumed && it.viewModel.personaFlow.value?.id == "4" } == true
            })
            // Back leaves the detail for the explore tab it was opened from.
            (host.shown as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
            // Passes only once the detail is removed and the navigation host is resumed again.
            assertTrue(host.await { fragment("ChatBotCharacterDetailFragment") == null && fragment("NavigationFragment")?.isResumed == true })
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
