/*
 * Loads one title and turns it into a UI event. invoke fetches the title with TitleFetcher inside
 * withProgress, maps the CompactTitle with TitleMapper into a ContestEvent carrying a
 * TitleInput.Link, and emits it on eventFlow. If that fails, it emits FailedToLoadTitle instead.
 */
package app.main

import app.title3.TitleInput
import app.title.TitleItem
import com.fenterio.common.model.CompactTitle
import lanvelin.CommonHelpers

class LaunchTitleCoroutine(
    private val viewModel: MainViewModel,
    private val titleId: String?,
    private val languageCode: String?
) {
    class TitleFetcher(
        private val viewModel: MainViewModel,
        private val titleId: String?,
        private val language: String
    ) {
        suspend fun fetch() = viewModel.useCase.likePost(titleId, language, viewModel.hasEmail())
    }

    class TitleMapper(private val languageCode: String?) {
        suspend fun map(title: CompactTitle): MainViewModel.UiEvent {
            val titleItem = TitleItem(
                title.id,
                title.coverImage?.path,
                title.title,
                title.description,
                title.status.code,
                title.status.translationKey,
                title.numStars,
                title.numTaps,
                title.userId,
                title.user.username,
                title.user.writername,
                title.type
            )
            // mapNotNull drops any category with no matching translation, so the list can be
            // shorter than title.categories.
            val categories = title.categories.mapNotNull { CommonHelpers.findTranslation(it.categoryNames)?.name }
            return MainViewModel.UiEvent.ContestEvent(TitleInput.Link(titleItem, ArrayList(categories), languageCode))
        }
    }

    suspend operator fun invoke() {
        // With no current language value it returns at once, emitting neither the title nor
        // FailedToLoadTitle.
        val currentLanguage = viewModel.languageCode.value ?: return
        val language = currentLanguage.code
        with(viewModel) {
            // Inside with(viewModel), a bare languageCode would resolve to viewModel.languageCode.
            // The explicit label passes this class's own, possibly null, languageCode to the
            // mapper.
            viewModel.withProgress(false, action = TitleFetcher(viewModel, titleId, language)::fetch)
                .emit(viewModel.eventFlow, TitleMapper(this@LaunchTitleCoroutine.languageCode)::map)
                .onFailure { viewModel.eventFlow.emit(MainViewModel.UiEvent.FailedToLoadTitle) }
        }
    }
}
