/*
 * Handles a tap on the NSFW switch by loading the NSFW response and identity verification, then
 * either toggling through the fetch flow or emitting a dialog event.
 */
package com.fenterio.main.my

import app.extension.isTrue
import app.bundle2.StoreType
import app.util.ExceptionUtils

class ToggleNsfwCoroutine(
    private val viewModel: MyViewModel,
) {
    suspend fun run() {
        // Returns early, doing nothing, when a OneStore billing flag is set but the current store
        // is not OneStore.
        if (viewModel.oneStoreBillingFlag != null &&
            ExceptionUtils.currentStoreType() != StoreType.OneStore
        ) {
            return
        }

        val nsfwResponse = viewModel.fetchNsfwResponse()
        val verification = viewModel.syncIdentityVerification()
        val isAdult = nsfwResponse?.isAdult.isTrue
        val openKycUrl = nsfwResponse?.adultVerifiedAt
        val isVerified = verification
            ?.verifiedAt
            ?.isNotBlank()
            .isTrue
        val needsPin = nsfwResponse?.adultVerifiedAt.isNullOrEmpty()
        val showSwitch = viewModel.getUserState().nsfwEnabledState.value

        when {
            // This path needs a verification record, adult status, the switch off, and either a
            // stored adultVerifiedAt or a non-blank verifiedAt.
            verification != null &&
                (!needsPin || isVerified) &&
                isAdult &&
                !showSwitch -> {
                val fetchFlow = viewModel.withProgressFlowDefaults(ToggleNsfwFetchCoroutine(viewModel)::invoke)
                viewModel.collectWithOptionalSteps(
                    fetchFlow,
                    onSuccess = ToggleNsfwApplyCoroutine(viewModel)::invoke,
                    { },
                )
            }
            else -> {
                // When isAdult is false, this is true only if a verification record exists.
                val shouldGoToVerificationPage =
                    isAdult || verification != null && nsfwResponse?.isAdult.isTrue.not()
                viewModel.launchWithInput(
                    viewModel.events,
                    MyViewModel.Event.JalvoMexDialog(
                        shouldGoToVerificationPage,
                        isReVerification = showSwitch && !openKycUrl.isNullOrEmpty(),
                    ),
                )
            }
        }
    }
}
