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
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.fenterio.common.model.SharingUrls
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.model.Chapter
import com.fenterio.common.model.ChapterBundle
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
    /** The sales configuration of the title as last loaded (the free-charge label of the title page reads it). */
    val salesConfiguration: StateFlow<SalesConfiguration?> get() = unlockState
    @JvmField val titleLive = MutableLiveData(input.titleItem.name)
    @JvmField val artistLive = MutableLiveData<String?>(null)
    /**
     * Trimmed once at construction; a null summary stays null.
     */
    @JvmField val summaryLive = MutableLiveData(input.titleItem.description?.trim())
    @JvmField val genreLive = MutableLiveData(input.titleItem.statusCode)
    @JvmField val statusLive = MutableLiveData(input.titleItem.statusTranslationKey)
    @JvmField val ratingLive = MutableLiveData(input.titleItem.numStars)
    @JvmField val publisherLive = MutableLiveData(input.titleItem.numTaps)
    private val updatedAtLive = MutableLiveData(input.titleItem.username)
    @JvmField val createdAtLive = MutableLiveData(input.titleItem.writername)
    private val loadingLive = MutableLiveData<CompactTitle?>()
    private val signInLive = MutableLiveData<Any?>()
    internal var characters: List<CharacterItem>? = null
    val chapterState = MutableStateFlow<Chapter?>(null)
    val isLiked = MutableStateFlow(false)
    // The favorite icon's selected state as TitleDetailBinding2 observes it.
    @JvmField val selectedLive = isLiked.asLiveData()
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

    @JvmField val orderLive = MutableLiveData<Boolean?>()
    /**
     * Emits Unit on every orderLive change, including null, so observers learn only that a change
     * happened.
     */
    @JvmField val orderListLive: LiveData<Boolean> = MutableLiveData(false)
    val orderListOpen = MutableStateFlow(true)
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
    internal suspend fun loadCharacters(): Result<List<CharacterItem>> {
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

    // ---- The detail/info screens' members, over TitleUseCase and the state above ----

    /** The tag names of the loaded title (TitleInfoFragment's chips). */
    val saleTypeLive = MutableLiveData<List<String>?>()

    /** Each value makes the chapter list reload from [chapterStartPage]. */
    val refreshEvent = MutableLiveData<Unit>()
    private var chapterStartPage = 1
    private val readChapters = MutableStateFlow<ReadChapters?>(null)

    /** The chapter list, one page of [CHAPTER_PAGE_SIZE] at a time (ChapterListAdapter submits it). */
    val chapterPages: Flow<PagingData<TitleChapter>> =
        Pager(PagingConfig(pageSize = CHAPTER_PAGE_SIZE)) { ChapterPagingSource() }.flow.cachedIn(viewModelScope)

    private inner class ChapterPagingSource : PagingSource<Int, TitleChapter>() {
        override fun getRefreshKey(state: PagingState<Int, TitleChapter>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TitleChapter> {
            val page = params.key ?: chapterStartPage
            return useCase.fetchChapterPages(
                page, input.titleItem.id, hasEmail(), CHAPTER_PAGE_SIZE, orderListOpen.value, "displayOrder"
            ).fold({ result ->
                orderCount.value = result.totalRecords
                val reads = readChapters.value
                LoadResult.Page(
                    result.data.map {
                        TitleChapter(it).copy(
                            isRead = reads?.chapters?.contains(it.id) == true,
                            isLastRead = reads?.lastReadChapterId == it.id,
                        )
                    },
                    prevKey = null,
                    nextKey = if (page < result.totalPages) page + 1 else null,
                )
            }, { LoadResult.Error(it) })
        }
    }

    /** A chapter row tap: its sale state is loaded and the screen is asked to purchase or open it (PurchaseRequest). */
    fun onChapterClick(item: TitleChapter, position: Int) = viewModelScope.launch {
        useCase.fetchChapterSaleType(hasEmail(), item.chapter.id).onSuccess {
            unlockState.value = it.title?.salesConfiguration
            scope.emit(
                TitleAction.PurchaseRequest(item, position, it.title?.salesConfiguration, it.saleType, it.myPurchase)
            )
        }.onFailure { scope.emit(TitleAction.FailFindChapterSaleType) }
    }

    /** Reloads the chapter list from page [startIndex]; a reload also refreshes the read marks and the like first. */
    suspend fun loadChapters(reload: Boolean, startIndex: Int) {
        chapterStartPage = startIndex
        if (reload) {
            if (hasEmail()) {
                useCase.fetchReads(input.titleItem.id).onSuccess { readChapters.value = it }
                useCase.fetchCharacters(input.titleItem.id, getUserState().userId).onSuccess { isLiked.value = it }
            }
            syncTitle(true)
        }
        refreshEvent.value = Unit
    }

    /** The list order the screen starts with (true: the first chapter first). */
    suspend fun initializeOrders(ascending: Boolean) {
        orderListOpen.value = ascending
    }

    /**
     * The chapter can be read (CanReadFragment loaded it): its sales configuration is kept, the list reloads, and
     * the reader opens with the chapter, the title's chapters and its characters (getReadInput -> OpenReader).
     */
    fun onChapterPurchased(chapter: ChapterBundle.Read, isRecursive: Boolean, configuration: SalesConfiguration) {
        unlockState.value = configuration
        refreshEvent.value = Unit
        viewModelScope.launch { getReadInput(chapter, configuration, this) }
    }

    /** The title's chapters as the list pages them (all in one page), for the reader's input. */
    fun getRemainingPublishedEpisodes(): Flow<List<Chapter>> = flow {
        val limit = orderCount.value.coerceAtLeast(CHAPTER_PAGE_SIZE)
        emit(useCase.fetchChapterPages(1, input.titleItem.id, hasEmail(), limit, true, "displayOrder").getOrThrow().data)
    }

    /** Like/unlike the title; signed-out users are asked to sign in first. */
    fun onFavoriteClick(fragment: androidx.fragment.app.Fragment) = viewModelScope.launch {
        if (!hasEmail()) {
            scope.emit(TitleAction.SignInRequired(null))
            return@launch
        }
        val liked = isLiked.value
        useCase.toggleLike(input.titleItem.id, getUserState().userId, liked).onSuccess {
            isLiked.value = !liked
            scope.emit(TitleAction.LikeChanged(!liked))
        }
    }

    /** After sign-in: the signed-in state is refreshed and the action that needed it runs again. */
    fun retry(event: TitleAction.SignInRequired) = viewModelScope.launch {
        scope.emit(TitleAction.UpdateSignInStatus)
        event.retryAction?.let { scope.emit(it) }
    }

    /** The sign-in state may have changed (a launcher result came back). */
    fun checkSignInStatus() = viewModelScope.launch {
        scope.emit(TitleAction.UpdateSignInStatus)
    }

    /** The description's expanded state (the info screen's binding reads it as orderListLive). */
    fun toggleExpand() {
        (orderListLive as MutableLiveData<Boolean>).value = orderListLive.value != true
    }

    /** The title's share links (the signed-in or public endpoint), empty when the call fails. */
    suspend fun sharingUrls(): List<SharingUrls> =
        useCase.sharingUrls(hasEmail(), input.titleItem.id).getOrNull()?.data.orEmpty()

    /** Reloads the title itself and the fields the screens bind. */
    suspend fun syncTitle(forceRefresh: Boolean = false) {
        useCase.fetchReadStatus(input.titleItem.id, selectedChapterFlow.value, hasEmail()).onSuccess { title ->
            compactTitle = title
            titleLive.updateLiveData(title.title)
            summaryLive.updateLiveData(title.description?.trim())
            genreLive.updateLiveData(title.status.code)
            statusLive.updateLiveData(title.status.translationKey)
            ratingLive.updateLiveData(title.numStars)
            publisherLive.updateLiveData(title.numTaps)
            updatedAtLive.updateLiveData(title.user.username)
            createdAtLive.updateLiveData(title.user.writername)
            saleTypeLive.updateLiveData(title.tags.sortedBy { it.displayOrder }.map { it.name })
            unlockState.value = title.salesConfiguration
            // Only the screen's first (forced) load goes on to the input's entry action.
            if (forceRefresh) scope.emit(TitleAction.LoadSuccess)
        }
    }

    /** The reader reported chapters read: the read marks are kept and the list rebinds with them. */
    suspend fun markChapterRead(reads: ReadChapters?, position: Int, isRecent: Boolean) {
        if (reads != null) readChapters.value = reads
        refreshEvent.value = Unit
    }

    companion object {
        const val CHAPTER_PAGE_SIZE = 20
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
