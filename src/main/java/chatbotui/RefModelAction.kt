package chatbotui

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import aimodel.AiModelStyleType
import app.aimodel.AiModelItem
import app.evvador.EvvaDorOptions
import com.fenterio.R
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.common.picker.EvvaDorFragment
import radiodata.RadioDataType

/**
 * kind 0, the side menu's AI model row (a View): opens the model picker for this chat, on the tab of the chat's model.
 * The picker changes the chat's model on the server and answers the room under "KEY_RADIO_PICKER" (FragmentResultHandler2 0).
 * kind 1, the ended-model dialog (an AlertDialog.Builder, Event.ShowEndedRefModelDialog): the code's ended-model message
 * and an OK button that opens the same picker.
 */
class RefModelAction(private val fragment: ChatBotFragment, private val kind: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> openPicker()
            else -> {
                val builder = p1 as AlertDialog.Builder
                builder.setMessage(R.string.ref_model_ended)
                builder.setPositiveButton(R.string.alert_dialog_ok) { _, _ -> openPicker() }
            }
        }
    }

    private fun openPicker() {
        fragment.binding!!.drawerLayout.closeDrawers()
        val viewModel = fragment.viewModel
        val modelId = viewModel.refModelId.value
        val current = (viewModel.signatureRefModels.value + viewModel.generalRefModels.value)
            .filterIsInstance<AiModelItem.AiModel>().find { it.id == modelId }
        val options = EvvaDorOptions(
            chatId = viewModel.chatId.value,
            id = modelId,
            code = current?.code,
            aiModelStyleType = if (current?.isGeneralType == true) AiModelStyleType.GENERAL else AiModelStyleType.SIGNATURE,
            radioDataType = RadioDataType.REF_AI_MODELS,
            title = fragment.getString(R.string.label_text_ai_model),
            any = null,
            languageCode = null,
        )
        fragment.replaceFragment(EvvaDorFragment().apply { arguments = bundleOf(EvvaDorOptions::class.java.simpleName to options) })
    }
}
