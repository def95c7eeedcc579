package app.chatbot.callbacks2

import android.view.View
import com.fenterio.chatbot.ChatBotFragment

/**
 * ChatBotFragment 용 콜백 (kind 로 동작 선택).
 */
internal class ChatBotUiHandler(
    private val fragment: ChatBotFragment,
    private val kind: Int
) : (Any) -> Unit {

    /**
     * For kind 0, p1 must be a Boolean; for other kinds it must be a View.
     */
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                // The chip and the arrow exclude each other: a visible chip hides and collapses
                // the arrow.
                val isChipVisible = p1 as Boolean
                with(fragment) {
                    viewModel.tutorialState.value = isChipVisible
                    viewModel.updateArrowVisibility(visible = !isChipVisible)
                    viewModel.updateArrowState(expanded = !isChipVisible)
                }
            }
            else -> {
                val binding = p1 as View
                fragment.openCharacterIntroduction()
            }
        }
    }
}
