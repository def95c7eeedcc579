/*
 * Stores the fetched enableNsfw flag in user state, with null or false meaning off, then emits the
 * Nsfw event.
 */
package com.fenterio.main.my

import com.fenterio.data.response.NsfwResponse
import app.extension.isTrue

class ToggleNsfwApplyCoroutine(
    private val viewModel: MyViewModel,
) {
    suspend operator fun invoke(result: NsfwResponse) {
        viewModel.getUserState().setNsfwEnabled(result.enableNsfw.isTrue)
        viewModel.launchWithInput(viewModel.events, MyViewModel.Event.Nsfw)
    }
}
