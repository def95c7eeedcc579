package chatbotui

import android.view.View
import androidx.core.os.bundleOf
import aimodel.AiModelStyleType
import app.aimodel.AiModelItem
import app.evvador.EvvaDorOptions
import com.fenterio.R
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.common.picker.EvvaDorFragment
import radiodata.RadioDataType

/**
 * The side menu's AI model row (kind 0): opens the model picker for this chat, on the tab of the chat's model. The
 * picker changes the chat's model on the server and answers the room under "KEY_RADIO_PICKER" (FragmentResultHandler2 0).
 */
class RefModelAction(private val fragment: ChatBotFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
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
