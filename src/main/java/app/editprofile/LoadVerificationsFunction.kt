/*
 * Calls userUseCase.syncAll() on the view model and emits the verification result it returns,
 * success or failure, into the given collector.
 */
package app.editprofile

import com.fenterio.core.model.common.UserIdentityVerification
import com.fenterio.main.my.edit.profile.EditProfileViewModel
import kotlinx.coroutines.flow.FlowCollector

class LoadVerificationsFunction(
    private val viewModel: EditProfileViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<kotlin.Result<UserIdentityVerification>>) {
        viewModel.run {
            collector.emit(userUseCase.syncAll())
        }
    }
}
