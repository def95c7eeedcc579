/*
 * Handles changes on the style radio group. The first option sets the view model's signature mode
 * to SIGNATURE and the second sets it to GENERAL. It then looks in that mode's model list for a
 * selected AI model and passes the model's name to selectRoom.
 */
package chatbot.createroom

import android.widget.RadioGroup
import app.aimodel.AiModelItem
import aimodel.AiModelStyleType
import app.databinding.CreateChatBinding
import com.fenterio.chatbot.create.ChatBotCreateSettingRoomFragment

class RoomTypeListener(
    private val fragment: ChatBotCreateSettingRoomFragment,
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {

        val state = when (checkedId) {
            (fragment.binding as CreateChatBinding).firstOption.id -> {
                AiModelStyleType.SIGNATURE
            }

            (fragment.binding as CreateChatBinding).secondOption.id -> {
                AiModelStyleType.GENERAL
            }

            else -> {
                // Any other checked id returns early, leaving the mode and the selection
                // unchanged.
                return
            }
        }
        val viewModel = fragment.viewModel
        viewModel.signatureModeState.value = state

        // 以前選択していたモデルを引き継ぐ

        val currentList = when (state) {
            AiModelStyleType.SIGNATURE -> viewModel.roomsForCurrentRoom().value
            AiModelStyleType.GENERAL -> viewModel.roomsForPreset().value
        }
        // Only AiModel entries count; a selected item of any other type gives null and skips
        // selectRoom.
        val previouslySelected = (currentList.firstOrNull { it.isSelected } as? AiModelItem.AiModel)?.name

        previouslySelected?.let { name ->
            viewModel.selectRoom(name)
        }
    }
}
