/*
 * Backs a screen that either writes a new post or edits an existing one, depending on whether a
 * saved-state item is present. Text and attachment live in LiveData that the screen binds to, and
 * the view model derives a length label and a submit-enabled flag from them. submit() sends the
 * input to the community use case and reports the outcome through the event flow.
 */
package editpost

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.Attachment
import com.fenterio.core.model.common.Post
import com.fenterio.core.model.common.UpdatePost
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import app.post.PostListItem.NormalItem
import app.bundle2.ServerErrorInfo
import app.chatbot.flow.MediatorSourceObserver
import app.extension.toFullString
import app.extension.getOrCreateStateFlow
import app.chatbot.flow.createEventFlow
import org.joda.time.DateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.usecase.CommunityUseCaseImpl

class EditPostViewModel(
    savedStateHandle: androidx.lifecycle.SavedStateHandle,
    private val useCase: CommunityUseCaseImpl
) :
    BaseViewModel(null) {
    /**
     * Read from saved state under the item class's qualified name; a null value means a new post
     * is being written.
     */
    val state: StateFlow<NormalItem?> =
        savedStateHandle.getOrCreateStateFlow(NormalItem::class.qualifiedName!!)
    private val eventChannel = createEventFlow<Event2>()
    /** What the edit screen reacts to: the post was created, updated, or refused. */
    val events = eventChannel
    /** The screen's title (new post or edit post), set by the screen from [state]. */
    val title = MutableStateFlow<String?>(null)
    private val _postTextFlow = MutableStateFlow<String?>(null)
    private val postTextFlow = _postTextFlow.asStateFlow()
    /**
     * Starts with the edited post's content, or null for a new post.
     */
    val postText = MutableLiveData(state.value?.messageItem?.content)
    val attachment: MutableLiveData<Attachment> =
        state.value?.attached.let { if (it != null) MutableLiveData(it) else MutableLiveData<Attachment>() }
    val lengthLabel =
        postText.map(
            SwitchFunction(
                0
            )
        )

    sealed class Event2 {
        class Submitted(val postId: String, val updatePost: UpdatePost) : Event2()

        class Failure(val error: ServerErrorInfo.Detail) : Event2()

        class Completed : Event2()
    }

    /**
     * Captured once at construction, so it keeps the starting text while postText changes.
     */
    val initialText = postText.value

    val submitEnable = MediatorLiveData<Boolean>()

    init {
        val needToEnableData = listOf(postText, attachment)
        // True when the trimmed text is non-empty or any attachment is set; for example, three
        // spaces with no attachment gives false.
        val isInputPresent: suspend () -> Boolean = {
            postText.value?.trim()?.isNotEmpty() == true ||
                attachment.value != null
        }

        // Both inputs feed submitEnable, so a change to either one re-checks the same predicate.
        for (data in needToEnableData) {
            submitEnable.addSource(data, MediatorSourceObserver(this, submitEnable, isInputPresent))
        }

    }

    // Creates a new post when nothing is being edited, otherwise updates the edited post.
    fun submit() {
        viewModelScope.launch {
            val result = if (state.value == null) {
                emit(useCase.createPost(postText.value, attachment.value), eventChannel) { _: Post ->
                    Event2.Completed()
                }
            } else {
                // Re-reads the state; if it is null here, the coroutine ends without any event.
                val args = state.value ?: return@launch
                useCase.updatePost(args.messageItem.id, postText.value, attachment.value).onSuccess { updatePost ->
                    args.messageItem.content = postText.value
                    args.messageItem.updatedAt = DateTime().toFullString()
                    eventChannel.emit(Event2.Submitted(args.messageItem.id, updatePost))
                }
            }
            // Only a ServerError with one of the two codes below becomes a Failure event; other
            // failures emit nothing here.
            val error = result.exceptionOrNull()
            if (error is ServerError) {
                when (error.errorCode) {
                    ErrorCode.POST_NOT_FOUND, ErrorCode.CONTENT_VIOLATION ->
                        eventChannel.emit(Event2.Failure(ServerErrorInfo.Detail(error)))

                    else -> {}
                }
            }
        }
    }
}
