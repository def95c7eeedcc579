/*
 * Emits FindChapterSuccess from useCase.updateFavorite for the selected chapter; returns without
 * emitting when none is selected.
 */
package app.title2

import app.title2.TitleViewModel.TitleAction

internal suspend fun TitleViewModel.findTitleChapter(titleId: String) {
    val chapter = selectedChapterFlow.value ?: return
    emit(useCase.updateFavorite(chapter, titleId, hasEmail()), scope) { data ->
        TitleAction.FindChapterSuccess(data, data.title.salesConfiguration, false)
    }
}
