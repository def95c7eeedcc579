/*
 * Starts persona creation when a name and at least one cover image exist, collecting the request
 * flow with progress defaults; success passes on the created persona and completion emits an
 * update event.
 */
package J2

import B4.ActionLambda

class CreatePersonaCoroutine(private val viewModel: CreatePersonaViewModel) {

    suspend fun run() {
        val name = viewModel.nameState.value ?: return
        // An empty list becomes null here, so the run returns exactly as it does when the list is
        // missing.
        val coverImages = viewModel.coverImagesState.value?.takeIf { list -> list.any() } ?: return

        viewModel.collectWithOptionalLambdas(
            flow = viewModel.withProgressFlowDefaults {
                CreatePersonaRequestCoroutine(viewModel, name, coverImages).run()
            },
            onSuccess = { createdPersona ->
                CreatePersonaCreatedCoroutine(viewModel, createdPersona).run()
            },
            onFailure = ActionLambda(viewModel, 7),
            onCompletion = {
                PersonaEventEmitCoroutine(viewModel).run()
            }
        )
    }
}
