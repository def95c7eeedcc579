/*
 * Builds a paging flow of trigger images for the current persona and passes each emitted page set
 * to the fragment's multiImageAdapter2.
 */
package app.chatbot.introduction

import app.flow.collectSafely
import app.paging.createPagingFlow
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment
import kotlinx.coroutines.CoroutineScope

class SubmitImagePageCoroutine(
    val fragment: ChatBotCharacterIntroductionFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Without a persona id no paging flow is created, and the adapter keeps whatever data it
        // already had.
        fragment.fragmentViewModel.personaIdFlow.stateFlow.value?.let { personaId ->
            val viewModel = fragment.fragmentViewModel
            createPagingFlow(viewModel) { TriggerImagesPager(viewModel, personaId) }
                .collectSafely { images ->
                    // Hand each new page set to the adapter, bound to the view's lifecycle
                    fragment.multiImageAdapter2.submitData(fragment.viewLifecycleOwner.lifecycle, images)
                }
        }
    }
}
