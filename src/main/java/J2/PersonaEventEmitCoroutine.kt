/*
 * Launches an emit of PersonaUpdated onto the view model's events flow.
 */
package J2

class PersonaEventEmitCoroutine(private val viewModel: CreatePersonaViewModel) {
    fun run() {
        viewModel.launchWithInput(
            flow = viewModel.events,
            action = CreatePersonaViewModel.UiEvent.PersonaUpdated
        )
    }
}
