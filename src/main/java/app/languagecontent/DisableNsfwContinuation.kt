/*
 * Turns NSFW off for the current user, first on the server and then in the local user state,
 * unless the store type is PlayStore, in which case it returns at once.
 */
package app.languagecontent

import app.bundle2.StoreType
import app.store.ExceptionUtils
import com.fenterio.data.response.NsfwResponse
import kotlinx.coroutines.CoroutineScope

class DisableNsfwContinuation(
    private val viewModel: LanguageContentViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var isPlayTab = ExceptionUtils.getStoreType() === StoreType.PlayStore
        if (isPlayTab) {
            return
        }
        val userId = viewModel.getUserState().userId
        val flow = viewModel.nsfwUseCase.disableNsfw(userId)
        // Only the success lambda is passed, so setNsfwEnabled(false) runs only when the flow
        // emits a response.
        viewModel.collectWithOptionalLambdas(flow, { _: NsfwResponse ->
            viewModel.getUserState().setNsfwEnabled(false)
        })
    }
}
