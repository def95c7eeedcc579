package chatbot.scene.detail

import android.os.Bundle
import app.common.fragmentTags
import app.navigation.removeFragments
import chatbot.search.ChatBotSearchViewModel
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.search.ui.ChatBotSearchFragment
import com.fenterio.common.component.Base2Fragment

/**
 * kind 0 and the default read second as a Bundle and ignore first. kind 1 reads first as Boolean
 * and second as Int.
 */
class FragmentBundleLambda(
    private val fragment: Base2Fragment<*>,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> {
            val bundle = second as Bundle
            val detailFragment = fragment as ChatBotSceneDetailFragment
            // If the fragment has no activity, removal is skipped but the bundle values are still
            // applied.
            detailFragment.activity?.supportFragmentManager?.let {
                removeFragments(it, fragmentTags("CustomChatRoomFragment"))
            }
            // Null or empty values are ignored, so an empty result does not overwrite the existing
            // chat id. The name below follows the same rule.
            val chatId = bundle.getString("KEY_PERSONA_CHAT_ID").takeUnless { it.isNullOrEmpty() }
            if (chatId != null) {
                detailFragment.viewModel.personaChatIdState.value = chatId
            }
            val chatName = bundle.getString("KEY_PERSONA_CHAT_NAME").takeUnless { it.isNullOrEmpty() }
            if (chatName != null) {
                detailFragment.viewModel.personaChatNameState.value = chatName
            }
            Unit
        }
        1 -> {
            val booleanValue = first as Boolean
            val intValue = second as Int
            val viewModel = (fragment as ChatBotSearchFragment).viewModel
            val event = ChatBotSearchViewModel.UiEvent.ListScrolled(booleanValue, intValue)
            viewModel.updateState(viewModel.scrollState, event)
            Unit
        }
        else -> {
            val bundle = second as Bundle
            // getBoolean returns false when the key is absent, so a result without KEY_REFRESH
            // does not refresh.
            if (bundle.getBoolean("KEY_REFRESH")) {
                (fragment as ChatBotCharacterDetailFragment).viewModel.refresh()
            }
            Unit
        }
    }
}
