package com.fenterio.main.my

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.chatbot.tags.AssetsType
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.RefillThreshold
import com.fenterio.core.model.common.UserIdentityVerification
import com.fenterio.data.response.NsfwResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import app.chatbot.flow.EventFlowImplement
import app.chatbot.flow.FlowWrapper
import app.chatbot.flow.asEventFlow
import app.chatbot.flow.EventFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import mypage.ChapterPage
import pages.Tab
import app.my.library.fetchShampooCoroutine
import app.my.library.syncCoroutine
import app.my.library.updateBalanceCoroutine
import app.bundle2.DisplayOrderType
import app.bundle2.LoadStatus
import app.bundle2.ShampooUiState
import app.usecase.BaseUserUseCase
import app.usecase.CensorshipUseCase
import app.usecase.RemoteUseCaseBase
import app.usecase.ShampooUseCase
import com.fenterio.R

@HiltViewModel
class MyViewModel @Inject constructor(
    val useCase: BaseUserUseCase,
    val shampooUseCase: ShampooUseCase,
    val userUseCase: RemoteUseCaseBase,
    private val censorshipUseCase: CensorshipUseCase,
) : BaseViewModel(null) {

    sealed interface Event {
        data object NeedSync : Event
        data class JalvoMexDialog(
            val isAdult: Boolean,
            val isReVerification: Boolean,
        ) : Event

        data object Nsfw : Event
    }

    val events: EventFlowImplement<Event> = EventFlow()
    val eventsFlow: FlowWrapper<Event> = events.asEventFlow()

    /**
     * Initializers run in declaration order, so this block runs before the properties declared
     * below it are set.
     */
    init {
        viewModelScope.launch {
            censorshipUseCase.censorshipKeywordsFlow().collect()
        }
    }

    /**
     * Placeholder state shown until the first load replaces it.
     */
    val uiState = MutableStateFlow<ShampooUiState?>(
        ShampooUiState(
            shampooType = DisplayOrderType.LOADING,
            shampooWithGaugeType = LoadStatus.LOADING,
            maxGage = 999,
            remainGage = 999,
            percentage = "",
            refillThresHold = RefillThreshold(0, ""),
        ),
    )
    val uiStateFlow: StateFlow<ShampooUiState?> = uiState.asStateFlow()

    private var lastSyncKey: String? = userState.syncKey

    val nicknameLiveData = MutableLiveData(userState.avatarUrl)
    val introLiveData = MutableLiveData(userState.username)
    val genderLiveData = MutableLiveData(userState.writerName)
    /**
     * Trimmed once here; later changes to the user's bio are not re-read.
     */
    val bioLiveData = MutableLiveData(userState.description?.trim())
    val errorLiveData = MutableLiveData<String?>(null)
    val warningLiveData = MutableLiveData<String?>(null)

    private val nsfwState = MutableStateFlow<Boolean?>(null)
    private val nsfwStateFlow: StateFlow<Boolean?> = nsfwState.asStateFlow()
    private val isAdultState = MutableLiveData(false)
    /**
     * Read-only view, so only this class can set the adult flag.
     */
    val isAdultLiveData: LiveData<Boolean> = isAdultState.map { it }

    private val personaType = MutableStateFlow(ChapterPage.AlviLor)
    val personaTypeFlow: StateFlow<ChapterPage> = personaType.asStateFlow()

    private val primaryMode = MutableStateFlow(AssetsType.CHARACTER)
    val primaryModeFlow: StateFlow<AssetsType> = primaryMode.asStateFlow()
    /**
     * Eagerly keeps the title current from creation, even with no collector; null only before the
     * first mapping.
     */
    val titleState: StateFlow<Int?> = primaryModeFlow.map { titleResOf(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val secondaryMode = MutableStateFlow(AssetsType.CHARACTER)
    val secondaryModeFlow: StateFlow<AssetsType> = secondaryMode.asStateFlow()
    val subtitleState: StateFlow<Int?> = secondaryModeFlow.map { titleResOf(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val iconState: StateFlow<Int?> = personaTypeFlow.map { type ->
        when (type) {
            ChapterPage.AlviLor -> R.drawable.ic_edit_person
            else -> null
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    val userStatus = MutableStateFlow(userState.roleCode)

    val nsfwEnabled = MutableStateFlow<Boolean?>(false)

    /** The user's bubble balance; null until updateBalanceCoroutine has read it. */
    val balance = MutableStateFlow<com.fenterio.core.model.common.Balance?>(null)

    /** The user's following and follower counts; set together by the statistics sync. */
    val followingCount = MutableLiveData<java.math.BigInteger?>(null)
    val followersCount = MutableLiveData<java.math.BigInteger?>(null)
    /** The follower row's title: UiClickHandler kind 12 sets it to the plural for followersCount. */
    @JvmField
    val nameValue = MutableStateFlow("")

    val pendingCount = MutableStateFlow(0)
    val pendingCountFlow: StateFlow<Int> = pendingCount.asStateFlow()
    val pendingError = MutableStateFlow<String?>(null)

    // String resource for each asset type, chosen by declaration order
    private fun titleResOf(type: AssetsType): Int =
        when (type.ordinal) {
            // Mapped by ordinal, so reordering AssetsType swaps titles, and any type past the
            // third throws.
            0 -> 2131952407
            1 -> 2131952436
            2 -> 2131952435
            else -> throw NoWhenBranchMatchedException()
        }

    /** The account type's name, read from the account state loaded above (the user's role code). */
    fun accountTypeName(): String? = userStatus.value?.name

    /** Signed in once the account state holds a user. */
    fun isLoggedIn(): Boolean = userState.userId != null

    /** Reads the account type again from the account state (the page's tabs follow it). */
    fun refreshTabs() {
        userStatus.value = userState.roleCode
    }

    /** The first load of the page: the signed-in user's profile. */
    fun loadInitialData() = startSync()

    /** The my-page tab in front. */
    val currentPage = MutableStateFlow(Tab.AlviLor)

    fun updatePage(tab: Tab) {
        currentPage.value = tab
    }

    /** The purchased tab's item count, as its page last reported it. */
    val purchasedCount = MutableStateFlow(0)

    fun loadUserData() {
        viewModelScope.launch { updateBalanceCoroutine(this@MyViewModel) }
    }

    fun setPrimaryMode(type: AssetsType) {
        primaryMode.value = type
    }

    fun setSecondaryMode(type: AssetsType) {
        secondaryMode.value = type
    }

    /** Reads the signed-in user again (after the profile was edited). */
    suspend fun reloadProfile() = syncCoroutine(this)

    fun startSync() {
        viewModelScope.launch { syncCoroutine(this@MyViewModel); refreshing.value = true }
    }

    /** Set once the signed-in user was read again (startSync); the posts page reloads its list on it and clears it. */
    val refreshing = MutableStateFlow(false)

    fun checkNeedSync() {
        viewModelScope.launch {
            // Emits only when the sync key differs from the one seen last, starting from the key
            // read at construction. The key is stored before emitting, so repeated calls give one
            // NeedSync per change.
            if (lastSyncKey != userState.syncKey) {
                lastSyncKey = userState.syncKey
                events.emit(Event.NeedSync)
            }
        }
    }

    // Clears the cached verification when none could be fetched
    suspend fun syncIdentityVerification(): UserIdentityVerification? {
        val data = userUseCase.syncAll().getOrNull()
        if (data == null) userState.identityVerification = null
        return data
    }

    fun refresh() {
        viewModelScope.launch { fetchShampooCoroutine(this@MyViewModel, 0L) }
    }

    /**
     * Reads only the first emission; null when the flow ends empty or that result is a failure.
     */
    suspend fun fetchNsfwResponse(): NsfwResponse? = userUseCase.getAll().firstOrNull()?.getOrNull()
}
