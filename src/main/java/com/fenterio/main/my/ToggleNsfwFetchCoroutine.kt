/*
 * Picks the request from the current switch state: enableNsfw when it is off and deleteItem when
 * it is on, with a null userId sent as an empty string.
 */
package com.fenterio.main.my

import com.fenterio.data.response.NsfwResponse
import kotlinx.coroutines.flow.Flow

class ToggleNsfwFetchCoroutine(
    private val viewModel: MyViewModel,
) {
    suspend operator fun invoke(): Flow<Result<NsfwResponse>> {
        val switchValue = viewModel.getUserState().nsfwEnabledState.value
        return if (switchValue.not()) {
            viewModel.userUseCase.enableNsfw(viewModel.getUserState().userId.orEmpty())
        } else {
            viewModel.userUseCase.deleteItem(viewModel.getUserState().userId.orEmpty())
        }
    }
}
