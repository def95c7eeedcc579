package app.ui.actions

import com.fenterio.community.post.PostListFragment
import kotlinx.coroutines.CoroutineScope

 class SubmitPageCoroutine(private val fragment: PostListFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        // Pages go to the adapter tied to the view lifecycle, not the fragment's own lifecycle.
        viewModel.bindFlow { PostPagingSource(viewModel) }
            .collectFlow { fragment.postAdapter.submitData(fragment.viewLifecycleOwner.lifecycle, it) }
    }
}
