package app.read

import androidx.lifecycle.viewModelScope
import app.extension.isTrue
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.model.Chapter
import com.fenterio.common.model.ChapterBundle
import com.fenterio.common.model.ChapterSaleType
import app.chatbot.flow.createEventFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ChapterViewModel(
    val bundle: ChapterBundle.Read,
    val useCase: ReadUseCase
) : BaseViewModel(null) {

    var ready = false

    // Set when the reader picks Report in the chapter's action sheet (ActionDispatcher kind 0).
    var reportRequested = false

    // Switched off while the chapter's action sheet is open (ActionHandler 19).
    var autoScrollEnabled = true

    val chapterEvents = createEventFlow<ChapterEvent>()

    // The chapter's star rating.
    val titleFlow = MutableStateFlow<Double?>(null)

    val errorFlow = MutableStateFlow<String?>(null)
    val nextFlow = MutableStateFlow<Chapter?>(null)
    val chapterIdFlow = MutableStateFlow<String?>(null)
    val chapterFlow = MutableStateFlow<Chapter?>(null)

    fun startLoading() {
        // Runs in viewModelScope, so loading is cancelled when this model is cleared.
        viewModelScope.launch { ViewChapterContinuation2(this@ChapterViewModel).invoke() }
    }

    // The reader screen's neighbour checks and moves (ChapterFragment): the previous chapter's id lands in
    // errorFlow, the next one's in chapterIdFlow; a move loads that chapter and emits ChapterLoaded.
    fun checkPreviousChapter(chapterId: String) {
        viewModelScope.launch { FindPreviousIdContinuation(this@ChapterViewModel, chapterId).invoke() }
    }

    fun checkNextChapter(chapterId: String) {
        viewModelScope.launch { FindNextIdContinuation(this@ChapterViewModel, chapterId).invoke() }
    }

    fun moveToPreviousChapter() {
        viewModelScope.launch { FindPreviousContinuation(this@ChapterViewModel).invoke() }
    }

    fun moveToNextChapter() {
        viewModelScope.launch { findNext() }
    }

    sealed class ChapterEvent {
        object LoginRequired : ChapterEvent()
        object Loading : ChapterEvent()
        object LoadError : ChapterEvent()
        object NotPurchased : ChapterEvent()
        class ChapterLoaded(val chapter: Chapter?) : ChapterEvent()
        object Completed : ChapterEvent()
        object SaleChecked : ChapterEvent()
    }

    private suspend fun preloadChapters(next: Int, index: Int, forceLoad: Boolean) {
        // Nothing to preload when index plus next lands on start and index is not positive, e.g.
        // start 5, next 5, index 0.
        if (index + next == bundle.start && index <= 0) return
        // With neither an email nor an anonymous id no lookup can run, so login is requested
        // instead.
        if (!hasEmail() && userState.extraText == null){
            chapterEvents.emit(ChapterEvent.LoginRequired)
            return
        }
        // 대여, 유료webtoon 체크
        val result = if (hasEmail().isTrue()){
            useCase.findSaleTypeInRange(
                bundle.titleId,
                bundle.chapterId,
                bundle.start,
                next,
                index,
                forceLoad
            )
        } else {
            useCase.findSaleType(
                bundle.titleId,
                bundle.chapterId,
                index,
                userState.extraText,
                forceLoad,
            )
        }
        // Failures emit nothing; only success signals SaleChecked.
        if (result.isSuccess) {
            chapterEvents.emit(ChapterEvent.SaleChecked)
        }
    }

    /**
     * Saves how far the reader got (ChapterFragment.saveHistory): read from the bundle's start to
     * position, read to the end once progress reaches 1. The reader keeps no tap count, so 0 is sent.
     */
    suspend fun saveHistory(progress: Double, position: Int, autoPlay: Boolean) =
        useCase.updateRead(bundle.titleId, bundle.chapterId, bundle.start, position, 0, progress >= 1.0)

    suspend fun findChapterSaleType(titleId: String?,): Result<ChapterSaleType> {
        return useCase.findChapterSaleType(hasEmail(), titleId.orEmpty())
    }
}
