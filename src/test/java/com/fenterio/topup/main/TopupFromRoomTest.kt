package com.fenterio.topup.main

import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.BackendRule
import com.fenterio.StartHost
import com.fenterio.chatbot.openRecentRoom
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The top-up the chat room opens over itself (its side menu's top-up row). A back press closes it and leaves the room
 * shown (the room's own back callback, reached first, finished the activity under it), and its close hands the room
 * KEY_SUCCESS_PURCHASE_SHAMPOO_PRODUCT, so the room reads its shampoo again: after a purchase the stand-in holds as
 * paid (set here, as only a test may), the room has the new gauge.
 */
@RunWith(AndroidJUnit4::class)
class TopupFromRoomTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun backClosesTheRoomsTopupAndTheRoomReadsItsShampooAgain() {
        val host = StartHost().signIn()
        val room = host.openRecentRoom()
        check(host.await { room.viewModel.shampooState.value.refillAlertData == 60 }) { "shampoo: ${room.viewModel.shampooState.value}" }
        room.binding!!.options.confirmButton.performClick()
        check(host.settleUntil { fragment("TopupFragment")?.isResumed == true }) { "top-up not shown: ${host.fragments()}" }
        // The member's (3) purchase, paid: the stand-in's shampoo is full.
        backend.server.store().get("shampoos", "3").addProperty("currentPercentage", 100)

        (host.shown as FragmentActivity).onBackPressedDispatcher.onBackPressed()

        assertTrue(host.await { fragment("TopupFragment") == null && fragment("ChatBotFragment") === room && room.isResumed })
        assertFalse(host.shown!!.isFinishing)
        val refreshed = host.await { room.viewModel.shampooState.value.refillAlertData == 100 }
        assertTrue("shampoo: ${room.viewModel.shampooState.value}", refreshed)
    }
}
