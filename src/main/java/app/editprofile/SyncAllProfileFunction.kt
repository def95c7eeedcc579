/*
 * Loads the profile and the verifications as two single-emission flows, zips them into one pair,
 * and hands that pair to VerificationFlowCollector, which updates the view model.
 */
package app.editprofile

import com.fenterio.core.model.common.User
import com.fenterio.core.model.common.UserIdentityVerification
import com.fenterio.main.my.edit.profile.EditProfileViewModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.zip

class SyncAllProfileFunction(
    private val viewModel: EditProfileViewModel,
) {
    suspend operator fun invoke() {
        val mainResult = flow<Result<User>> {
            LoadProfileFunction(viewModel)(this)
        }

        val verificationResult = flow<Result<UserIdentityVerification>> {
            LoadVerificationsFunction(viewModel)(this)
        }

        // zip pairs emissions by their order, so with one emission per flow the collector receives
        // exactly one pair.
        mainResult.zip(
            verificationResult,
        ) { main, verification ->
            FindAllProfileFunction()(
                main,
                verification,
            )
        }.collect(VerificationFlowCollector(viewModel))
    }
}
