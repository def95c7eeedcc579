/*
 * Maps one AiRefModel into three view-model states, in order: a sidebar item built from the dark
 * icon and name, the model code, and a ChatRefModel.
 */
package app.chatbot.callbacks2

import app.chatbot.model2.ChatBotSideBarItem
import app.chatbot.model2.CoverItemType
import app.refmodel.toRefModelSettings
import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.core.model.common.AiRefModel
import com.fenterio.core.model.common.ChatRefModel
import com.fenterio.core.model.common.RefModelSettingByCountryModel

class RefModelUpdateCollector(
    private val viewModel: ChatBotViewModel,
) : suspend (AiRefModel) -> Unit {
    override suspend fun invoke(value: AiRefModel) {
        // The sidebar entry always uses the AI_REF_MODELS cover type and a fixed color resource.
        val item =
            ChatBotSideBarItem(
                cover = value.iconUrlDark,
                name = value.name,
                itemType = CoverItemType.AI_REF_MODELS,
                colorRes = 2131101019,
            )
        viewModel.sideBarItem.value = item
        val code = value.refModel.code
        viewModel.refModelCode.value = code
        // Settings come from converting a by-country setting built from the model id, and the
        // category is copied from the nested refModel.
        val chatRefModel =
            ChatRefModel(
                toRefModelSettings(RefModelSettingByCountryModel(value.id)),
                value.refModel.refModelCategory,
            )
        viewModel.chatRefModel.value = chatRefModel
    }
}
