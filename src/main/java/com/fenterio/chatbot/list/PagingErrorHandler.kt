/*
 * Binds the list's paging load state to the empty view through LoadStateBinder. A retry is sent to
 * the fragment's adapter, and the empty-state text comes from a string resource.
 */
package com.fenterio.chatbot.list

import androidx.lifecycle.LifecycleCoroutineScope
import com.fenterio.R
import app.databinding.TopupFragmentBinding
import app.chatbot.flow.LoadStateBinder

internal class PagingErrorHandler(
    private val fragment: ChatBotListFragment,
    lifecycleScope: LifecycleCoroutineScope,
    footerBinding: TopupFragmentBinding
): LoadStateBinder(lifecycleScope, footerBinding) {

    /**
     * The adapter retries the failed loads of its current paging data.
     */
    override fun onRetry() {
        fragment.adapter.retry()
    }

    override fun getEmptyMessage(): CharSequence? {
        // Returns null once the fragment has no context.
        return fragment.context?.getString(R.string.search_more_and_more)
    }
}
