/*
 * Runs the view model's AI reference model update only while the picker holds the REF_AI_MODELS
 * type. Every other type falls through to an empty branch and does nothing.
 */
package evvador

import com.fenterio.common.picker.EvvaDorViewModel
import kotlinx.coroutines.CoroutineScope
import radiodata.RadioDataType

class UpdateRadioItemLambda(private val viewModel: EvvaDorViewModel): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (viewModel.pickerStateHolder.value) {
            RadioDataType.REF_AI_MODELS -> {
                viewModel.updateChatsAiRefModels()
            }
            else -> {}
        }
    }
}
