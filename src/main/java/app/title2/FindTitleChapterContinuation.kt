package app.title2

internal suspend fun TitleViewModel.findTitleChapter(titleId: String) {
    // Nothing is requested while no chapter is selected.
    val chapter = selectedChapterFlow.value ?: return
    emit(useCase.findChapter(titleId, chapter, hasEmail()), scope) { data ->
        TitleAction.FindChapterSuccess(data, data.title.salesConfiguration, false)
    }
}
