/*
 * Drives the signed-in app from the chat list into a chat room and checks how the room leads to
 * its shampoo products. Both tests tap the first recent-chat row (Mina) and wait until the room's
 * view model holds chat c3. One test reaches the product list through the side shampoo button, the
 * other through the refill banner's link. The first test goes on into the purchase sheet and
 * checks that the BackendRule's store gains one UNPAID purchase and that a dialog names the
 * product. Every step waits with settleUntil or await, and check turns a timeout into a message
 * that says which screen never appeared.
 */
package com.fenterio.chatbot.shampoo_product

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.databinding.ProductListBinding
import com.fenterio.BackendRule
import com.fenterio.StartHost
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.main.bubble_chat.ui.BelviViaFragment
import com.fenterio.topup.shampoo.ShampooPurchaseBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/**
 * The chat room's shampoo products (its side menu's shampoo button): the products the stand-in offers are listed, and a
 * tapped one opens the purchase sheet, whose row buys it (the stand-in records the purchase unpaid).
 */
@RunWith(AndroidJUnit4::class)
class ChatBotShampooProductFragmentTest {

    /**
     * JUnit applies the rule around each test, and its server's store is what the tests seed and
     * read back.
     */
    @get:Rule
    val backend = BackendRule()

    @Test
    fun sideMenuShampooListsTheServedProductsAndBuysOne() {
        val host = StartHost().signIn()
        val pager = (host.fragment("BelviViaFragment") as BelviViaFragment).binding!!.onboarding.pager
        // The holder is looked up again on each call, so a poll sees it once position 0 of the
        // pager's first page is laid out; until then this returns null.
        fun row() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView
        // Passing the wait's result to check makes a timeout fail with "no recent chat" instead of
        // a null-pointer error at row()!!.
        check(host.settleUntil { row()?.let { "Mina" in StartHost.visibleTexts(it) } == true }) { "no recent chat" }
        row()!!.performClick()
        // fragment() is called here without host., so the lambda runs with the host as its
        // receiver; chat id c3 confirms that the room opened from Mina's row.
        check(host.settleUntil { (fragment("ChatBotFragment") as ChatBotFragment?)?.viewModel?.chatId?.value == "c3" }) { "room not shown" }
        val sideShampoo = (host.fragment("ChatBotFragment") as ChatBotFragment).binding!!.options.cancelButton
        // The button shows "60%" only once the room's shampoo state has loaded; clicking it
        // earlier would test an unloaded room.
        check(host.settleUntil { sideShampoo.text.toString() == "60%" }) { "side shampoo button: ${sideShampoo.text}" }
        sideShampoo.performClick()

        // takeIf { isResumed } keeps a product fragment that is still being added, or already
        // paused, from satisfying the wait.
        fun products() = (host.fragment("ChatBotShampooProductFragment") as ChatBotShampooProductFragment?)?.takeIf { it.isResumed }?.binding?.list
        // On failure the message lists the visible texts, item and row counts, visibility, resumed
        // state and loading state, so an empty response can be told apart from a list that is not
        // laid out.
        check(host.await { products()?.let { "Shampoo 7 days" in StartHost.visibleTexts(it) } == true }) {
            val screen = host.fragment("ChatBotShampooProductFragment") as ChatBotShampooProductFragment?
            "products ${products()?.let { StartHost.visibleTexts(it) }} items ${screen?.binding?.list?.adapter?.itemCount} rows ${screen?.binding?.list?.childCount} " +
                "shown ${screen?.binding?.list?.isShown} resumed ${screen?.isResumed} loading ${screen?.viewModel?.loadingStateFlow?.value}"
        }

        products()!!.getChildAt(0).performClick()
        // The sheet's binding is cast to ProductListBinding to reach itemList, which the next wait
        // expects to hold exactly one row.
        fun sheetList() = (host.fragment("ShampooPurchaseBottomSheet") as ShampooPurchaseBottomSheet?)
            ?.takeIf { it.isResumed }?.binding?.let { (it as ProductListBinding).itemList }
        check(host.settleUntil { sheetList()?.childCount == 1 }) { "sheet ${host.fragments().map { it.javaClass.simpleName }}" }
        sheetList()!!.getChildAt(0).performClick()
        // The store is read again on every call, so the poll below sees the purchase as soon as it
        // is recorded.
        fun purchases() = backend.server.store().all("shampooPurchases")
        assertTrue("purchases ${purchases()}", host.settleUntil { purchases().size == 1 })
        // single() also fails if more than one purchase was recorded.
        assertEquals("UNPAID", purchases().single().get("status").asString)
        // The purchase's dialog names the product bought.
        assertTrue(host.settleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Shampoo 7 days" })
    }

    /**
     * The room's refill banner: a super-shampoo (NEWBIE) member at or below the served refill threshold sees the banner
     * with that threshold, and its link opens the shampoo products.
     */
    @Test
    fun lowSuperShampooBannerShowsTheServedThresholdAndItsLinkOpensTheProducts() {
        // Seeding before sign-in means the room's first load sees a NEWBIE shampoo at 10 percent,
        // which is below the 20 percent threshold that the banner text checked below names.
        backend.server.store().get("shampoos", "3").apply { addProperty("type", "NEWBIE"); addProperty("currentPercentage", 10) }
        val host = StartHost().signIn()
        val pager = (host.fragment("BelviViaFragment") as BelviViaFragment).binding!!.onboarding.pager
        fun row() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView
        check(host.settleUntil { row()?.let { "Mina" in StartHost.visibleTexts(it) } == true }) { "no recent chat" }
        row()!!.performClick()
        check(host.settleUntil { (host.fragment("ChatBotFragment") as ChatBotFragment?)?.viewModel?.chatId?.value == "c3" }) { "room not shown" }
        val banner = (host.fragment("ChatBotFragment") as ChatBotFragment).binding!!.iconText
        check(host.settleUntil { banner.root.isShown && banner.subtitleText.text.toString() == "Shampoo refills below 20%." }) {
            "banner shown ${banner.root.isShown}: ${banner.subtitleText.text}"
        }

        // The banner's title text acts as the link to the product list.
        banner.titleText.performClick()
        fun products() = (host.fragment("ChatBotShampooProductFragment") as ChatBotShampooProductFragment?)?.takeIf { it.isResumed }?.binding?.list
        assertTrue(host.await { products()?.let { "Shampoo 7 days" in StartHost.visibleTexts(it) } == true })
    }
}
