package app.chatbot.callbacks2

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ChatBotFragmentBinding
import com.fenterio.chatbot.ChatBotFragment

/**
 * Scroll listener for the chat list; queries the layout manager, the adapters and the
 * view model without acting on the results.
 */
class ChatScrollListener(private val fragment: ChatBotFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // binding!! throws NullPointerException if a scroll arrives while binding is null.
        val lm = (fragment.binding!! as ChatBotFragmentBinding).chatContent.chatRecyclerView.layoutManager
        if (lm != null) {
            val linearLayoutManager = lm as? LinearLayoutManager
            // With any other layout manager the callback returns without further calls. The values
            // read below are discarded.
            if (linearLayoutManager != null) {
                linearLayoutManager.findLastVisibleItemPosition()
                fragment.historyAdapter2.snapshot().size
                val differ = fragment.chatInputAdapter2.currentList
                differ.size
                fragment.viewModel
            }
        }
    }
}

// The chat list as the binding the mapper builds holds it (ChatBotFragment names it chatLayout.recycler).
private val ChatBotFragmentBinding.chatContent get() = belviVia
private val app.databinding.BelviViaBinding3.chatRecyclerView get() = recyclerView
