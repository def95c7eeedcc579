/*
 * Keeps the state of a list screen opened from a "uri" string held in the saved state. The init
 * block strips the uri's first two path segments, reads the enableNumbering flag and maps the
 * second segment to a ChatBotCategory. Each factory method builds a new paging source: characters,
 * universes or scenes. Those sources read this model's use cases, numberingEnabled and the lazily
 * built query map. Row taps are queued in a buffered channel that the screen collects as
 * clickedRowFlow.
 */
package app.chatbot.paging

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import app.callbacks.SwitchedActionInvoker
import app.chat.message.BrowseItem
import app.dispatch.LambdaHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import app.chatbot.model2.ChatBotCategory
import app.chatbot.usecase.ChatBotApi
import app.chatbot.usecase.ChatBotUseCase
import app.chatbot.usecase.SceneUseCase
import app.extension.getOrCreateStateFlow
import com.fenterio.common.component.BaseViewModel
import descriptors.ViewModelScopes
import java.util.Locale

class ChatBotListViewModel(
    savedStateHandle: SavedStateHandle,
    val useCase: ChatBotUseCase,
    val sceneUseCase: ChatBotApi,
    val universeUseCase: SceneUseCase
) : BaseViewModel(null) {
    val uri: Uri
    val numberingEnabled: Boolean
    val category: ChatBotCategory?

    init {
        // If no "uri" string is stored, both segments and category end up null.
        val uriState = savedStateHandle.getOrCreateStateFlow<String>("uri")
        val sourceUri = uriState.value?.let { Uri.parse(it) }
        val pathSegments = sourceUri?.pathSegments
        val firstSegment = pathSegments?.getOrNull(0)?.trim()
        val secondSegment = pathSegments?.getOrNull(1)?.trim()
        // Drops "<segment0>/<segment1>?" from the original uri string
        uri = Uri.parse(sourceUri.toString().replace("$firstSegment/$secondSegment?", ""))
        // A missing parameter gives null, which toBoolean turns into false. Only "true", in any
        // letter case, enables numbering.
        numberingEnabled = uri.getQueryParameter("enableNumbering").toBoolean()
        // The category is read from the stored uri before it was stripped. The second segment is
        // compared with lowercase names, so "characters" matches Characters, while "Characters" or
        // any other value gives null.
        category = uriState.value?.let { Uri.parse(it) }?.pathSegments?.getOrNull(1)?.let {
            val locale = Locale.ROOT
            if (it == "Characters".lowercase(locale)) {
                ChatBotCategory.Characters
            } else {
                if (it == "Universes".lowercase(locale)) {
                    ChatBotCategory.Universes
                } else {
                    if (it == "Scenes".lowercase(locale)) {
                        ChatBotCategory.Scenes
                    } else {
                        null
                    }
                }
            }
        }
    }

    /**
     * The map is built on the first read of value, which each paging source does in fetchPage.
     * Under the Lazy contract it stays the same after that.
     */
    val queryParams: Lazy<HashMap<String, Any>> =
        // The dispatcher's case 11 builds the query map from the uri's parameters.
        @Suppress("UNCHECKED_CAST")
        ViewModelScopes.createLazy { SwitchedActionInvoker(this, 11)() as HashMap<String, Any> }

    /** A tapped row, for the screen to open its detail (ChatBotListFragment.observeState). */
    private val clickedRows = Channel<BrowseItem>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each row to one collector only. Rows queued while nothing collects wait
     * in the buffer.
     */
    val clickedRowFlow = clickedRows.receiveAsFlow()

    /** The list's row click (MultiTypeHelper's ConditionEvaluator): the row goes to the screen. */
    fun onClickMessage(item: BrowseItem, action: String?, position: Int): Boolean {
        // trySend never suspends. When the buffer is full, the row is dropped without an error.
        clickedRows.trySend(item)
        // The method returns false whether or not the send succeeded.
        return false
    }

    fun onBackPress() = sendEvent(Event.NavigateUp)

    /** The list of each category, a new source a refresh; [loader] gets each page's total count. */
    fun loadChatBotPage(loader: LambdaHandler) = CharactersPagingSource(loader, this)

    /**
     * Each call builds a new UniversesPagingSource, and loadNextPage below builds a new
     * ScenesPagingSource.
     */
    fun loadCoverPage(loader: LambdaHandler) = UniversesPagingSource(loader, this)

    fun loadNextPage(loader: LambdaHandler) = ScenesPagingSource(loader, this)
}
