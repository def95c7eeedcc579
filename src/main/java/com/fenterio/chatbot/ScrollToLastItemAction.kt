/*
 * After a 50 ms pause, passes the last item's index to the recycler view's j0. With five items
 * that index is 4, and with no items nothing happens.
 */
package com.fenterio.chatbot

import kotlinx.coroutines.delay

class ScrollToLastItemAction(private val fragment: ChatBotFragment) {

    suspend operator fun invoke() {
        delay(50)
        if (fragment.chatAdapter2.itemCount > 0) {
            fragment.binding.chatContent.recyclerView.j0(fragment.chatAdapter2.itemCount - 1)
        }
    }
}
