/*
 * Collects the post paging flow for the fragment and hands each emitted page set to its adapter.
 */
package app.ui.actions

import com.fenterio.community.post.PostListFragment
import flows.collectWith
import kotlinx.coroutines.CoroutineScope
import paging.pagingFlow

 class SubmitPageCoroutine(private val fragment: PostListFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        collectWith(pagingFlow(viewModel) { PostPagingSource(viewModel) }) {
            // Submission is bound to the view lifecycle, not to the fragment's own.
            fragment.adapter.submitData(fragment.viewLifecycleOwner.lifecycle, it) }
    }
}
