/*
 * Provides one click listener shared by several screens and picks its behaviour by actionId. Each
 * branch casts the fragment to the screen type that id expects, so a mismatched pair throws
 * ClassCastException on click. Ids 0 to 3 map to specific screens, and every other id is treated
 * as the sound-effect screen closing its activity with false.
 */
package app.chatbot.introduction

import android.view.View
import androidx.fragment.app.Fragment
import app.bundle.bundleOf
import app.extension.finishActivity
import app.extension.openUrl
import chatlist.ChatListItem
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesDeleteFragment
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesFragment
import com.fenterio.edit_chapter.sub.sound.ui.SoundEffectParentFragment
import com.fenterio.topup.paid.TopupProductFragment
import com.fenterio.topup.shampoo.ShampooPurchaseBottomSheet
import memories.DeleteItemsArgs

class ViewClickAction(
    val fragment: Fragment,
    val actionId: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (actionId) {
            0 -> (fragment as ChatBotCharacterIntroductionFragment).openUniverseIntroduction()
            // Opens a fixed support inquiry page through the openUrl extension.
            1 -> (fragment as TopupProductFragment).openUrl("https://www.app.example/chat/support/inquiries/create")
            2 -> {
                // The delete screen is built from the adapter's current snapshot. Only HistoryItem
                // entries are kept, and each one is copied field by field into a DeleteItem, so
                // the delete list reflects exactly what the adapter holds at click time.
                val historiesFragment = fragment as LongTermMemoriesHistoriesFragment
                historiesFragment.replaceFragment(
                    LongTermMemoriesHistoriesDeleteFragment().apply {
                        // The arguments are keyed by the simple class name of DeleteItemsArgs, so
                        // the receiving fragment must read them under that same key.
                        arguments = bundleOf(
                            DeleteItemsArgs::class.java.simpleName to DeleteItemsArgs(
                                deleteItems = historiesFragment.adapter.snapshot().items.filterIsInstance<ChatListItem.HistoryItem>()
                                    .map {
                                        ChatListItem.DeleteItem(
                                            id = it.id,
                                            title = it.title,
                                            content = it.content,
                                            chatId = it.chatId,
                                        )
                                    })
                        )
                    }
                )
            }
            // Dismissing the bottom sheet is the whole action here, with no result or event sent.
            3 -> (fragment as ShampooPurchaseBottomSheet).dismiss()
            else -> (fragment as SoundEffectParentFragment).finishActivity(false)
        }
    }
}
