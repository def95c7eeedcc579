/*
 * Loads popular tags through the view model's createTagsUseCase and stores their names as
 * suggested tags. It then notifies the screen through a TagsLoadedEvent.
 */
package app.chatbot

import com.fenterio.data.request.create_chatbot_assets.Tag
import kotlinx.coroutines.CoroutineScope

class FindPopularTagsCoroutine(
    private val viewModel: BaseInfoViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val hasEmail = viewModel.hasEmail()
        // hasEmail is passed as the third argument of findPopularTags.
        val tagsFlow = viewModel.createTagsUseCase.findPopularTags("100", null, hasEmail, "5")
        // On each result, the suggested-tag state is replaced with name-only Tag objects first.
        // The event is then built from suggestedTagsFlow.value read afterwards.
        with(viewModel) { tagsFlow.collectWithOptionalLambdas(onNext = { result ->
            viewModel.suggestedTagsState.value = result.tags.map {
                Tag(
                    name = it.name,
                )
            }
            viewModel.sendEvent(BaseInfoViewModel.ChatEvent.TagsLoadedEvent(viewModel.suggestedTagsFlow.value))
        }) }
    }
}
