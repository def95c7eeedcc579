/*
 * Holds the detail screen's state as flows and sends its one-off events. Each setter writes a
 * private MutableStateFlow, and a public flow exposes it to observers. Tags are the exception: the
 * raw tags flow is public and mutable, and TagListFlow turns each list into character items for
 * tagsFlow. updateCounter depends on the loading flag, so setLoading must run before it for the
 * step to go the intended way. Events pass through sendEvent into _eventFlow and are observed
 * through eventFlow.
 */
package app.chatbot.detail

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import app.chat.message.AvatarItem
import app.chat.message.CharacterItem
import app.chat.message.ReviewItem
import app.chatbot.flow.FlowWrapper
import app.chatbot.flow.EventFlow
import com.fenterio.R
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.CoverImages
import com.fenterio.core.model.common.Tag
import com.fenterio.core.model.common.TriggerImages
import com.fenterio.core.model.network.ErrorCode
import app.chatbot.flow.createEventFlow
import app.text.TagFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import java.math.BigInteger

abstract class ChatBotDetailViewModel : BaseViewModel(null) {
    private val _eventFlow: EventFlow<ViewEvent?> = createEventFlow()
    /**
     * Observers read events here. Within this class, sendEvent is the only place that pushes into
     * _eventFlow.
     */
    public val eventFlow: FlowWrapper<ViewEvent?> = FlowWrapper(_eventFlow)
    private val counter: MutableStateFlow<BigInteger> = MutableStateFlow(BigInteger.ZERO)
    /**
     * The upstream starts with the first subscriber and stops 5 seconds after the last one leaves.
     * Until it starts, value reports the initial zero rather than counter's contents.
     */
    public val counterFlow: StateFlow<BigInteger> = counter.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        BigInteger.ZERO,
    )
    private val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * A read-only view that always shows the current loading flag, with no subscription needed.
     */
    public val isLoadingFlow: StateFlow<Boolean> = isLoading.asStateFlow()
    private val isOpenSeeMore: MutableStateFlow<Boolean> = MutableStateFlow(false)
    public val isOpenSeeMoreFlow: StateFlow<Boolean> = isOpenSeeMore.asStateFlow()
    /**
     * This is public and mutable, so a direct assignment reaches tagsFlow the same way setTags
     * does. A null list is allowed and passes through to tagsFlow as null.
     */
    val tags: MutableStateFlow<List<Tag>?> = MutableStateFlow(emptyList())
    /**
     * Starts as an empty list and, like counterFlow, only maps tags while it has subscribers.
     */
    public val tagsFlow: StateFlow<List<CharacterItem.Character>?> = TagListFlow(tags, this).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        emptyList(),
    )
    
    /**
     * Builds one avatar per cover-image entry. The id, width and height come from the entry, while
     * the animated and static covers are shared by all of them. The type is always UNLOCK, and a
     * null animated cover becomes an empty string. A null list gives an empty result: for example,
     * two entries with a null animated cover give two avatars that share the same static cover.
     */
    public fun mapCoverImages(
        animatedCoverImage: String?,
        staticCoverImage: String?,
        coverImages: List<CoverImages>?,
    ): List<AvatarItem.Avatar> {
        return coverImages
            ?.map { images ->
                AvatarItem.Avatar(images.id, animatedCoverImage ?: "", staticCoverImage, images.width, images.height, TriggerImages.Type.UNLOCK)
            } ?: emptyList()
    }
    
    public fun sendEvent(event: ViewEvent) {
        _eventFlow.launchWithInput(event)
    }
    
    @StringRes
    public fun getTitleRes(): Int = isOpenSeeMoreFlow.value?.takeIf { on -> on } ?.let { bool -> R.string.chat_bot_detail_status_open }  ?: R.string.chat_bot_detail_status_close
     
    public fun setOpenSeeMore(open: Boolean?) {
        // A null argument closes the see-more section.
        isOpenSeeMore.value = open ?: false
    }
    
    public fun setLoading(loading: Boolean) {
        isLoading.value = loading
    }
    
    public fun setCounter(counter: BigInteger?) {
        // A null argument resets the counter to zero instead of keeping the old value.
        this.counter.value = counter ?: BigInteger.ZERO
    }
    
    public fun setTags(value: List<Tag>?) {
        tags.value = value
    }
    
    /**
     * This reads counter, not counterFlow, so the base is always the current value.
     * While loading, 0 stays 0 and 3 becomes 2. Otherwise, 3 becomes 4.
     */
    public fun updateCounter() {
        val isLoading = isLoadingFlow.value
        if (isLoading) {
            // Decrementing never goes below zero.
            val newCounter = counter.value.subtract(BigInteger.ONE)
            counter.value = if (newCounter < BigInteger.ZERO) BigInteger.ZERO else newCounter
        } else {
            // BigInteger cannot overflow, so repeated increments have no upper bound.
            counter.value = counter.value.add(BigInteger.ONE)
        }
    }
    
    /**
     * Maps every emission of the raw tag list to character items without buffering. Each emission
     * is converted and forwarded right away.
     */
    private class TagListFlow(
        private val tags: MutableStateFlow<List<Tag>?>,
        private val viewModel: ChatBotDetailViewModel,
    ) : Flow<List<CharacterItem.Character>?> {
        public override suspend fun collect(collector: FlowCollector<List<CharacterItem.Character>?>) {
            // Each collection subscribes to tags afresh. Because tags is a StateFlow, the current
            // list arrives first, and collection never ends on its own.
            tags.collect(TagListFlowCollector(collector, viewModel))
        }
        
        private class TagListFlowCollector(
            private val collector: FlowCollector<List<CharacterItem.Character>?>,
            private val viewModel: ChatBotDetailViewModel,
        ) : FlowCollector<List<Tag>?> {
            /**
             * Each tag keeps its id, and its name is joined to "#" by TagFormatter.concat. A null
             * list is forwarded as null, not as an empty list.
             */
            public override suspend fun emit(value: List<Tag>?) {
                collector.emit(
                    value?.map { tag -> CharacterItem.Character(tag.id, TagFormatter.concat("#", tag.name)) }
                )
            }
        }
    }
    
    /**
     * The sealed set of one-off events that sendEvent can carry to the screen.
     */
    public sealed interface ViewEvent {
        public data object LoadSuccess : ViewEvent
        
        public data class LoadFailure(
             val errorCode: ErrorCode?,
        ) : ViewEvent
        
        public data class ReviewLike(
             val item: ReviewItem,
        ) : ViewEvent
        
        public data class ReviewUnlike(
             val item: ReviewItem,
        ) : ViewEvent
        
        public data class BlockSuccess(
             val item: ReviewItem,
        ) : ViewEvent
        
        public data class DeleteReview(
             val item: ReviewItem,
        ) : ViewEvent
        
        public data class ErrorMessage(
            @StringRes
             val stringRes: Int,
        ) : ViewEvent
        
        // Carries fixed values, so all instances are equal.
        public class ErrorMessageReview() : ViewEvent {
            // Senders pass 0 for the fixed values.
            constructor(fixedValues: Int) : this()

            public override fun equals(other: Any?): Boolean = this === other || other is ErrorMessageReview
            
            public override fun toString(): String = "ErrorMessageReview(stringRes=2131952561, isRefresh=true)"
            
            /**
             * This fixed hash matches equals, since all instances compare equal.
             */
            public override fun hashCode(): Int = 1666021182
        }
        
        /**
         * Data objects compare by type, and their toString is just the object's name.
         */
        public data object SuccessBlockCharacter : ViewEvent
        
        public data object UnknownError : ViewEvent 
        
        public data object SuccessUnblockCharacter : ViewEvent 
        
        public data object FailUnblockCharacter : ViewEvent 
        
        public data object FailBlockCharacter : ViewEvent 
        
        public data object FailBlockLimitExceeded : ViewEvent 
        
        public data object FailBlockNotExist : ViewEvent 
        
        public data object SuccessBookmark : ViewEvent 
        
        public data object SuccessDelete : ViewEvent 
        
        public data object StartChat : ViewEvent 
        
        public data object GoCustomRoom : ViewEvent 
        
        // Carries fixed values (no pin, no item); hashing is not supported.
        public class UpdateReviewState : ViewEvent {
            public override fun equals(other: Any?): Boolean = this === other || other is UpdateReviewState
            
            public override fun toString(): String = "UpdateReviewState(isPin=false, item=null)"
            
            public override fun hashCode(): Int = throw NullPointerException()
        }
        
        public data class UpdateIsOpenSeeMore(
             val isOpenSeeMore: Boolean,
        ) : ViewEvent
        
        public data class SuccessDeleteAlviLor(
             val id: String,
        ) : ViewEvent
        
        public data object FailDeleteAlviLor : ViewEvent 
        
        /**
         * This nested interface is not sealed, so other disconnect event types can implement it.
         */
        public interface DisconnectEvent : ViewEvent {
            public data class Disconnect(
                 val goBack: Boolean? = false,
            ) : DisconnectEvent {
                // Most senders pass the go-back flag as 0 or 1.
                constructor(goBack: Int) : this(goBack != 0)
            }
        }
    }
}
