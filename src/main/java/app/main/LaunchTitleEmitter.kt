/*
 * Emits a ContestEvent wrapping the given normal title input on eventFlow.
 */
package app.main

import app.title3.TitleInput

class LaunchTitleEmitter(
    private val viewModel: MainViewModel,
    private val input: TitleInput.Normal
) {
    suspend fun run() = viewModel.eventFlow.emit(MainViewModel.UiEvent.ContestEvent(input))
}
