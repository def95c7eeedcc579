/*
 * Applies one zipped pair of user and verification results to the edit-profile view model. A
 * loaded user updates userState; a successful verification updates userState and the loading
 * fields; a failed one may send a user-missing event or clear the verification. Saving is enabled
 * after either outcome.
 */
package app.editprofile

import androidx.lifecycle.viewModelScope
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.User
import com.fenterio.core.model.common.UserIdentityVerification
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import com.fenterio.main.my.edit.profile.EditProfileViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * MY.edit.profile - verification flow collector
 *
 * handles user & verification data
 *
 */
class VerificationFlowCollector(
	private val viewModel: EditProfileViewModel,
) : FlowCollector<Pair<User?, Result<UserIdentityVerification>>> {

	override suspend fun emit(value: Pair<User?, Result<UserIdentityVerification>>) {

		/** extract user and verification data */
		val (userData, verificationData) = value

		/** update user state */
		userData?.let {
			// Skipped when the profile load failed, because the user is then null.
			viewModel.run {
				userState.updateUser(it)
				errorCodeField.value = it
			}
		}

		/** process verification result */
		verificationData.onSuccess { verification ->
			viewModel.run {
				userState.verification = verification
				// True when a verification value is present and userState is not yet verified.
				val hasVerifications = verificationData.getOrNull() != null && !userState.isVerified()

				/** publish whether identity verifications exist */
				viewModelScope.launch {
					// Runs in a new coroutine on viewModelScope, so verificationLoadingField may
					// change after the fields set below.
					SetHasVerificationsFunction(viewModel, hasVerifications)()
				}

				/** update loading state */
				passwordLoadingField.value = userState.isVerified()
				verificationErrorField.value = verification
			}
		}.onFailure {
			/** handle server errors */
			when(it) {
				is ServerError -> {
					when(it.errorCode) {
						ErrorCode.NON_EXISTENT_USER -> viewModel.sendEvent(BaseViewModel.Event.NonExistentUser)
						ErrorCode.NON_EXIST_USER -> viewModel.sendEvent(BaseViewModel.Event.NonExistUser)
						else -> {
							// A null error code compares unequal to true, so it is handled as if
							// no censorship was detected.
							if (it.errorCode?.isKeywordCensorshipDetected() != true) {
								viewModel.run {
									when(it.errorCode) {
										ErrorCode.VERIFICATION_NOT_FOUND -> {
											userState.verification = null
											verificationErrorField.value = null
										}
										else -> {}
									}
								}
							}
						}
					}
				}
			}
		}

		/** enable form submission */
		viewModel.saveEnabledField.value = true
	}
}
