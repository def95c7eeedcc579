/*
 * Asks the chat bot use case to attach media for the given image type, wraps the call in the view
 * model's progress-flow defaults, and turns the outcome into a PurchaseEvent passed to
 * handleEvent. Success yields SuccessPurchase carrying the image type. Server errors are mapped by
 * error code. IO errors and other throwables both yield FailedPurchase. Every collector reports to
 * the same view model.
 */
package app.chatbot.purchase

import app.chatbot.purchase.ImagePurchaseViewModel.PurchaseEvent
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

/** 购买触发图片：成功 → 发送成功事件；错误 → 按照错误码发送对应事件 */
class PurchaseTriggerImagesCoroutine(
    private val viewModel: ImagePurchaseViewModel,
    private val imageType: String,
) {
    suspend fun run() {
        with(viewModel) {
            withProgressFlowDefaults {
                chatBotUseCase.attachMedia(
                    cyreRelIds = imageType,
                )
            }.collectWithOptionalSteps(
                TriggerImagesSuccessCollector(viewModel, imageType),
                PurchaseErrorCollector(viewModel),
                onFailure = UnknownFailureCollector(viewModel),
                onIoError = IoFailureCollector(viewModel),
            )
        }
    }

    /** 购买成功 */
    class TriggerImagesSuccessCollector(
        private val viewModel: ImagePurchaseViewModel,
        private val imageType: String,
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            viewModel.handleEvent(PurchaseEvent.SuccessPurchase(imageType))
        }
    }

    /** 购买失败（服务端业务错误） */
    class PurchaseErrorCollector(
        private val viewModel: ImagePurchaseViewModel,
    ) : FlowCollector<ServerError> {
        override suspend fun emit(value: ServerError) {
            when (value.errorCode) {
                ErrorCode.NOT_ENOUGH_BALANCE -> {
                    // A null data map, a missing key or a null entry each fall back to 0.0, and
                    // the value is cast to Double. For example, data holding only totalPrice 120.0
                    // gives NotEnoughBalance(0.0, 120.0).
                    val currentBalance =
                        (value.data?.getOrDefault("currentBalance", 0.0) ?: 0.0) as Double
                    val totalPrice = (value.data?.getOrDefault("totalPrice", 0.0) ?: 0.0) as Double
                    viewModel.handleEvent(
                        PurchaseEvent.NotEnoughBalance(
                            currentBalance,
                            totalPrice,
                        ),
                    )
                }

                // Both codes produce the same AlreadyPurchase event; any code not listed falls
                // through to FailedPurchase.
                ErrorCode.ALREADY_PURCHASED, ErrorCode.ALREADY_EXIST_USER_TRIGGER_IMAGE -> viewModel.handleEvent(
                    PurchaseEvent.AlreadyPurchase,
                )

                else -> viewModel.handleEvent(PurchaseEvent.FailedPurchase)
            }
        }
    }

    /** 购买失败（网络错误） */
    class IoFailureCollector(
        private val viewModel: ImagePurchaseViewModel,
    ) : FlowCollector<IOException> {
        /**
         * Network errors get the same FailedPurchase event as unknown failures.
         */
        override suspend fun emit(value: IOException) =
            viewModel.handleEvent(PurchaseEvent.FailedPurchase)
    }

    /** 购买失败（未知错误） */
    class UnknownFailureCollector(
        private val viewModel: ImagePurchaseViewModel,
    ) : FlowCollector<Throwable> {
        override suspend fun emit(value: Throwable) =
            viewModel.handleEvent(PurchaseEvent.FailedPurchase)
    }
}
