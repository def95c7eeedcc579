/*
 * On successful creation, launches an emit onto the view model's events flow of an event that
 * holds the created persona's id.
 */
package J2

import com.fenterio.data.request.create_chatbot_assets.CreatePersona

class CreatePersonaCreatedCoroutine(
    private val viewModel: CreatePersonaViewModel,
    private val createdPersona: CreatePersona
) {
    fun run() {
        viewModel.launchWithInput(
            flow = viewModel.events,
            action = CreatePersonaViewModel.UiEvent.GeneralError(createdPersona.id)
        )
    }
}
