package com.fenterio.profile.ui

import app.extension.isTextOverflowing
import app.livedata.setLiveValue as setStateValue
import com.fenterio.core.model.common.User
import kotlinx.coroutines.CoroutineScope

/**
 * Puts the user's trimmed description on the description view and stores what
 * isTextOverflowing returns. A null description passes null.
 */
class DescriptionUpdate(private val fragment: ProfileFragment, private val user: User?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.isFollowingState.setStateValue(
            with(fragment.binding!!.includedBar.bioView) {
                isTextOverflowing(user?.description?.trim()?.toString())
            }
        )
    }
}
