/*
 * Runs a chat room with an AI persona. It reads the screen arguments and saved state, loads the
 * room, history, AI model lists and shampoo plan, sends messages or rerolls whole or streamed, and
 * turns replies into ChatItem rows. Rows pass setUserChats or setPersonaChats into chatLog, a map
 * keyed by content uuid that publishChats flattens into chatRows together with unfinished
 * streaming rows. A send disables input and marks a reply pending. The response handlers deal with
 * any unlocked trigger image, then revealReply shows the rows and enables input again. Failures go
 * through handleServerError or handleNetworkError, which turn status codes and exception types
 * into one-shot events.
 */
package com.fenterio.chatbot

import com.fenterio.R
import com.fenterio.chatbot.ChatGateway
import fenterio.dialog.BelviViaAlertDialogModel as AlertDialogModel
import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import chargeaction.ChargeFinishCallback
import chatbotflow.ArgumentsLoadTask
import app.chatbot.callbacks2.StreamingCompletionHandler
import app.chatbot.callbacks2.ViewModelFlagFlow as ArrowNextEnabledMapping
import chatbotflow.ArrowNextMapping
import app.chatbot.callbacks2.ViewModelSelectedFlow as ArrowPreEnabledMapping
import chatbotflow.ArrowPreMapping
import app.chatbot.callbacks2.PersonaNameFlow as CallNameMapping
import chatbotflow.ExpireFinishCallback
import chatbotflow.ExpireTickCallback
import chatbotflow.HistoryServerError
import chatbotflow.InitialLoadTask
import chatbotflow.MessageUnlockAction
import app.chatbot.callbacks2.BooleanFlowMapper as NavArgsFlagMapping
import app.chatbot.callbacks2.PersonaCoverFlow as PersonaDetailMapping
import chatbotflow.RefreshChatsTask
import chatbotflow.RegenerateResultHandler
import app.chatbot.callbacks2.RerollCoroutine as RerollTask
import app.chatbot.model2.ShampooTimerState
import app.chatbot.model2.ChatBotSideBarItem
import app.chatbot.model2.CoverItemType
import chatbotflow.RerollUnlockAction
import chatbotflow.RevealedChatTransform
import app.chatbot.callbacks2.SceneCoverFlow as SceneDetailMapping
import chatbotflow.SendEnabledCombiner
import app.chatbot.callbacks2.UiActionHandler as SendMessageErrorHandler
import chatbotflow.SendMessageResultHandler
import app.chatbot.callbacks2.ViewModelProgressHandler as ShampooChargeCallback
import app.chatbot.callbacks2.ShampooFetchCollector as ShampooResultHandler
import app.chatbot.callbacks2.FetchShampooLoadingAction as ShampooStartHandler
import chatbotflow.StreamingStateCombiner
import chatbotflow.StreamingUnlockAction
import chatbotflow.TriggerImagesMapping
import app.chatbot.callbacks2.UniverseCoverFlow as UniverseDetailMapping
import app.chatbot.callbacks2.FlowDelegate as AlviLorMapping
import chatbotflow.UserSettingHandler
import app.chatbot.model2.ChatBotInputModel as ChatBotArgs
import chatroom.ChatRoomHelper as ChatBotHistory
import chatbotstate.ChatBotShampooState
import app.chatbot.model2.ChatBotTriggerImages
import app.chatbot.usecase.ChatBotUseCase
import chatitem.ChatItem
import app.chat.message.AvatarItem
import com.fenterio.core.model.common.Body
import java.util.UUID
import chatitem.ContentType
import chatitem.ImageItem
import status.ChatMode
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.component.ComponentState
import com.fenterio.core.model.common.Content
import com.fenterio.core.model.common.History
import com.fenterio.core.model.common.MessageResponse
import com.fenterio.core.model.common.Persona
import com.fenterio.core.model.common.Scene
import com.fenterio.core.model.common.Universe
import com.fenterio.core.model.common.RefillThreshold
import com.fenterio.core.model.common.Reroll
import com.fenterio.core.model.common.Shampoo
import com.fenterio.core.model.common.StreamingMessageResponse
import com.fenterio.core.model.common.TriggerImages
import com.fenterio.core.model.common.AlviLor
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.core.model.network.RetryAfter
import com.fenterio.domain.ServerError
import java.io.IOException
import org.joda.time.DateTime
import org.joda.time.Duration
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import app.chatbot.callbacks2.ChatBotPersonaCollectCoroutine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import app.extension.indexOfOrNull
import aimodel.AiModelStyleType as RefModelCategory
import app.aimodel.AiModelItem as RefModelUi
import requesttype.RequestType
import sendaction.ViewModelCallback
import shampooaction.ShampooServerErrorHandler
import app.bundle2.ShampooUiState as ShampooStatus
import app.bundle2.DisplayOrderType
import app.bundle2.LoadStatus
import app.chatbot.flow.SnackBarType
import sorting.SortOrder
import streamaction.StreamingCallback
import clock.Ticker
import clock.Timer
import app.usecase.CensorshipUseCase
import app.usecase.BaseUserUseCase as MyUseCase
import app.usecase.ShampooUseCase
import app.extension.getOrCreateStateFlow
import app.extension.isTrue
import app.extension.mutableStateIn
import util.toDateTime

/**
 * The constructor takes the use cases, the gateway, the two timers and the history helper, and
 * censorshipUseCase also goes on to BaseViewModel. Property initializers and the three init blocks
 * run in source order, so each init block starts its tasks once the properties above it have been
 * set.
 */
class ChatBotViewModel(
    val savedStateHandle: SavedStateHandle,
    val chatBotUseCase: ChatBotUseCase,
    val shampooUseCase: ShampooUseCase,
    val myUseCase: MyUseCase,
    val censorshipUseCase: CensorshipUseCase,
    val chatGateway: ChatGateway,
    val chargeTimer: Ticker,
    val expireTimer: Timer,
    val chatBotHistory: ChatBotHistory,
) : BaseViewModel(censorshipUseCase) {

    /**
     * Holds the current refresh coroutine from refreshShampoo. refreshShampoo starts no new one
     * while this is active, and loadShampoo cancels it before collecting the plan.
     */
    var refreshJob: Job? = null
    /**
     * When true, applyHistory copies the text of the last row it built into lastPersonaText.
     * revealReply sets lastPersonaText whatever this holds.
     */
    var keepLastPersonaText = false
    var isProcessing = false
    /**
     * Lets showLoading push ComponentState.LoadState on its first call only; later calls go
     * straight to Progress.
     */
    var isFirstLoadingShown = false
    var currentIndex = 0
    var pendingText: String? = null

    /**
     * Its current value is passed into every toChatItem call, so each row is built for the mode in
     * force at that moment.
     */
    val chatMode = MutableStateFlow(ChatMode.CONVERSATION)
    val chatModeFlow = chatMode.asStateFlow()

    /**
     * isStreamingMode picks the send path in send, turns off the row-by-row reveal in revealReply
     * and gates setChats. isInitMarkdownRendering reaches each row through
     * getCanRenderMarkdownInit.
     */
    val renderState = MutableStateFlow(ChatRenderState())
    val renderStateFlow = renderState.asStateFlow()

    /**
     * Launches the first load with the view model itself as receiver. It is launched before the
     * init block further down starts the persona and argument tasks.
     */
    init {
        viewModelScope.launch(block = InitialLoadTask(this, null))
    }

    /**
     * Has no replay and no buffer, so an emit with no collector attached is dropped, and with a
     * collector it suspends until taken. emitEvent and sendEventAsync hand events over from
     * coroutines of their own (EmitEventTask, SendEventTask).
     */
    val eventSharedFlow = MutableSharedFlow<Event>()
    val eventFlow = eventSharedFlow.asSharedFlow()

    /**
     * setChats and replaceChats clear it and then add one list, so it holds at most one snapshot
     * of rows at a time.
     */
    val messages = ArrayList<List<ChatItem>>()

    val isFirstEntry = MutableStateFlow(true)

    val requestFlow = MutableSharedFlow<Any>()

    val isChatLoading = MutableStateFlow(false)
    val isChatLoadingFlow = isChatLoading.asStateFlow()
    val isRefreshing = MutableStateFlow(false)
    val isRefreshingFlow = isRefreshing.asStateFlow()

    /**
     * Read from the SavedStateHandle under the key "ChatBotInputModel", the simple name of the
     * class ChatBotArgs aliases. A caller must store the arguments under that exact name.
     */
    val navArgs: StateFlow<ChatBotArgs?> = savedStateHandle.getOrCreateStateFlow(ChatBotArgs::class.java.simpleName)
    // The screen's arguments as they arrive; ChatBotPersonaCollectCoroutine files their persona and chat id.
    val inputModelFlow = navArgs.filterNotNull()
    /**
     * The room's id. send, regenerate and reroll fall back to an empty string while it is null,
     * and loadPersonaChat returns at once when it is null or empty.
     */
    val personaChatId: StateFlow<String?> = savedStateHandle.getOrCreateStateFlow("personaChatId")
    val persona: StateFlow<Persona?> = savedStateHandle.getOrCreateStateFlow("Persona")
    // The chat's id and adult flag as the side menu's screens (user note, long-term memories) hand them on.
    val chatId: StateFlow<String?> get() = personaChatId
    /**
     * Started eagerly, so its value can be read right after construction. It is false while no
     * persona is saved.
     */
    val isAdultChat: StateFlow<Boolean> = persona.map { it?.isAdult ?: false }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val navArgsFlag = NavArgsFlagMapping(navArgs).stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val chatTitleId: StateFlow<String?> = savedStateHandle.getOrCreateStateFlow("chatTitleId")
    val personaDetail = PersonaDetailMapping(persona)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    init {
        viewModelScope.launch { ChatBotPersonaCollectCoroutine.collect(this@ChatBotViewModel) }
        viewModelScope.launch(block = ArgumentsLoadTask(this, null))
    }

    val universe: StateFlow<Universe?> = savedStateHandle.getOrCreateStateFlow("Universe")
    val universeDetail = UniverseDetailMapping(universe)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    val scene: StateFlow<Scene?> = savedStateHandle.getOrCreateStateFlow("Scene")
    val sceneDetail = SceneDetailMapping(scene)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    init {
        MutableStateFlow(emptyList<ChatItem>())
    }

    /**
     * revealReply writes one-item lists here, one per reply row, with a pause between them.
     * revealedChatFlow passes each list through RevealedChatTransform and stops its upstream five
     * seconds after the last collector leaves.
     */
    val revealedChat = MutableStateFlow<List<ChatItem>>(emptyList())
    val revealedChatFlow = revealedChat.map(RevealedChatTransform(this, null))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val isInputEnabled = MutableStateFlow(true)
    val isInputEnabledFlow = isInputEnabled.asStateFlow()
    val isResponding = MutableStateFlow(false)
    val isRespondingFlow = isResponding.asStateFlow()

    /**
     * Unlike the shared event flow, a buffered channel keeps events sent while nobody collects,
     * and receiveAsFlow hands each event to just one collector.
     */
    val uiEventChannel = Channel<Any>(Channel.BUFFERED)
    val uiEventFlow = uiEventChannel.receiveAsFlow()
    /**
     * send sets it false. In this class only revealReply sets it true again, once its reveal ends.
     */
    val isReplyCompleted = MutableStateFlow(true)
    val isReplyCompletedFlow = isReplyCompleted.asStateFlow()
    val messageEventChannel = Channel<Any>(Channel.BUFFERED)
    val messageEventFlow = messageEventChannel.receiveAsFlow()

    val isTextEntered = MutableStateFlow(false)
    private val isTextEnteredFlow = isTextEntered.asStateFlow()
    val isMenuExpanded = MutableStateFlow(false)
    val isMenuExpandedFlow = isMenuExpanded.asStateFlow()
    /**
     * SendEnabledCombiner joins "input enabled" and "text entered". The result starts as false
     * before the first collection.
     */
    val canSend = combine(isInputEnabledFlow, isTextEnteredFlow, SendEnabledCombiner(3, null))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * send keeps the typed text here. revealReply, and applyHistory when keepLastPersonaText is
     * set, keep the last reply row's text in lastPersonaText, or an empty string when that row has
     * no text.
     */
    var lastUserText = ""
    var lastPersonaText = ""

    /**
     * onRefillStateChanged rewrites it from each new status, using the refill threshold and the
     * percentage parsed as an Int (null when it is not a number).
     */
    val shampooState = MutableStateFlow(ChatBotShampooState())
    val shampooStateFlow = shampooState.asStateFlow()
    // The charge timer's texts (next and full charge, percentage), set on each tick by ViewModelProgressHandler.
    val mutableTimerState = MutableStateFlow(ShampooTimerState())
    val timerState = mutableTimerState.asStateFlow()
    // The bubble balance the side menu shows, as text (BalanceUpdateCollector sets it when the drawer opens).
    val balanceText = MutableStateFlow<String?>(null)
    val bubbleCount = balanceText.asStateFlow()

    val selectedItem = MutableStateFlow<Any?>(null)
    val selectedItemFlow = selectedItem.asStateFlow()

    val sideBarState = MutableStateFlow(SideBarUiState())
    val sideBarStateFlow = sideBarState.asStateFlow()

    /**
     * setPersonaChats and setUserChats clear and refill these sets on every call. Each set
     * therefore holds only the latest batch for its sender, in order and without equal duplicates,
     * while chatLog keeps the rows of earlier batches.
     */
    val personaChats = LinkedHashSet<ChatItem>()
    val userChats = LinkedHashSet<ChatItem>()
    val chatItemBuffer: List<ChatItem> = ArrayList<ChatItem>().toMutableList()

    // The rows ChatBotFragment lists, fed from the chat state this VM loads: every history turn,
    // sent message and reply passes setUserChats/setPersonaChats, and the stream's growing row passes
    // streamingMessages. Rows are kept in arrival order, one per content uuid (a later copy replaces it).
    val chatLog = LinkedHashMap<String, ChatItem>()
    /**
     * publishChats writes the full row list and its scroll flag here, and writes the same rows to
     * inputMessages.
     */
    val chatRows = MutableStateFlow<Pair<List<ChatItem>, Boolean>>(Pair(emptyList(), false))
    /**
     * Paged history rows set by setPagedMessages, which always pairs them with false so the list
     * does not scroll to the end.
     */
    val pagedRows = MutableStateFlow<Pair<List<ChatItem>, Boolean>>(Pair(emptyList(), false))
    val inputMessages = MutableStateFlow<List<ChatItem>>(emptyList())
    /**
     * Rows of a reply that is still streaming. publishChats appends those whose uuid is not yet in
     * chatLog, so once a finished row is logged its streaming copy stops showing.
     */
    val streamingMessages = LinkedHashSet<ChatItem>()
    val cachedPages = ArrayList<List<ChatItem>>()
    /**
     * revealReply clears it and then fills it with the persona rows a reroll replaces, so it holds
     * only the last reroll's rows.
     */
    val removed = ArrayList<ChatItem>()

    fun hasCachedPages(): Boolean = cachedPages.isNotEmpty()

    fun setPagedMessages(list: List<ChatItem>) {
        pagedRows.value = Pair(list, false)
    }

    /**
     * Logged rows come first in insertion order, then streaming rows not yet logged. Example:
     * chatLog holds uuids a and b, and streamingMessages holds rows for b and c. The result is a,
     * the logged b and the streaming c.
     */
    fun publishChats(scrollToEnd: Boolean) {
        val rows = chatLog.values.toList() + streamingMessages.filter { it.message.uuid !in chatLog }
        chatRows.value = Pair(rows, scrollToEnd)
        inputMessages.value = rows
    }

    /**
     * A LinkedHashMap keeps a key's first position when the key is put again, so a row with a
     * known uuid replaces the old one in place instead of moving to the end. Each call publishes
     * with a scroll to the end.
     */
    fun logChats(chat: List<ChatItem>) {
        chat.forEach { chatLog[it.message.uuid] = it }
        publishChats(true)
    }

    // The history's next-page cursor, cleared when the screen reloads the chat.
    var nextCursor = ""
    var isCreated = false
    var isLastMessageEdited = false

    // The list reset after a reply (ChatBotFragment.resetAfterReroll) reloads the paged history, another version's
    // (LoadOlderMessagesAction, left out); this room's rows come from chatLog, where a reroll's reply already takes
    // the place of the rows it rerolls (revealReply). With the reply's completion as the answer, every history load
    // (published while no reply runs) was wiped 50 ms after it showed: no reply asks for that reset here.
    fun canReroll(): Boolean = false

    /**
     * The send button: the typed text goes out as one user row (shown at once) and the reply comes
     * back streamed or whole, as the room's render state says.
     */
    fun send(text: String) {
        // Blank text or disabled input ends the call here. Input stays disabled from this send
        // until revealReply, enableInput or the 429 case of handleServerError enables it again.
        if (text.isBlank() || !isInputEnabled.value) return
        // A fresh random uuid gives the user row its own chatLog key, so two sends of the same
        // text stay as two rows.
        val content = Content(ContentType.USER_TXT.name, Body(text), UUID.randomUUID().toString())
        lastUserText = text
        isInputEnabled.value = false
        isResponding.value = true
        isReplyCompleted.value = false
        // The user row is logged and published before the request starts, so it shows without
        // waiting for the reply.
        setUserChats(toUserChatItems(content))
        val contents = arrayListOf(content)
        viewModelScope.launch {
            // The mode is read when the coroutine runs. The streamed path gets only the contents,
            // while the whole-reply path also gets the text for its failure handlers.
            if (isStreamingMode) sendStreamingMessage(contents) else sendMessage(text, contents)
        }
    }

    /**
     * Builds one row with sender type "user" and no image path or persona name. The boolean
     * argument is fixed to true here, while applyHistory and toPersonaChatItems compute it from
     * the previous row.
     */
    fun toUserChatItems(content: Content): List<ChatItem> = listOf(
        ContentType.valueOf(content.key).toChatItem(
            personaChatId.value, content.uuid, "user", content, null, null, callName.value,
            true, chatModeFlow.value, "", getCanRenderMarkdownInit,
        )
    )

    /**
     * fetchRefModels fills these two lists, one per category call. sideItemThree searches both for
     * the model whose code equals refModelId.
     */
    val signatureRefModels = MutableStateFlow<List<RefModelUi>>(emptyList())
    val signatureRefModelsFlow = signatureRefModels.asStateFlow()
    val generalRefModels = MutableStateFlow<List<RefModelUi>>(emptyList())
    val generalRefModelsFlow = generalRefModels.asStateFlow()
    val refModelId = MutableStateFlow<String?>(null)
    val refModelIdFlow = refModelId.asStateFlow()
    val chatRoomId = MutableStateFlow<Any?>(null)
    val chatRoomIdFlow = chatRoomId.asStateFlow()
    val refModelKeyword = MutableStateFlow<String?>(null)
    val refModelKeywordFlow = refModelKeyword.asStateFlow()
    val selectedImageId = MutableStateFlow<Any?>(null)
    val selectedImageIdFlow = selectedImageId.asStateFlow()

    /**
     * Derived from the screen arguments but writable, so code can set the user persona directly.
     * It starts null.
     */
    val alviLor: MutableStateFlow<AlviLor?> =
        AlviLorMapping(navArgs, 0).map { it as AlviLor? }.mutableStateIn(viewModelScope, null)
    val alviLorFlow = alviLor.asStateFlow()
    /**
     * Starts with the base class's username until CallNameMapping yields a value from the user
     * persona.
     */
    val callName: StateFlow<String?> = CallNameMapping(alviLorFlow, this)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), userState.username)
    // The side menu's rows beside personaDetail/universeDetail/sceneDetail (ChatBotSideMenuBinding reads the fields):
    // the chat's AI model (refModelId holds its code) out of the lists fetchRefModels loads, and the user persona (AlviLorSideBarItem's body).
    @JvmField val sideItemThree: StateFlow<ChatBotSideBarItem?> = combine(refModelId, signatureRefModels, generalRefModels) { code, a, b ->
        (a + b).filterIsInstance<RefModelUi.AiModel>().find { it.code == code }
            ?.let { ChatBotSideBarItem(it.iconUrl, it.name, CoverItemType.AI_REF_MODELS, colorRes = R.color.first_payment_title) }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    /**
     * With no user persona set, the item has no image, takes callName as its name and passes false
     * as its last argument.
     */
    @JvmField val sideItemFour: StateFlow<ChatBotSideBarItem?> = combine(alviLorFlow, callName) { p, name ->
        ChatBotSideBarItem(p?.staticCoverImage, p?.name ?: name, CoverItemType.MY_PERSONA, p != null)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    var isFirstRender = true

    val isBubbleVisible = MutableStateFlow(false)
    val isBubbleVisibleFlow = isBubbleVisible.asStateFlow()
    val isPreviewMode = MutableStateFlow(false)
    val isPreviewModeFlow = isPreviewMode.asStateFlow()
    val isGalleryOpen = MutableStateFlow(false)
    val isGalleryOpenFlow = isGalleryOpen.asStateFlow()
    val isSendEnabled = MutableStateFlow(false)
    val isSendEnabledFlow = isSendEnabled.asStateFlow()
    val isStreaming = MutableStateFlow(false)
    val isStreamingActive = combine(isStreaming, isSendEnabledFlow, StreamingStateCombiner(3, null))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
    val isInputExpanded = MutableStateFlow(false)
    val isInputExpandedFlow = isInputExpanded.asStateFlow()
    val isArrowVisible = MutableStateFlow(false)
    val isArrowVisibleFlow = isArrowVisible.asStateFlow()
    val isChatVisible = MutableStateFlow(true)
    val isChatVisibleFlow = isChatVisible.asStateFlow()
    val isFullScreen = MutableStateFlow(false)
    val isFullScreenFlow = isFullScreen.asStateFlow()

    // The chat list's scroll state as ChatScrollListener keeps it; ChatBotFragment scrolls back to
    // scrollPosition (the last visible row) once the history has loaded again.
    val isScrolling = MutableStateFlow(false)
    val isAtBottom = MutableStateFlow<Boolean?>(false)
    val trackScrollPosition = MutableStateFlow<Boolean?>(true)
    var scrollPosition = 0

    /**
     * Raw state for the arrow buttons, from which the four flows below are derived. Their initial
     * 4 matches ArrowButtonState's default, which is the value of View.INVISIBLE.
     */
    val arrowState = MutableStateFlow(ArrowButtonState())
    val arrowPre = ArrowPreMapping(arrowState, 0)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 4)
    val arrowNext = ArrowNextMapping(arrowState)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 4)
    val arrowPreEnabled = ArrowPreEnabledMapping(arrowState)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
    val arrowNextEnabled = ArrowNextEnabledMapping(arrowState)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * A copy of the arrow state taken while the bubble is visible. Some branches of
     * updateArrowButtons and updateArrowState put its enabled flags back.
     */
    var savedArrowState = ArrowButtonState()

    val isHeaderVisible = MutableStateFlow(true)
    val isHeaderVisibleFlow = isHeaderVisible.asStateFlow()
    val isHintRequested = MutableStateFlow(false)
    val isHintRequestedFlow = isHintRequested.asStateFlow()
    val currentHint = MutableStateFlow<Any?>(null)
    val currentHintFlow = currentHint.asStateFlow()

    val triggerImages = MutableStateFlow(emptyList<TriggerImages>())
    /**
     * TriggerImagesMapping turns the trigger images into a flow that TriggerImagesTransform maps
     * to CyreRel items. The response handlers look up unlocked images here by id.
     */
    val cyreRelItems: StateFlow<List<ImageItem.CyreRel>> =
        TriggerImagesMapping(triggerImages).map(TriggerImagesTransform(this, null))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * The response handlers set it when an unlocked image is not yet among cyreRelItems.
     */
    val unlockedCyreRel = MutableStateFlow<ImageItem.CyreRel?>(null)
    val unlockedCyreRelFlow = unlockedCyreRel.asStateFlow()

    // The avatar pagers list the trigger images this VM loads (cyreRelItems), one page each.
    val avatars: StateFlow<List<AvatarItem>> = cyreRelItems.map { items ->
        items.map { AvatarItem.ChatBotRoomAvatar(it.id ?: "", it.animatedUrl, it.staticUrl, it.width, it.height, it.displayOrder) }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    // The avatar the pager shows (ChatPageChangeListener sets it on each page change).
    val selectedRoomAvatar = MutableStateFlow<AvatarItem.ChatBotRoomAvatar?>(null)
    // The chat list grows from its end (newest row at the bottom).
    val stackFromEnd = MutableStateFlow(true)
    // Cover taps open the cover detail unless the chat panel fills the screen.
    val coverEnabled: StateFlow<Boolean> = isFullScreen.map { !it }.stateIn(viewModelScope, SharingStarted.Eagerly, true)
    // ChatLayoutUpdater's flags (from the state held here): the drag layout is placed above the
    // input panel while the chat panel does not fill the screen (setMaxHeight(true) holds it at 0);
    // positioning is on as the drag layout's dragEnabled starts; the updater records each placement.
    val canPositionDragLayout: StateFlow<Boolean> get() = coverEnabled
    val isDragLayoutPositionEnabled = MutableStateFlow<Boolean?>(true)
    val isDragLayoutPositioned = MutableStateFlow<Boolean?>(false)
    val isDragLayoutPending = MutableStateFlow<Boolean?>(true)

    // The flows the binding of layout/fragment_chat_bot (ChatBotBinding6) reads, fed from the state above.
    // The toolbar title is the chat's name (chatTitleId holds the chat name, else the persona's).
    val title: StateFlow<String?> get() = chatTitleId
    // The side menu's image-mode switch: the flag ChatBotToggleListener sets from it.
    val drawerEnabled: StateFlow<Boolean?> get() = isSendEnabledFlow
    // The avatar pager stays put while an image is picked.
    val pagerLocked: StateFlow<Boolean?> = selectedImageId.map { it != null }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    // The toolbar menu is off while the chat loads.
    val menuEnabled: StateFlow<Boolean?> = isChatLoading.map { !it }.stateIn(viewModelScope, SharingStarted.Eagerly, true)
    // The background shows the avatar the pager shows.
    val roomAvatar: StateFlow<AvatarItem.ChatBotRoomAvatar?> get() = selectedRoomAvatar
    // Background image, blur and images show unless the chat panel fills the screen.
    val overlayVisible: StateFlow<Boolean?> get() = coverEnabled
    /**
     * Follows isInputExpanded. toolbarHighlighted below follows isResponding in the same way.
     */
    val badgeVisible: StateFlow<Boolean?> get() = isInputExpandedFlow
    // The refill alert shows while shampoo runs low; nothing dismisses it for the session.
    val shampooAlertDismissed = MutableStateFlow(false)
    val toolbarHighlighted: StateFlow<Boolean?> get() = isRespondingFlow

    val isSideBarOpen = MutableStateFlow(false)
    val isSideBarOpenFlow = isSideBarOpen.asStateFlow()

    var pendingPrompt = ""

    /**
     * Starts with LOADING as both its type and its status. onRefillStateChanged replaces it with
     * each new status, and checkShampooShortage reads its shampooType.
     */
    val loadStatus = MutableStateFlow(
        ShampooStatus(
            DisplayOrderType.LOADING, LoadStatus.LOADING, 999, 999, "", RefillThreshold(
                0, ""
            )
        )
    )
    val loadStatusFlow: StateFlow<ShampooStatus> = loadStatus.asStateFlow()

    val isRefillGuideShown = MutableStateFlow(false)
    val isRefillGuideShownFlow = isRefillGuideShown.asStateFlow()
    val isPurchaseGuideShown = MutableStateFlow(false)
    val isPurchaseGuideShownFlow = isPurchaseGuideShown.asStateFlow()

    /**
     * Both getters read renderState at each call, so a change of render state takes effect on the
     * next row built or the next send.
     */
    val getCanRenderMarkdownInit: Boolean get() = renderState.value.isInitMarkdownRendering
    val isStreamingMode: Boolean get() = renderState.value.isStreamingMode

    // Shows the shampoo shortage guide that matches the current shampoo type.
    fun checkShampooShortage(shouldCheck: Boolean, isNewbie: Boolean) {
        // isTrue is applied to a non-null Boolean here, so false simply skips the whole check.
        if (shouldCheck.isTrue()) {
            // Branching is on the enum's ordinal, so reordering DisplayOrderType changes which guide
            // appears. Ordinals 0 and 1 show nothing, and anything above 3 throws.
            when (loadStatusFlow.value.shampooType.ordinal) {
                0, 1 -> Unit
                2 -> emitEvent(Event.ShowEmptySuperShampoo)
                3 -> if (isNewbie) {
                    emitEvent(Event.ShowEmptyShampoo)
                } else {
                    emitEvent(Event.ShowShampooLimitGuide)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // Runs for ordinals 0 to 3 alike, even when no guide event was sent.
            updateProgress(ComponentState.Idle)
        }
    }

    // Ends the progress showLoading started (a failed send).
    fun stopLoading() = updateProgress(ComponentState.Idle)

    /**
     * A caller sees LoadState once per view model, then Progress on this and every later call.
     */
    fun showLoading() {
        if (!isFirstLoadingShown) {
            updateProgress(ComponentState.LoadState())
            isFirstLoadingShown = true
        }
        updateProgress(ComponentState.Progress())
    }

    suspend fun fetchRefModels(category: RefModelCategory) {
        // Asks for the first page of up to 100 models in ascending display order, filtered by the
        // category name and the current keyword (null when none is set).
        val result = chatBotUseCase.getRefModels(
            1, 100, SortOrder.DISPLAY_ORDER_ASC, category.name, refModelKeywordFlow.value
        )
        result.onSuccess { apiResult ->
            val signatureModels = ArrayList<RefModelUi.AiModel>()
            val generalModels = ArrayList<RefModelUi.AiModel>()
            // Models are split by their category code. GENERAL models pass true to the factory,
            // SIGNATURE models pass false, and any other code is dropped.
            apiResult.data.map { model ->
                when (model.refModel.refModelCategory.code) {
                    "GENERAL" -> generalModels.add(RefModelUi.AiModel.AiModelFactory.fromRefModel(model, true))
                    "SIGNATURE" -> signatureModels.add(RefModelUi.AiModel.AiModelFactory.fromRefModel(model, false))
                    else -> Unit
                }
            }
            // Only the list for the requested category is published, and the other built list is
            // discarded. Example: a request for ordinal 1 that returns two GENERAL models and one
            // SIGNATURE model sets generalRefModels to the two and leaves signatureRefModels as it
            // was.
            when (category.ordinal) {
                0 -> signatureRefModels.value = signatureModels
                1 -> generalRefModels.value = generalModels
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // On failure, an IOException sends the disconnect event with going back, and any other
        // error sends FailFindMessages. The lists keep their old values.
        result.exceptionOrNull()?.let { error ->
            emitEvent(if (error is IOException) Event.ConnectionError.Disconnect(true) else Event.FailFindMessages)
        }
    }

    suspend fun loadPersonaChat(chatId: String?) {
        if (chatId.isNullOrEmpty()) {
            return
        }
        // The shampoo plan is loaded with force set first. Both calls run one after the other in
        // this coroutine, so the room fetch starts only after loadShampoo returns.
        loadShampoo(true)
        chatBotUseCase.fetchChatRoom(chatId).collectWithOptionalSteps(
            onSuccess = PersonaChatSuccess(this),
            onServerError = PersonaChatServerError(this),
            onFailure = PersonaChatFailure(this),
        )
    }

    suspend fun fetchUserSetting() {
        chatBotUseCase.getUserSetting().collect(UserSettingHandler(this, null))
    }

    suspend fun sendMessage(text: String, contents: ArrayList<Content>) {
        // Null ids become empty strings and the request still goes out. The session id comes from
        // the chat history helper on every send.
        val chatId = personaChatId.value ?: ""
        val modelId = refModelIdFlow.value ?: ""
        val sessionId = chatBotHistory.getSessionId()
        // The start handler gets true here, where regenerateMessage passes false. The failure
        // handlers receive the typed text.
        chatBotUseCase.sendMessage(chatId, contents, modelId, sessionId).onStart(RequestStartHandler(this, null, true))
            .collectWithOptionalSteps(
                SendMessageResultHandler(this, null),
                ViewModelCallback(this, 5),
                SendMessageFailureHandler(this, null, text),
                SendMessageErrorHandler(2, this, text),
            )
    }

    suspend fun regenerateMessage(messageId: String) {
        val chatId = personaChatId.value ?: ""
        val modelId = refModelIdFlow.value ?: ""
        // A regenerate sends no session id, and its start handler gets false where both send paths
        // pass true.
        chatBotUseCase.regenerateMessage(chatId, messageId, modelId).onStart(RequestStartHandler(this, null, false))
            .collectWithOptionalSteps(
                onSuccess = RegenerateResultHandler(this),
                onLoading = RegenerateStartHandler(this),
                onServerError = RegenerateServerError(this),
                onFailure = RegenerateFailure(this),
            )
    }

    /**
     * A null history does nothing. Each row gets the history's own id and type, the first cover
     * image path and name of the saved persona, and the current call name.
     */
    fun applyHistory(history: History?, isPersona: Boolean) {
        if (history != null) {
            val items = ArrayList<ChatItem>()
            var lastText = ""
            var previousKey = ""
            // The boolean argument is true for the first row, or when the previous row is not a
            // PersonaMessage and its content key differs. Example: keys k1, k1, k2 with no
            // PersonaMessage rows give true, false, true. After a PersonaMessage row the argument
            // is false whatever the key.
            history.content.map { content ->
                val contentType = ContentType.valueOf(content.key)
                val personaValue = persona.value
                val imagePath = personaValue?.coverImages?.getOrNull(0)?.imagePath
                val personaName = persona.value?.name
                val key = content.key
                items.add(
                    contentType.toChatItem(
                        history.id, content.uuid, history.type, content, imagePath, personaName, callName.value,
                        items.isEmpty() || items.last() !is ChatItem.PersonaMessage && previousKey != key,
                        chatModeFlow.value, previousKey, getCanRenderMarkdownInit,
                    )
                )
                previousKey = content.key
            }
            // Only the final row is marked recent.
            items.lastOrNull()?.markAsRecent(true)
            // Each set method keeps rows of its own sender type only. A history whose rows do not
            // match isPersona therefore empties that set and logs nothing new.
            if (isPersona) {
                setPersonaChats(items)
            } else {
                setUserChats(items)
            }
            if (keepLastPersonaText) {
                items.lastOrNull()?.content()?.body?.text?.let { lastText = it }
                lastPersonaText = lastText
            }
        }
    }

    fun updateUserChatId(chatId: String) {
        // Every user and common row kind is copied with the new chat id, and other kinds stay as
        // they are. The copies replace the user set and, since they keep their uuids, also replace
        // their chatLog entries in place.
        val updated = userChats.map { item ->
            when (item) {
                is ChatItem.UserMessage -> item.copy(chatId = chatId)
                is ChatItem.UserImage -> item.copy(chatId = chatId)
                is ChatItem.CommonMessage -> item.copy(chatId = chatId)
                is ChatItem.UserNarration -> item.copy(chatId = chatId)
                is ChatItem.CommonNarration -> item.copy(chatId = chatId)
                is ChatItem.UserAction -> item.copy(chatId = chatId)
                is ChatItem.CommonAction -> item.copy(chatId = chatId)
                else -> item
            }
        }
        setUserChats(updated)
        emitEvent(Event.UserChatEvent.UpdateUserChatId(updated))
    }

    suspend fun sendStreamingMessage(contents: ArrayList<Content>) {
        val chatId = personaChatId.value ?: ""
        val modelId = refModelIdFlow.value ?: ""
        val sessionId = chatBotHistory.getSessionId()
        // onCompletion runs whether the stream ends normally, fails or is cancelled. The catch
        // after it then handles an upstream failure through streamingCatch instead of letting it
        // throw into this coroutine.
        val flow = chatBotUseCase.sendStreamingMessage(chatId, contents, modelId, sessionId)
            .onStart(RequestStartHandler(this, null, true))
            .onCompletion(StreamingCompletionHandler(this))
            .catch { streamingCatch(it) }
        // Each send gets a fresh collector with two new empty lists, the send callback and
        // RequestType.SEND.
        flow.collect(StreamingCollector(this, StreamingCallback(this, 4), ArrayList(), ArrayList(), RequestType.SEND))
    }

    suspend fun rerollStreamingMessage(messageId: String) {
        val chatId = personaChatId.value ?: ""
        val modelId = refModelIdFlow.value ?: ""
        val flow = chatBotUseCase.rerollStreamingMessage(chatId, modelId, messageId)
            .onStart(RequestStartHandler(this, null, true))
            .onCompletion(StreamingCompletionHandler(this))
            .catch { streamingCatch(it) }
        // A reroll stream has no callback, sends no session id and tags its collector with
        // RequestType.REROLL.
        flow.collect(StreamingCollector(this, null, ArrayList(), ArrayList(), RequestType.REROLL))
    }

    suspend fun onMessageResponse(response: MessageResponse, text: String, isBubbleError: Boolean) {
        val cyreRel = response.cyreRel
        // An unlocked image goes into unlockedCyreRel only when it is not yet among cyreRelItems,
        // with missing URLs as empty strings and missing sizes as 0. A known image instead gets a
        // move event and an animated-avatar event. Both paths send nothing while the side bar is
        // open.
        if (cyreRel != null) {
            val found = cyreRelItems.value.firstOrNull { it.id == cyreRel.id }
            // unlockedId is set only when the image is already in cyreRelItems. A first-time
            // image takes the branch below.
            val unlockedId = if (found != null && cyreRelItems.value.indexOfOrNull(found) != null) {
                found.id
            } else {
                null
            }
            if (unlockedId == null) {
                val image = ImageItem.CyreRel(
                    cyreRel.id,
                    cyreRel.animatedUnlockUrl ?: "",
                    cyreRel.staticUnlockUrl ?: "",
                    cyreRel.width ?: 0,
                    cyreRel.height ?: 0,
                    cyreRel.displayOrder,
                )
                unlockedCyreRel.value = image
                if (!isSideBarOpenFlow.value) {
                    emitEvent(Event.MoveToTriggerImages(cyreRel.id))
                }
            } else if (!isSideBarOpenFlow.value) {
                emitEvent(Event.MoveToTriggerImages(cyreRel.id))
                emitEvent(Event.PlayingAnimatedAvatar(unlockedId))
            }
        }
        // A first unlock also asks for the trigger images dialog, or for the snackbar and
        // MessageUnlockAction when sending is not enabled. The reply is revealed afterwards either
        // way.
        if (response.isFirstImageUnlock) {
            showTriggerImages(
                response.id, response.reply.content, text, response.cyreRel, isBubbleError,
                MessageUnlockAction(1, null),
            )
        }
        // With isReroll false, the reply's rows are added to chatLog next to the earlier persona
        // rows, which stay.
        revealReply(response.reply.id, response.reply.content, isBubbleError, false)
    }

    suspend fun onRerollResponse(reroll: Reroll, text: String, isBubbleError: Boolean) {
        // Handles the image the same way as onMessageResponse, but uses the reroll's own id and
        // contents.
        val cyreRel = reroll.cyreRel
        if (cyreRel != null) {
            val found = cyreRelItems.value.firstOrNull { it.id == cyreRel.id }
            val unlockedId = if (found != null && cyreRelItems.value.indexOfOrNull(found) != null) {
                found.id
            } else {
                null
            }
            if (unlockedId == null) {
                val image = ImageItem.CyreRel(
                    cyreRel.id,
                    cyreRel.animatedUnlockUrl ?: "",
                    cyreRel.staticUnlockUrl ?: "",
                    cyreRel.width ?: 0,
                    cyreRel.height ?: 0,
                    cyreRel.displayOrder,
                )
                unlockedCyreRel.value = image
                if (!isSideBarOpenFlow.value) {
                    emitEvent(Event.MoveToTriggerImages(cyreRel.id))
                }
            } else if (!isSideBarOpenFlow.value) {
                emitEvent(Event.MoveToTriggerImages(cyreRel.id))
                emitEvent(Event.PlayingAnimatedAvatar(unlockedId))
            }
        }
        if (reroll.isFirstImageUnlock()) {
            showTriggerImages(
                reroll.id, reroll.content, text, reroll.cyreRel, isBubbleError,
                RerollUnlockAction(1, null),
            )
        }
        // With isReroll true, the persona rows this reroll replaces leave chatLog, and the new
        // rows are saved to the history helper.
        revealReply(reroll.id, reroll.content, isBubbleError, true)
    }

    suspend fun onStreamingResponse(response: StreamingMessageResponse, text: String, isBubbleError: Boolean) {
        // Handles the image the same way again, reading the id and contents from the streamed
        // response's history.
        val cyreRel = response.cyreRel
        if (cyreRel != null) {
            val found = cyreRelItems.value.firstOrNull { it.id == cyreRel.id }
            val unlockedId = if (found != null && cyreRelItems.value.indexOfOrNull(found) != null) {
                found.id
            } else {
                null
            }
            if (unlockedId == null) {
                val image = ImageItem.CyreRel(
                    cyreRel.id,
                    cyreRel.animatedUnlockUrl ?: "",
                    cyreRel.staticUnlockUrl ?: "",
                    cyreRel.width ?: 0,
                    cyreRel.height ?: 0,
                    cyreRel.displayOrder,
                )
                unlockedCyreRel.value = image
                if (!isSideBarOpenFlow.value) {
                    emitEvent(Event.MoveToTriggerImages(cyreRel.id))
                }
            } else if (!isSideBarOpenFlow.value) {
                emitEvent(Event.MoveToTriggerImages(cyreRel.id))
                emitEvent(Event.PlayingAnimatedAvatar(unlockedId))
            }
        }
        if (response.isFirstUnlock) {
            showTriggerImages(
                response.id, response.history.content, text, response.cyreRel, isBubbleError,
                StreamingUnlockAction(1, null),
            )
        }
        revealReply(response.history.id, response.history.content, isBubbleError, false)
    }

    fun startShampooTimers(shampoo: Shampoo) {
        // Both timers start on every call with the plan's values. The charge timer gets the next
        // and full charge values, and the expiry timer gets a count in whole seconds.
        val nextCharge = shampoo.nextCharge
        val fullCharge = shampoo.fullCharge
        chargeTimer.start(nextCharge, fullCharge, ShampooChargeCallback(this, shampoo), ChargeFinishCallback(this, 4))
        // Counts whole seconds from now until expireAt, truncated by integer division. Example: 90
        // 500 ms ahead gives 90, and an expiry already past gives a negative count.
        val expireSeconds = Duration(DateTime.now(), toDateTime(shampoo.expireAt)).millis / 1000L
        expireTimer.start(expireSeconds, ExpireTickCallback(0), ExpireFinishCallback(this, 0))
    }

    fun setChats(chat: List<ChatItem>) {
        // Outside streaming mode the call has no effect, unlike replaceChats, which always
        // overwrites.
        if (!isStreamingMode) return

        messages.clear()
        messages.addAll(listOf(chat))
    }

    fun replaceChats(chat: List<ChatItem>) {
        messages.clear()
        messages.add(chat)
    }

    fun markLastChat(list: List<ChatItem>): ArrayList<ChatItem> {
        // Returns copies of the listed persona and common kinds with recentFlag true on the last
        // row only and false on the others; other kinds pass through unchanged. Example: three
        // rows give flags false, false, true.
        val result = ArrayList<ChatItem>()
        list.forEachIndexed { index, item ->
            val mutableList = result
            val updatedItem = when (item) {
                is ChatItem.PersonaMessage -> item.copy(recentFlag = index == list.size - 1)
                is ChatItem.PersonaImage -> item.copy(recentFlag = index == list.size - 1)
                is ChatItem.CommonMessage -> item.copy(recentFlag = index == list.size - 1)
                is ChatItem.PersonaNarration -> item.copy(recentFlag = index == list.size - 1)
                is ChatItem.CommonNarration -> item.copy(recentFlag = index == list.size - 1)
                is ChatItem.PersonaAction -> item.copy(recentFlag = index == list.size - 1)
                is ChatItem.CommonAction -> item.copy(recentFlag = index == list.size - 1)
                else -> item
            }
            // The last row's createdAt comes from the history helper's clock. For a kind the when
            // does not copy, this writes to the caller's own item.
            if (index == list.size - 1) {
                updatedItem.createdAt = chatBotHistory.now()
            }
            mutableList.add(updatedItem)
        }
        return result
    }

    fun enableInput() {
        // Resets the same two flags send changed, but leaves isReplyCompleted alone.
        isInputEnabled.value = true
        isResponding.value = false
    }

    fun toPersonaChatItems(messageId: String?, contents: List<Content>): ArrayList<ChatItem> {
        // Builds rows the same way as applyHistory, with sender type "persona" and the message id
        // as the chat id argument. Unlike applyHistory, it neither marks a row recent nor stores
        // anything.
        val items = ArrayList<ChatItem>()
        var previousKey = ""
        contents.map { content ->
            val contentType = ContentType.valueOf(content.key)
            val personaValue = persona.value
            val imagePath = personaValue?.coverImages?.getOrNull(0)?.imagePath
            val personaName = persona.value?.name
            val key = content.key
            items.add(
                contentType.toChatItem(
                    messageId, content.uuid, "persona", content, imagePath, personaName, callName.value,
                    items.isEmpty() || items.last() !is ChatItem.PersonaMessage && previousKey != key,
                    chatModeFlow.value, previousKey, getCanRenderMarkdownInit,
                )
            )
            previousKey = content.key
        }
        return items
    }

    suspend fun fetchHistory(chatId: String) {
        chatBotUseCase.getHistory(chatId).collectWithOptionalSteps(
            onSuccess = HistorySuccess(this),
            onLoading = HistoryStart(this),
            onServerError = HistoryServerError(this),
            onFailure = HistoryFailure(this),
        )
    }

    fun showCreateSettingRoom() {
        // The name falls back from the user persona to the username, then to an empty string.
        val name = alviLorFlow.value?.name ?: userState.username ?: ""
        emitEvent(Event.ShowCreateSettingRoom(name))
    }

    fun emitEvent(event: Event) {
        // Each event goes out from its own coroutine, so this returns before the event is
        // delivered.
        viewModelScope.launch(block = EmitEventTask(this, event, null))
    }

    fun showBubbleAlert(isBubbleError: Boolean?) {
        // Only an explicit true shows the alert; false and null do nothing.
        if (isBubbleError != true) return
        val alertDialogModel = AlertDialogModel(
            titleRes = R.string.turn_bubble_alert,
            messageRes = R.string.turn_bubble_description,
            positiveTitleRes = R.string.settings,
        )
        sendEvent(BaseViewModel.Event.BelviViaAlertDialog(alertDialogModel))
    }

    fun handleNetworkError(error: Throwable, shouldRetry: Boolean, retry: () -> Unit) {
        // SocketTimeoutException is checked first. It is not a SocketException subtype, while
        // ConnectException is one and lands in the third branch. Any other Throwable shows
        // nothing, and only the unknown-host branch may call retry.
        if (error is SocketTimeoutException) {
            emitEvent(Event.ConnectionError.Timeout)
        } else if (error is UnknownHostException) {
            emitEvent(Event.ShowReroll)
            sendEvent(BaseViewModel.Event.ShowSnackBar(textRes = 2131952983, type = SnackBarType.INFO))
            if (shouldRetry) {
                retry()
            }
        } else if (error is SocketException) {
            emitEvent(Event.ClearInputText)
            emitEvent(Event.ForceRefresh)
        }
    }

    suspend fun loadShampoo(force: Boolean) {
        // Cancels a pending refresh before starting. The start handler receives the force flag,
        // and only success and server-error steps are given.
        refreshJob?.cancel()
        shampooUseCase.observeShampooPlan().onStart(ShampooStartHandler(this, force))
            .collectWithOptionalSteps(
                onSuccess = ShampooResultHandler(this),
                onServerError = ShampooServerErrorHandler(this, 2),
            )
    }

    // Shows the reply contents one by one unless the chat is in streaming mode.
    suspend fun revealReply(messageId: String?, contents: List<Content>, isBubbleError: Boolean, isReroll: Boolean) {
        // isResponding clears at once, but input stays disabled until the reveal below ends.
        isResponding.value = false
        val items = toPersonaChatItems(messageId, contents)
        lastPersonaText = items.lastOrNull()?.content()?.body?.text ?: ""
        // A reroll's reply takes the place of the rows of the reply before it: the screen drops them from its history.
        if (isReroll) {
            removed.clear()
            removed.addAll(personaChats)
            personaChats.forEach { chatLog.remove(it.message.uuid) }
        }
        setPersonaChats(items)
        // markLastChat's copies get the recent flag and a fresh createdAt, while personaChats and
        // chatLog keep the unmarked rows from the line above.
        val markedItems = markLastChat(items)
        if (isReroll) {
            chatBotHistory.save(markedItems)
        }
        // The filter keeps all rows outside streaming mode and none inside it. Example: three rows
        // outside streaming mode take 2 550 ms of delays before input is enabled again.
        val pendingItems = markedItems.filter { !isStreamingMode }
        for (item in pendingItems) {
            revealedChat.value = listOf(item)
            delay(850L)
        }
        // With isBubbleError true, the alert shows after the reveal. Input is then enabled and the
        // reply counts as complete.
        showBubbleAlert(isBubbleError)
        isInputEnabled.value = true
        isReplyCompleted.value = true
    }

    fun refreshShampoo() {
        // At most one refresh runs at a time, and a call made while one is active returns without
        // queueing.
        if (refreshJob?.isActive == true) return
        refreshJob = viewModelScope.launch {
            loadShampoo(false)
        }
    }

    fun rerollMessage(recentIndex: Int, messageId: String) {
        // The work runs in RerollTask, which gets the row index and the message id.
        viewModelScope.launch(block = RerollTask(this, recentIndex, messageId))
    }

    /* 이벤트 핸들러~ */
    fun sendEventAsync(event: Event) {
        // Works like emitEvent, but through SendEventTask.
        viewModelScope.launch(block = SendEventTask(this, event, null))
    }

    fun handleServerError(error: ServerError, shouldRetry: Boolean, retry: (() -> Unit)?) {
        // Branches on the status first, then on the error code. The retry at the end runs for any
        // status except 400 when shouldRetry is set and a retry is given.
        val statusCode = error.statusCode
        val defaultMessage = 2131952056
        when (statusCode) {
            // Unlisted codes under 400 show the fallback text in defaultMessage, as do unlisted
            // 403 codes and the final else branch.
            400 -> when (error.errorCode) {
                ErrorCode.REF_MODEL_NOT_SUPPORTED -> sendEventAsync(Event.ShowEndedRefModelToast)
                ErrorCode.NOT_LAST_MESSAGE ->
                    sendEvent(BaseViewModel.Event.ShowSnackBar(textRes = 2131952054, type = SnackBarType.INFO))
                else -> sendEvent(BaseViewModel.Event.ShowSnackBar(textRes = defaultMessage, type = SnackBarType.INFO))
            }
            404 -> {
                val messageRes = if (error.errorCode == ErrorCode.NOT_EXIST_MESSAGE) 2131952363 else defaultMessage
                emitEvent(Event.ShowReroll)
                sendEvent(BaseViewModel.Event.ShowSnackBar(textRes = messageRes, type = SnackBarType.INFO))
            }
            // Per-minute limit errors show the wait only when retryAfter is present. Either way
            // input is enabled again, and 429 is the only status that does so here.
            429 -> {
                if (error.errorCode == ErrorCode.RATE_PER_MINUTE_THRESHOLD_EXCEEDED) {
                    val retryAfter = error.retryAfter
                    if (retryAfter != null) {
                        emitEvent(Event.ShowRetryAfter(retryAfter))
                    }
                } else {
                    sendEvent(BaseViewModel.Event.ShowSnackBar(textRes = 2131951958, type = SnackBarType.INFO))
                }
                isInputEnabled.value = true
            }
            403 -> when (error.errorCode) {
                // Balance or credit errors show the reroll control through sendEventAsync rather
                // than emitEvent, then show a dialog.
                ErrorCode.NOT_ENOUGH_BALANCE, ErrorCode.NOT_ENOUGH_CREDITS -> {
                    sendEventAsync(Event.ShowReroll)
                    sendEvent(
                        BaseViewModel.Event.BelviViaAlertDialog(
                            AlertDialogModel(messageRes = 2131952391, positiveTitleRes = 2131952835)
                        )
                    )
                }
                ErrorCode.NOT_ENOUGH_BUBBLE -> {
                    // The newbie flag must be the Boolean true in the error's data map. A missing
                    // key, any other type or false leads to ShowBubblePurchase.
                    if (error.data?.get("isNewbieUser") as? Boolean == true) {
                        emitEvent(Event.ShowEmptyShampoo)
                    } else {
                        emitEvent(Event.ShowBubblePurchase)
                    }
                }
                else -> sendEvent(BaseViewModel.Event.ShowSnackBar(textRes = defaultMessage, type = SnackBarType.INFO))
            }
            // 500 and 502 force a refresh and show the same text as the other 429 codes.
            500, 502 -> {
                emitEvent(Event.ForceRefresh)
                sendEvent(BaseViewModel.Event.ShowSnackBar(textRes = 2131951958, type = SnackBarType.INFO))
            }
            else -> {
                emitEvent(Event.ShowReroll)
                sendEvent(BaseViewModel.Event.ShowSnackBar(textRes = defaultMessage, type = SnackBarType.INFO))
            }
        }
        // Example: a 404 with shouldRetry true and a retry given shows its snackbar and then
        // retries, while a 400 never retries.
        if (shouldRetry) {
            if (error.statusCode != 400 && retry != null) {
                retry()
            }
        }
    }

    fun refreshChats(fromRefill: Boolean) {
        viewModelScope.launch(block = RefreshChatsTask(this, null, fromRefill))
    }

    fun setPersonaChats(chat: List<ChatItem>) {
        // Keeps only rows whose sender type is "persona", replacing the earlier batch, then logs
        // them so they show through chatLog.
        personaChats.clear()
        personaChats.addAll(chat.filter { item -> item.senderType() == "persona" })
        logChats(personaChats.toList())
    }

    fun setUserChats(chat: List<ChatItem>) {
        userChats.clear()
        userChats.addAll(chat.filter { item -> item.senderType() == "user" })
        logChats(userChats.toList())
    }

    fun onRefillStateChanged(status: ShampooStatus) {
        // A refresh runs only for a NEWBIE plan whose percentage, read as an Int, is strictly
        // above the refill threshold. Example: "35" with threshold 30 refreshes and "30" does not;
        // a non-numeric percentage counts as 0.
        if (status.shampooType == DisplayOrderType.NEWBIE && (status.percentage.toIntOrNull()
                ?: 0) > status.refillThresHold.refillPercentageThreshold
        ) {
            refreshChats(false)
        }
        loadStatus.value = status
        shampooState.value = ChatBotShampooState(status.refillThresHold, status.percentage.toIntOrNull())
    }

    fun setSendEnabled(enabled: Boolean) {
        isSendEnabled.value = enabled
    }

    fun updateArrowVisibility(isAtBottom: Boolean) {
        // Preview mode hides the arrows whatever the scroll position.
        val isPreview = isPreviewModeFlow.value
        if (isPreview) {
            isArrowVisible.value = false
        } else {
            isArrowVisible.value = isAtBottom
        }
    }

    /**
     * forward is the current index and buttons the count. Example with buttons 3: forward 0 gives
     * pre disabled and next enabled, forward 2 the reverse, and forward 1 both enabled.
     */
    fun updateArrowButtons(forward: Int, buttons: Int) {
        val isTextbar = isArrowVisibleFlow.value
        val current = arrowState.value
        val isOpenSideBar = isSideBarOpenFlow.value

        // isTextbar and the second branch read the same flow, so the branches split on the side
        // bar. With it open, the saved enabled flags are restored; with it closed, they are
        // computed; hidden arrows keep their flags.
        val bubbleVisible = when {
            isTextbar && isOpenSideBar -> {
                current.copy(
                    pre = View.VISIBLE,
                    next = View.VISIBLE,
                    preEnabled = savedArrowState.preEnabled,
                    nextEnabled = savedArrowState.nextEnabled
                )
            }
            isArrowVisibleFlow.value && !isOpenSideBar -> {
                current.copy(
                    pre = View.VISIBLE,
                    next = View.VISIBLE,
                    preEnabled = forward > 0,
                    nextEnabled = forward < buttons - 1
                )
            }

            else -> {
                current.copy(
                    pre = View.INVISIBLE,
                    next = View.INVISIBLE
                )
            }
        }

        // The result is stored while the bubble shows, but published only while sending is enabled
        // and the side bar is closed. The open-side-bar branch can therefore only reach
        // savedArrowState.
        if (isBubbleVisibleFlow.value) savedArrowState = bubbleVisible
        if (isSendEnabledFlow.value && !isOpenSideBar) {
            arrowState.value = bubbleVisible
        }
    }

    fun updateArrowState(isInputFocused: Boolean) {
        val isPreview = isPreviewModeFlow.value
        val bubbleVisible = isBubbleVisibleFlow.value
        val isOpenSideBar = isSideBarOpenFlow.value
        val stream = isStreaming.value
        if (isInputFocused) {
            // Preview hides both arrows, an open side bar shows them disabled and a visible bubble
            // restores the saved flags; otherwise the state is left unchanged.
            val newState = when {
                isPreview -> arrowState.value.copy(pre = View.INVISIBLE, next = View.INVISIBLE)

                isOpenSideBar -> arrowState.value.copy(
                    pre = View.VISIBLE, next = View.VISIBLE,
                    preEnabled = false, nextEnabled = false
                )

                bubbleVisible -> arrowState.value.copy(
                    pre = View.VISIBLE, next = View.VISIBLE,
                    preEnabled = savedArrowState.preEnabled, nextEnabled = savedArrowState.nextEnabled
                )

                else -> arrowState.value
            }

            arrowState.value = newState
        } else {
            // Losing focus first saves the state (outside preview, with the bubble shown and no
            // stream), then hides both arrows while keeping their enabled flags.
            if (!isPreview && bubbleVisible && !stream) {
                savedArrowState = arrowState.value
            }
            val default = arrowState.value.copy(
                pre = View.INVISIBLE,
                next = View.INVISIBLE
            )
            arrowState.value = default
        }
    }

    suspend fun showTriggerImages(
        messageId: String?,
        contents: List<Content>,
        text: String,
        triggerImages: TriggerImages?,
        isBubbleError: Boolean,
        onHidden: suspend () -> Unit,
    ) {
        // With sending enabled, the dialog carries the reply and image data and onHidden is not
        // called. Otherwise a snackbar shows and onHidden runs at once in this coroutine.
        if (isSendEnabledFlow.value) {
            emitEvent(
                Event.ShowDialogTriggerImages(
                    ChatBotTriggerImages(messageId ?: "", contents, text, triggerImages, isBubbleError)
                )
            )
            return
        }
        emitEvent(Event.ShowNotShowingTriggerImagesSnackBar)
        onHidden()
    }

    /**
     * pre and next hold View visibility values. The default 4 is View.INVISIBLE, so both arrows
     * start hidden and disabled.
     */
    data class ArrowButtonState(
        val pre: Int = 4,
        val next: Int = 4,
        val preEnabled: Boolean = false,
        val nextEnabled: Boolean = false,
    )

    /**
     * By default a room streams replies and renders markdown in initial rows, but not in user
     * input.
     */
    data class ChatRenderState(
        val isStreamingMode: Boolean = true,
        val isInitMarkdownRendering: Boolean = true,
        val isUserInputMarkdownRendering: Boolean = false,
        val isMarkdownRefresh: Boolean = true,
    )

    /**
     * The screen's one-shot events, sent through emitEvent or sendEventAsync; BaseViewModel.Event
     * values go through sendEvent instead.
     */
    sealed interface Event {
        data class ChangeChatDraggable(val isDraggable: Boolean) : Event

        sealed interface UserChatEvent : Event {
            data class Loading(val isShow: Boolean) : UserChatEvent
            data class UpdateUserChatId(val userChats: List<ChatItem>) : UserChatEvent
        }

        data object ClearChatInputAdapter : Event
        data object ClearInputText : Event
        data object ScrollToBottom : Event
        // ChatBotFragment scrolls the chat list back to a saved row once its history has loaded.
        data class ScrollToPosition(val position: Int) : Event
        data object FailFindMessages : Event
        data object FailureCreateChatRoom : Event
        data class FetchMessages(val personaChatId: String) : Event
        data object ForceRefresh : Event
        data class HideReRollButton(val uuid: String) : Event
        data object ImagePagerScrollBy : Event
        data class InitMoveToTriggerImages(val index: Int?) : Event
        data class MoveToTriggerImages(val id: String?) : Event

        sealed interface ConnectionError : Event {
            /**
             * fetchRefModels sends it with true when the model request fails with an IOException.
             */
            data class Disconnect(val isGoBack: Boolean = true) : ConnectionError
            data object FailureCreateRoom : ConnectionError
            data object Timeout : ConnectionError
        }

        data class PlayingAnimatedAvatar(val id: String?) : Event
        data object RemoveInputUserChats : Event
        data class ReturnText(val text: String) : Event
        data class RollBackChats(val chats: List<ChatItem>) : Event
        data class RollBackDeleteChats(val chats: List<ChatItem>) : Event
        data class RollBackRerollChats(val chats: List<ChatItem>) : Event
        data class SetChatLayoutMaxSize(val isFullScreen: Boolean) : Event
        data object ShowBubblePurchase : Event
        data class ShowCensorshipDetected(val words: List<String>) : Event
        data class ShowCreateSettingRoom(val callName: String) : Event
        data class ShowDialogTriggerImages(val chatBotTriggerImages: ChatBotTriggerImages) : Event
        data object ShowEmptyShampoo : Event
        data object ShowEmptySuperShampoo : Event
        data object ShowEndedRefModelDialog : Event
        data object ShowEndedRefModelToast : Event
        data object ShowNotShowingTriggerImagesSnackBar : Event
        data object ShowOnlyAdult : Event
        data object ShowProhibitedContentError : Event
        data class ShowReRollButton(val uuid: String?) : Event
        data object ShowReroll : Event
        data class ShowRetryAfter(val retryAfter: RetryAfter?) : Event
        data object ShowShampooLimitGuide : Event
        data object ShowTextOverMessage : Event
        data class UpdateMarginTopRecyclerView(val isShown: Boolean) : Event
    }

    /**
     * Only flags whether the long-term memories entry shows, and it starts hidden.
     */
    data class SideBarUiState(val isLongTermMemoriesVisible: Boolean = false)
}
