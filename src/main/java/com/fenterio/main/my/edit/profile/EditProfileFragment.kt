/*
 * Runs the edit-profile screen: it binds EditProfileViewModel into the layout, routes taps on the
 * name, photo, password and verification rows to ProfileNavigator, and reacts to one-shot events
 * from profileState with an error dialog, an avatar preview or a toast. The identity-verification
 * row is recomputed from two inputs, the display-language flow and the view model's verification
 * flow, and whichever one emits triggers a recompute that reads the other's current value.
 * onViewCreated calls refresh, which later fills the verification flow and so updates the row
 * again.
 */
package com.fenterio.main.my.edit.profile

import app.event_bus.RefreshEventBus
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.capture.PhotoSource
import com.fenterio.common.component.Base2Fragment
import com.fenterio.core.model.common.FileConfiguration
import com.fenterio.core.model.common.IdentityVerificationCountryCode
import com.fenterio.core.model.common.IdentityVerificationStatus
import com.fenterio.core.model.common.UserIdentityVerification
import com.fenterio.R
import app.crop2.CropLauncher
import app.shampoo.inject.ShampooActionLambda
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProfileEditBinding2
import app.extension.bindViewModel
import app.extension.collectOnStart
import app.extension.handleBackPress
import app.extension.setDebouncedClickListener
import app.extension.showBlockingError
import app.extension.showDialogWithAction
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.region.FeatureFlags
import app.region.LanguageCode

/**
 * Hilt-injected fragment for the profile edit screen; the view model is scoped to this fragment
 * through viewModels.
 */
@AndroidEntryPoint
class EditProfileFragment :
    Hilt_EditProfileFragment<ProfileEditBinding2>() {

    override fun getLayoutResId() = R.layout.fragment_edit_profile

    val viewModel by viewModels<EditProfileViewModel>()
    override fun getViewModel2() = viewModel

    @Inject
    lateinit var refreshEventBus: RefreshEventBus

    var listener: Callback? = null

    interface Callback {
        fun onAccept()
        fun onReject()
    }

    companion object {

        /**
         * Whether the identity verification row is clickable for the given region:
         * - Korean: always
         * - Thai or excluded: never
         * - Other supported regions: only when [FeatureFlags.isTaiwan] is off
         */
        fun isVerificationEnabled(regionCode: String?): Boolean {
            // Branches are tried in order, so a code for which isKorean holds returns true before
            // isSupported or the flag is looked at; a null code is handed to each LanguageCode
            // check as is.
            return when {
                LanguageCode.isKorean(regionCode) -> true
                LanguageCode.isThai(regionCode) -> false
                LanguageCode.isExcluded(regionCode) -> false
                LanguageCode.isSupported(regionCode) -> {
                    // Amounts to the negation of the Taiwan flag.
                    if (!FeatureFlags.isTaiwanEnabled()) {
                        true
                    } else {
                       false
                    }
                }
                else -> false
            }
        }

        /**
         * Shows the identity verification row depending on the region and the
         * user's verification, and makes it clickable only where verification is enabled.
         */
        private fun updateVerificationVisibility(
            fragment: EditProfileFragment,
            regionCode: String?,
            error: UserIdentityVerification?
        ) {

            // Eligibility and visibility are separate: a Thai user with a verified Thai record
            // gets a visible row that is not clickable and has a hidden edit icon.
            val isEligible = isVerificationEnabled(regionCode)

            // The Korean and flag-off supported branches show the row when there is no
            // verification record at all, and otherwise only if it is a verified KOREA record; the
            // Thai and Taiwan branches always go through matchesVerification, even for a null
            // record.
            val shouldShow = when {
                LanguageCode.isKorean(regionCode) ->
                    error?.matchesVerification(IdentityVerificationCountryCode.KOREA) ?: true

                LanguageCode.isThai(regionCode) ->
                    error.matchesVerification(IdentityVerificationCountryCode.THAI)

                LanguageCode.isExcluded(regionCode) ->
                    false

                LanguageCode.isSupported(regionCode) -> {
                    when {

                        FeatureFlags.isTaiwanEnabled() ->
                            error.matchesVerification(IdentityVerificationCountryCode.TAIWAN)
                        else ->
                            error?.matchesVerification(IdentityVerificationCountryCode.KOREA) ?: true
                    }
                }

                else -> false
            }

            // Without a binding, for example when no view exists, neither visibility nor
            // clickability changes.
            fragment.binding?.let { binding ->
                binding.bodyLayout.visibility =
                    if (shouldShow) View.VISIBLE else View.GONE

                // Only clickable if region is eligible
                binding.bodyLayout.isClickable = isEligible
                // INVISIBLE rather than GONE, so the row's layout keeps the icon's space.
                binding.editIcon.visibility = when {
                    isEligible -> View.VISIBLE
                    else -> View.INVISIBLE
                }
            }
        }
        /**
         * Returns `true` if the verification is for the given [countryCode]
         * and its status is [IdentityVerificationStatus.VERIFIED].
         */
        private fun UserIdentityVerification?.matchesVerification(
            countryCode: IdentityVerificationCountryCode
        ): Boolean {
            // With a null receiver both fromCode and fromValue receive null, so the result depends
            // on how those lookups treat null.
            return IdentityVerificationCountryCode.fromCode(this?.countryCode) == countryCode &&
                    IdentityVerificationStatus.fromValue(this?.status) == IdentityVerificationStatus.VERIFIED
        }
    }

    /**
     * Sets the layout's viewModel variable for data binding, then ties each row's debounced tap to
     * its navigation target.
     */
    override fun ProfileEditBinding2.onBindingCreated() {
        this.viewModel = this@EditProfileFragment.viewModel
        bindViewModel(this@EditProfileFragment.viewModel)
        nameForm.setDebouncedClickListener(null) { ProfileNavigator.editName(this@EditProfileFragment) }
        photo.setDebouncedClickListener(null) { ProfileNavigator.chooseAvatar(this@EditProfileFragment) }
        footerLayout.setDebouncedClickListener(null) { ProfileNavigator.changePassword(this@EditProfileFragment) }
        bodyLayout.setDebouncedClickListener(null) { ProfileNavigator.verifyIdentity(this@EditProfileFragment) }
    }

    override fun observeState(lifecycleOwner: LifecycleOwner) {
        super.observeState(lifecycleOwner)

        // profileState is the read-only side of the view model's event flow; each event is handled
        // once as it arrives.
        viewModel.profileState
            .collectOnStart(lifecycleOwner) { event ->
                when (event) {
                    is EditProfileViewModel.Event2.ShowDialog -> {
                        showBlockingError(event.detail, true)
                    }

                    is EditProfileViewModel.Event2.ShowAvatar -> {
                        // Opening the avatar preview is passed as the action of
                        // showDialogWithAction rather than run directly.
                        showDialogWithAction {
                            ProfileNavigator.previewAvatar(this@EditProfileFragment, event.avatar)
                        }
                    }

                    is EditProfileViewModel.Event2.ShowMessage -> {
                        showDialogWithAction {
                            Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        // Re-evaluate when the region changes
        appSettings.displayLanguageFlow.collectOnStart(lifecycleOwner) { region ->
            updateVerificationVisibility(this@EditProfileFragment, region, viewModel.verificationErrorFlow.value)
        }

        // Pairs with the language collector above so that a change in either input re-evaluates
        // the row with both current values.
        viewModel.verificationErrorFlow.collectOnStart(lifecycleOwner) { error ->
            updateVerificationVisibility(this@EditProfileFragment, appSettings.displayLanguageFlow.value, error)
        }

    }

    /**
     * Crops the picked avatar; the crop's image is uploaded as the avatar (ShampooActionLambda 1),
     * no image picks again from the same source.
     */
    fun handleUserAvatar(uri: Uri, source: PhotoSource) {
        CropLauncher.launchCrop(this, FileConfiguration.Code.user_avatar, uri, ShampooActionLambda(1, this, source))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered on every attach; back pops this fragment's parent back stack.
        handleBackPress { parentFragmentManager.popBackStack() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs every time the view is created, including a return from the back stack, so the
        // verification state is re-fetched each time.
        viewModel.refresh()
    }
}
