/*
 * Toggles the like on the current title and handles the server's reply. On success it records a
 * UTC timestamp for the like action, stores the returned state in likeLive and passes it to the
 * click callback. Payment-source errors become a purchase-result action; any other failure is
 * ignored.
 */
package app.title2

import app.bundle2.ServerErrorInfo
import app.chatbot.flow.TrackedAction
import app.livedata.updateValue
import app.title2.TitleViewModel.TitleAction
import app.ui.callbacks.ClickHandler
import com.fenterio.core.model.network.ErrorCode.USER_HAS_NO_PAYMENT_SOURCE
import com.fenterio.core.model.network.ErrorCode.USER_INVALID_PAYMENT_SOURCE
import com.fenterio.domain.ServerError
import org.joda.time.DateTime
import org.joda.time.chrono.ISOChronology

internal class DoLikeAction(
    private val viewModel: TitleViewModel,
    private val callback: ClickHandler,
) {

    suspend fun invoke() {
        // A null state counts as not liked, so the first tap sends true; a current true sends
        // false.
        val like = viewModel.likeLive.value?.not() ?: true
        val result = viewModel.useCase.doLike(
            viewModel.input.request().titleId,
            viewModel.getUserState().userId,
            like
        )
        if (result.isSuccess) {
            // The value returned by the server, not the requested one, becomes the new like state.
            val boolean = result.getOrThrow()
            // The slot index is the like counter's current value converted to Int.
            TrackedAction.timestamps[TrackedAction.LikeTitle.counter.value.toInt()] =
                    DateTime.now(ISOChronology.getInstanceUTC())
            viewModel.likeLive.updateValue(boolean)
            callback.invoke(boolean)
        }
        //control errors events
        when (val error = result.exceptionOrNull()) {
            is ServerError -> {
                // Only the two payment-source codes emit an action; other server codes and
                // non-server exceptions fall through silently.
                when (error.errorCode) {
                    USER_INVALID_PAYMENT_SOURCE, USER_HAS_NO_PAYMENT_SOURCE -> {
                        viewModel.actions.emit(
                            TitleAction.PurchaseResult(ServerErrorInfo.Detail(error))
                        )
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }
}
