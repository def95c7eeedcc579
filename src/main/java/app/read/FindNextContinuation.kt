/*
 * Fetches the chapter whose id is in chapterIdFlow; success stores it in chapterFlow and emits
 * ChapterLoaded, failure clears chapterFlow and first emits NotPurchased for that server error
 * code.
 */
package app.read

import app.extension.getCurrentLocale
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError

internal suspend fun ChapterViewModel.findNext() {
    // Stops before any request when currentUserId is null.
    val userId = currentUserId ?: return
    chapterIdFlow.value.let {
        // The chapter is fetched in the app's language.
        useCase.tapChapter(it, app.getCurrentLocale().language, hasEmail())
    }.onSuccess {
        chapterFlow.value = it
        chapterEvents.emit(ChapterViewModel.ChapterEvent.ChapterLoaded(it))
    }.onFailure {
        if (it is ServerError && it.errorCode == ErrorCode.NOT_PURCHASED_CHAPTER){
            chapterEvents.launchWithInput(ChapterViewModel.ChapterEvent.NotPurchased)
        }
        chapterFlow.value = null
    }
}
