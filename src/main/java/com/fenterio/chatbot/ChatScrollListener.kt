/*
 * Tracks the chat list's scrolling for the fragment's view model. Each scroll state change
 * launches a coroutine on the fragment's lifecycle scope, which waits until the fragment is
 * started and then updates isScrolling and isAtBottom. Each scroll movement records the last
 * visible position, but only while trackScrollPosition is true.
 */
package com.fenterio.chatbot

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.extension.awaitStarted
import kotlinx.coroutines.launch

class ChatScrollListener(private val fragment: ChatBotFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        fragment.lifecycleScope.launch {
            if (!fragment.awaitStarted()) return@launch
            // Any state other than idle, such as dragging or settling, counts as scrolling.
            fragment.viewModel.isScrolling.value = newState != RecyclerView.SCROLL_STATE_IDLE
            // A finger drag always clears isAtBottom. After settling or going idle, a list that
            // cannot scroll any further down counts as at the bottom.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                fragment.viewModel.isAtBottom.value = false
            else {
                if (!recyclerView.canScrollVertically(1)) {
                    // Set only when the value is false, so a null value stays null.
                    if (fragment.viewModel.isAtBottom.value == false)
                        fragment.viewModel.isAtBottom.value = true
                }
            }
        }
    }

    /**
     * A layout manager other than LinearLayoutManager yields null, so scrollPosition keeps its old
     * value.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (fragment.viewModel.trackScrollPosition.value == true) {
            val lastVisiblePosition =
                (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
            fragment.viewModel.run {
                lastVisiblePosition?.let {
                    scrollPosition = it
                }
            }
        }
    }
}
