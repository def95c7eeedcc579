/*
 * Sends the current picker id and the selected item's code2 to the use case's AI model update. If
 * no item is selected, the code is null.
 */
package evvador

import com.fenterio.common.picker.EvvaDorViewModel

class UpdateChatsAiRefModelsAction(private val viewModel: EvvaDorViewModel): suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val id = viewModel.pickerIdState.value
        val item = viewModel.selectedItem.value
        val code = item?.code2
        return viewModel.chatBotUseCase.updateChatsAiRefModels(id, code)
    }
}
