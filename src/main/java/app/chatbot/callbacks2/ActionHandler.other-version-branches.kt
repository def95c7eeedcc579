// Branches of ActionHandler's id switch (action) for another version's screens: no file of this tree builds ActionHandler with these ids,
// and they name classes this tree lacks or call members the classes it holds lack. Moved verbatim out of ActionHandler.kt.
// Moved ids: 0, 1, 2.
package app.chatbot.callbacks2

import android.view.View
import app.chat.message.ChatItemHelper
import app.message.LikeAction
import app.databinding.ChatBotFragmentBinding
import app.databinding.TabPagerBinding10
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.search.ui.ChatBotSearchFragment

            0 -> {
                val view = o as View
                (ownerValue as ChatBotFragment).openShampooProduct()
                (extraValue as ChatBotFragmentBinding).shampooPopup.setShowing(false)
                return Unit
            }

            1 -> {
                // Reads the search text when the callback runs, not when it was created.
                val query = (extraValue as TabPagerBinding10).header.searchInput.text.toString()
                (ownerValue as ChatBotSearchFragment).applyQuery(query)
                return Unit
            }

            2 -> {
                val listener = (ownerValue as ChatItemHelper).itemFactory
                val e = extraValue as ChatItemHelper.NarrativeMarkdownViewHolder
                val item = e.binding.item
                val action = LikeAction.Edit
                // The adapter position is read at call time, so the position reflects any earlier
                // inserts or removals.
                listener.applyCondition(e.absoluteAdapterPosition, item, action)
                return Unit
            }
