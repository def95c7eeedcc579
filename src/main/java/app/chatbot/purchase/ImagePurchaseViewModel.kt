/*
 * Turns the image-purchase arguments kept in the saved state into separate read-only flows for a
 * purchase screen, and starts the balance lookup and the purchase. In init, one StateFlow of
 * ImagePurchase is wrapped by seven private Flow adapters. Each adapter emits a single field and
 * is turned into an eagerly started StateFlow in viewModelScope. buyImage reads the current
 * tagsFlow value, so it sends whatever ids the saved arguments held at that moment. Purchase
 * results are modelled as PurchaseEvent and can travel through either the purchaseStateFlow holder
 * or the buffered eventChannel fed by handleEvent.
 */
package app.chatbot.purchase

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.chatbot.usecase.ChatBotUseCase
import app.extension.getOrCreateStateFlow
import app.usecase.BaseUserUseCase
import com.fenterio.core.model.common.Balance
import com.fenterio.common.component.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ImagePurchaseViewModel(
    savedStateHandle: SavedStateHandle,
    val myUseCase: BaseUserUseCase,
    val chatBotUseCase: ChatBotUseCase
) : BaseViewModel(null) {

    /**
     * These are set once in init, and each holds null while the saved ImagePurchase is null.
     * firstIntFlow carries price, secondIntFlow totalPrice, thirdIntFlow
     * completedUnlockImageCount, fourthIntFlow unlockableImageCount and fifthIntFlow
     * blockUnlockImageCount.
     */
    val labelFlow: StateFlow<String?>
    val firstIntFlow: StateFlow<Int?>
    val tagsFlow: StateFlow<List<String>?>
    val secondIntFlow: StateFlow<Int?>
    val thirdIntFlow: StateFlow<Int?>
    val fourthIntFlow: StateFlow<Int?>
    val fifthIntFlow: StateFlow<Int?>

    init {
        // Purchase arguments kept in the saved state; each flow below exposes one of their fields
        val imagePurchaseStateFlow: StateFlow<ImagePurchase?> = savedStateHandle.getOrCreateStateFlow(
            ImagePurchase::class.java.simpleName
        )

        // SharingStarted.Eagerly begins collecting as soon as the view model is built, so value
        // reflects the saved arguments even with no UI collector. The null initial value covers
        // the moment before the first emission. Each field opens its own collection of the same
        // source.
        labelFlow = StringFieldFlow(imagePurchaseStateFlow)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
        firstIntFlow = IntFieldFlow(imagePurchaseStateFlow)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
        tagsFlow = ListFieldFlow(imagePurchaseStateFlow)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
        secondIntFlow = SecondIntFieldFlow(imagePurchaseStateFlow)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
        thirdIntFlow = ThirdIntFieldFlow(imagePurchaseStateFlow)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
        fourthIntFlow = FourthIntFieldFlow(imagePurchaseStateFlow)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
        fifthIntFlow = FifthIntFieldFlow(imagePurchaseStateFlow)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }


    /**
     * The two data objects compare equal to themselves only, and the data classes compare by
     * content. The amounts in NotEnoughBalance are Double, unlike the Int price fields exposed
     * above.
     */
    sealed interface PurchaseEvent {
        data class SuccessPurchase(val cyreRelIds: String) : PurchaseEvent
        data class NotEnoughBalance(
            val currentBalance: Double,
            val totalPrice: Double
        ) : PurchaseEvent

        data object FailedPurchase : PurchaseEvent
        data object AlreadyPurchase : PurchaseEvent
    }

    /**
     * Being a StateFlow, it keeps only the latest event and skips a value equal to the current
     * one: setting SuccessPurchase("1,2") twice emits once.
     */
    val purchaseStateFlow = MutableStateFlow<PurchaseEvent?>(null)
    val purchaseState = purchaseStateFlow.asStateFlow()
    /**
     * BUFFERED gives the channel the default buffer capacity, so events sent while nobody collects
     * wait instead of being dropped. receiveAsFlow hands each event to one collector only, and a
     * consumed event is not replayed as purchaseState would.
     */
    val eventChannel = Channel<PurchaseEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    // What ImagePurchaseBottomSheet and its binding call. The viewer's balance (GET balance, FindMyBalanceCoroutine);
    // the total purchase buys every image still unlockable (the ids the gallery handed over, comma-joined as attachMedia
    // sends them).
    val balance = MutableStateFlow<Balance?>(null)

    /**
     * Suspends the caller until FindMyBalanceCoroutine's run returns, whereas buyImage launches in
     * viewModelScope and returns at once.
     */
    suspend fun fetchCurrentUserBalance() = FindMyBalanceCoroutine(this).run()

    fun buyImage() {
        // Inside launch, plain this is the CoroutineScope, hence this@ImagePurchaseViewModel. A
        // null list is treated as empty, and ["7","9"] is sent as "7,9".
        viewModelScope.launch { PurchaseTriggerImagesCoroutine(this@ImagePurchaseViewModel, tagsFlow.value.orEmpty().joinToString(",")).run() }
    }

    fun handleEvent(event: PurchaseEvent) {
        // Launching lets a non-suspending caller send, while send itself suspends only when the
        // buffer is full.
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    /**
     * This is a hand-written equivalent of source.map { it?.selectedId }. Each collect opens its
     * own collection of source and forwards the field, or null when the ImagePurchase is null. The
     * adapters below repeat this shape for other fields.
     */
    private class StringFieldFlow(private val source: Flow<ImagePurchase?>) :
        Flow<String?> {
        override suspend fun collect(collector: FlowCollector<String?>) {
            val decorated = StringFieldCollector(collector)
            source.collect(decorated)
        }

        private class StringFieldCollector(private val collector: FlowCollector<String?>) :
            FlowCollector<ImagePurchase?> {
            /**
             * Emits downstream in the collecting coroutine, so a slow collector delays the source;
             * because the source is a StateFlow, values set meanwhile are conflated.
             */
            override suspend fun emit(value: ImagePurchase?) {
                collector.emit(value?.selectedId)
            }
        }

    }

    /**
     * Forwards price, which feeds firstIntFlow.
     */
    private class IntFieldFlow(private val source: Flow<ImagePurchase?>) :
        Flow<Int?> {
        override suspend fun collect(collector: FlowCollector<Int?>) {
            val decorated = IntFieldCollector(collector)
            source.collect(decorated)
        }

        private class IntFieldCollector(private val collector: FlowCollector<Int?>) :
            FlowCollector<ImagePurchase?> {
            override suspend fun emit(value: ImagePurchase?) {
                collector.emit(value?.price)
            }
        }

    }

    /**
     * Forwards the unlockableImageIds list reference unchanged; buyImage reads it through
     * tagsFlow.
     */
    private class ListFieldFlow(private val source: Flow<ImagePurchase?>) :
        Flow<List<String>?> {
        override suspend fun collect(collector: FlowCollector<List<String>?>) {
            val decorated = ListFieldCollector(collector)
            source.collect(decorated)
        }

        private class ListFieldCollector(private val collector: FlowCollector<List<String>?>) :
            FlowCollector<ImagePurchase?> {
            override suspend fun emit(value: ImagePurchase?) {
                collector.emit(value?.unlockableImageIds)
            }
        }

    }

    /**
     * Forwards totalPrice, which feeds secondIntFlow.
     */
    private class SecondIntFieldFlow(private val source: Flow<ImagePurchase?>) :
        Flow<Int?> {
        override suspend fun collect(collector: FlowCollector<Int?>) {
            val decorated = SecondIntFieldCollector(collector)
            source.collect(decorated)
        }

        private class SecondIntFieldCollector(private val collector: FlowCollector<Int?>) :
            FlowCollector<ImagePurchase?> {
            override suspend fun emit(value: ImagePurchase?) {
                collector.emit(value?.totalPrice)
            }
        }

    }

    /**
     * Forwards completedUnlockImageCount, which feeds thirdIntFlow.
     */
    private class ThirdIntFieldFlow(private val source: Flow<ImagePurchase?>) :
        Flow<Int?> {
        override suspend fun collect(collector: FlowCollector<Int?>) {
            val decorated = ThirdIntFieldCollector(collector)
            source.collect(decorated)
        }

        private class ThirdIntFieldCollector(private val collector: FlowCollector<Int?>) :
            FlowCollector<ImagePurchase?> {
            override suspend fun emit(value: ImagePurchase?) {
                collector.emit(value?.completedUnlockImageCount)
            }
        }
    }

    /**
     * Forwards unlockableImageCount, which feeds fourthIntFlow.
     */
    private class FourthIntFieldFlow(private val source: Flow<ImagePurchase?>) :
        Flow<Int?> {
        override suspend fun collect(collector: FlowCollector<Int?>) {
            val decorated = FourthIntFieldCollector(collector)
            source.collect(decorated)
        }

        private class FourthIntFieldCollector(private val collector: FlowCollector<Int?>) :
            FlowCollector<ImagePurchase?> {
            override suspend fun emit(value: ImagePurchase?) {
                collector.emit(value?.unlockableImageCount)
            }
        }
    }

    /**
     * Forwards blockUnlockImageCount, which feeds fifthIntFlow.
     */
    private class FifthIntFieldFlow(private val source: Flow<ImagePurchase?>) :
        Flow<Int?> {
        override suspend fun collect(collector: FlowCollector<Int?>) {
            val decorated = FifthIntFieldCollector(collector)
            source.collect(decorated)
        }

        private class FifthIntFieldCollector(private val collector: FlowCollector<Int?>) :
            FlowCollector<ImagePurchase?> {
            override suspend fun emit(value: ImagePurchase?) {
                collector.emit(value?.blockUnlockImageCount)
            }
        }
    }
}
