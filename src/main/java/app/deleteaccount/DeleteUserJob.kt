/*
 * Deletes the account of the view model's current user with the typed password through its use
 * case; on failure it emits to uiState, mapping server errors by their code and any other failure
 * to Error with no code.
 */
package app.deleteaccount

import app.bundle2.ServerErrorInfo
import app.deleteaccount.DeleteAccountViewModel.DeleteAccountState
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError

class DeleteUserJob(
    private val viewModel: DeleteAccountViewModel,
) {
    suspend fun run() = with(viewModel) {
        useCase.deleteUser(
            userId = userState.userId,
            password = passwordInput.value,
        )
            .emit(uiState) { state -> DeleteAccountState.Idle }
            .getOrElse { throwable ->
                when (throwable) {
                    is ServerError -> if (throwable.errorCode == ErrorCode.BLOCKED) {
                        // A blocked account gets Content2, carrying the whole server error as
                        // detail, instead of an Error state.
                        uiState.emit(DeleteAccountState.Content2(ServerErrorInfo.Detail(throwable)))
                    } else {
                        uiState.emit(DeleteAccountState.Error(throwable.errorCode))
                    }
                    else -> uiState.emit(DeleteAccountState.Error(null))
                }
            }
    }
}
