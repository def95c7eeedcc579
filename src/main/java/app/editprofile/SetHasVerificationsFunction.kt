/*
 * When invoked, writes a Boolean fixed at construction into the view model's
 * verificationLoadingField.
 */
package app.editprofile

import com.fenterio.main.my.edit.profile.EditProfileViewModel

class SetHasVerificationsFunction(
    private val viewModel: EditProfileViewModel,
    private val hasVerifications: Boolean,
) {
    operator fun invoke() {
        viewModel.verificationLoadingField.value = hasVerifications
    }
}
