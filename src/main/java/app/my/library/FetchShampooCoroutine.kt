/*
 * Observes the shampoo plan after an initial delay and copies each emission into the view model's
 * uiState. It also sends a completion dialog event when the plan asks for one. A failure clears
 * uiState to null. Nothing runs unless hasEmail() is true.
 */
package app.my.library

import app.bundle2.ShampooUiState
import fenterio.dialog.BelviViaAlertDialogModel
import com.fenterio.common.component.BaseViewModel
import com.fenterio.R
import com.fenterio.main.my.MyViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onStart

internal suspend fun fetchShampooCoroutine(viewModel: MyViewModel, shampooId: Long) {
    if (!viewModel.hasEmail()) return
    // collectWithOptionalLambdas is a member extension of the view model
    with(viewModel) {
        viewModel.shampooUseCase.observeShampooPlan()
            .onStart {
                // shampooId is passed to delay as milliseconds before collection starts, so 500
                // waits half a second.
                delay(shampooId)
            }
            .collectWithOptionalLambdas(
                onNext = { shampoo ->
                    if (shampoo.isShowCompleteDialog == true) {
                        val model = BelviViaAlertDialogModel(
                            titleRes = R.string.title_shampoo_complete,
                            messageRes = R.string.desc_shampoo_complete,
                            positiveTitleRes = R.string.yes_share
                        )
                        // This event is sent on every emission whose flag is true, not only the
                        // first.
                        viewModel.sendEvent(
                            BaseViewModel.Event.BelviViaAlertDialog(model)
                        )
                    }
                    val newState = ShampooUiState.fromShampoo(shampoo)
                    viewModel.uiState.value = newState
                },
                onFailure = {
                    viewModel.uiState.value = null
                }
            )
    }
}
