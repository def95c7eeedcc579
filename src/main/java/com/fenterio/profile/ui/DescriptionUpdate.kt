package com.fenterio.profile.ui

import app.extension.applyTypefaceOnLayout
import app.livedata.setStateValue
import com.fenterio.core.model.common.User
import kotlinx.coroutines.CoroutineScope

/**
 * Puts the user's trimmed description on the description view and stores what
 * applyTypefaceOnLayout returns. A null description passes null.
 */
class DescriptionUpdate(private val fragment: ProfileFragment, private val user: User?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.isFollowingState.setStateValue(
            with(fragment.binding.includedBar.userDescValue) {
                applyTypefaceOnLayout(user?.description?.trim()?.toString())
            }
        )
    }
}
