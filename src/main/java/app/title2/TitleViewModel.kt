package app.title2

import app.bundle2.ServerErrorInfo
import app.character.CharacterItem
import app.chatbot.flow.EventFlow
import app.chatbot.flow.resultLiveData
import app.coroutine.collectIn
import app.chatbot.flow.createEventFlow
import app.read.ReadInput
import app.title3.TitleChapter
import app.title3.TitleInput
import app.title3.TitleState
import app.livedata.setLiveValue as updateLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.model.Chapter
import com.fenterio.common.model.CompactTitle
import com.fenterio.common.model.MyPurchase
import com.fenterio.common.model.ReadChapters
import com.fenterio.common.model.SaleType
import com.fenterio.common.model.SalesConfiguration
import com.fenterio.common.model.TitleType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class TitleViewModel(
    val input: TitleInput, val useCase: TitleUseCase
) : BaseViewModel(null) {

    private val pendingOrder = MutableStateFlow<TitleAction?>(null)
    val scope: EventFlow<TitleAction> = createEventFlow()
    private val saleTypeState = MutableStateFlow<SaleType?>(null)
    val saleType: StateFlow<SaleType?> = saleTypeState.asStateFlow()

    private val unlockState = MutableStateFlow<SalesConfiguration?>(null)
    private val titleLive = MutableLiveData(input.titleItem.name)
    private val artistLive = MutableLiveData<String?>(null)
    /**
     * Trimmed once at construction; a null summary stays null.
     */
    private val summaryLive = MutableLiveData(input.titleItem.description?.trim())
    private val genreLive = MutableLiveData(input.titleItem.statusCode)
    private val statusLive = MutableLiveData(input.titleItem.statusTranslationKey)
    private val ratingLive = MutableLiveData(input.titleItem.numStars)
    private val publisherLive = MutableLiveData(input.titleItem.numTaps)
    private val updatedAtLive = MutableLiveData(input.titleItem.username)
    private val createdAtLive = MutableLiveData(input.titleItem.writername)
    private val loadingLive = MutableLiveData<CompactTitle?>()
    private val signInLive = MutableLiveData<Any?>()
    private var characters: List<CharacterItem>? = null
    val chapterState = MutableStateFlow<Chapter?>(null)
    val isLiked = MutableStateFlow(false)
    private var compactTitle: CompactTitle? = null
    private val purchaseFlag = MutableStateFlow(input.titleItem.type)

    init {
        purchaseFlag
            .map { it == TitleType.default }
            .collectIn(viewModelScope, null)
    }

    private val chapterSaleState = MutableStateFlow<Float?>(null)
    val chapterSale = chapterSaleState.asStateFlow()

    private val readState = MutableStateFlow<String?>(null)
    val readFlow = readState.asStateFlow()

    val chapterSaleType = MutableStateFlow<TitleState>(TitleState.Idle)

    val orderLive = MutableLiveData<Boolean?>()
    /**
     * Emits Unit on every orderLive change, including null, so observers learn only that a change
     * happened.
     */
    val orderListLive = orderLive.map { _ -> Unit }
    private val orderListOpen = MutableStateFlow(true)
    val orderCount = MutableStateFlow(0)
    val debounceState = MutableStateFlow<CharSequence?>(null)
    val debouncedFlow = debounceState.asStateFlow()
    /**
     * True only when the count is zero. It starts false until a collector subscribes, and the
     * upstream stays active for 100 ms after the last subscriber leaves.
     */
    val orderCountFlow = orderCount
        .map { it == 0 }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(100), false)
    private val like = resultLiveData {
        useCase.fetchCharacters(input.titleItem.id, getUserState().userId)
    }
    private val emptyList = MutableStateFlow(emptyList<Chapter>())
    /**
     * Public and writable so callers can set the selection; selectedChapterFlow is a read-only
     * view of the same state.
     */
    val selectedChapter = MutableStateFlow<String?>(null)
    val selectedChapterFlow = selectedChapter.asStateFlow()

    /**
     * A failed fetch passes through unchanged; on success each item is copied field by field into
     * a CharacterItem.
     */
    private suspend fun loadCharacters(): Result<List<CharacterItem>> {
        return useCase.fetchRanking(hasEmail(), input.titleItem.id).map { items ->
            items.map {
                CharacterItem(
                    it.id,
                    it.uuid,
                    it.name,
                    it.displayPosition,
                    it.status,
                    it.avatars,
                    it.createdAt,
                    it.updatedAt
                )
            }
        }
    }

    private suspend fun resolveChapterSale() {
        // With no chapter selected this returns at once and the sale state keeps its current
        // value.
        val chapterId = selectedChapterFlow.value ?: return
        useCase.fetchComments(input.titleItem.id, getUserState().userId).onSuccess {
            chapterSaleType.emit(TitleState.Loaded(it))
        }.onFailure {
            // Without a read state, fall back to looking up the chapter itself
            useCase.fetchChapter(input.titleItem.id, chapterId, hasEmail()).onSuccess { chapter ->
                if (chapter != null) {
                    // A chapter that exists maps to Loading and a missing one to Idle; the view
                    // has to treat Loading as "chapter found, no read state".
                    chapterSaleType.emit(TitleState.Loading())
                } else {
                    chapterSaleType.emit(TitleState.Idle)
                }
            }
        }
    }

    fun findContinueChapter(fromStart: Boolean) {
        val value = selectedChapterFlow.value ?: return
        val saleValue = chapterSaleType.value
        // Only acts once resolveChapterSale has produced Loaded; in any other state, or with no
        // selected chapter, the call does nothing.
        if (saleValue is TitleState.Loaded) {
            viewModelScope.launch {
                // The chapter id comes from the loaded read state, while the selected chapter id
                // is passed as the second argument.
                useCase.updateFavorite(saleValue.titleRead.chapter.id, value, hasEmail()).emit(scope) { chapter ->
                    TitleAction.FindChapterSuccess(
                        chapter,
                        chapter.title.salesConfiguration,
                        fromStart
                    )
                }
            }
        }
    }

    /** The detail screen's read-first entry: loads the first chapter (FirstTitleChapterLoader). */
    suspend fun loadFirstChapter() = FirstTitleChapterLoader(this)()

    /** The order toggle: flips the list order, then tells the screen (ToggleOrderList). */
    fun onOrderClick() = viewModelScope.launch {
        orderListOpen.value = !orderListOpen.value
        scope.emit(TitleAction.ToggleOrderList)
    }

    /**
     * Runs in the caller's coroutine; a failure is ignored and signInLive keeps its last value.
     */
    suspend fun fetchLikeStatus() {
        useCase.fetchGenres(input.titleItem.id).onSuccess {
            signInLive.updateLiveData(it)
        }
    }

    /**
     * Sealed, so a `when` over these actions must cover every subtype.
     */
    sealed class TitleAction {
        class IdleAction : TitleAction()
        class ReadChaptersLoaded(
            val readChapters: ReadChapters?, val flag: Boolean, val count: Int
        ) : TitleAction()

        class ErrorAction(val readInput: ReadInput?) : TitleAction()

        class FindChapterSuccess(
            val chapter: Chapter,
            val salesConfiguration: SalesConfiguration?,
            val fromStart: Boolean
        ) : TitleAction()

        class PurchaseRequest(
            val item: TitleChapter,
            val position: Int,
            val salesConfiguration: SalesConfiguration?,
            val saleType: SaleType?,
            val myPurchase: MyPurchase?
        ) : TitleAction()

        data object FailFindChapterSaleType : TitleAction()
        class PurchaseResult(val detail: ServerErrorInfo.Detail?) : TitleAction()
        data object UpdateSignInStatus : TitleAction()
        data object LoadSuccess : TitleAction()
        data object ToggleOrderList : TitleAction()
        class LikeChanged(val isLike: Boolean? = false) : TitleAction()

        // The detail screen's events (TitleDetailFragment handles each), with the fields it reads.
        class SignInRequired(val retryAction: TitleAction?) : TitleAction()
        class ChapterClick(
            val chapter: Chapter, val showConfirm: Boolean, val salesConfiguration: SalesConfiguration?
        ) : TitleAction()
        class OpenReader(val input: ReadInput) : TitleAction()
        class ShowError(val message: ServerErrorInfo) : TitleAction()
        data object ShowNotice : TitleAction()
        class ChapterRead(val readChapters: ReadChapters?, val position: Int, val isRecent: Boolean) : TitleAction()
        data object ReloadChapters : TitleAction()
    }
}
