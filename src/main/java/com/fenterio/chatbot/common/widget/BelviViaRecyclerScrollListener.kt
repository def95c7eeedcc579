/*
 * Scroll listener built around one BelviViaRecyclerView; its onScrolled callback keeps no result
 * and changes no state.
 */
package com.fenterio.chatbot.common.widget

import androidx.recyclerview.widget.RecyclerView

class BelviViaRecyclerScrollListener(
    private val chatRecyclerView: BelviViaRecyclerView
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        recyclerView.canScrollVertically(-1)
    }

}
