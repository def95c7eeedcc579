// Branches of FragmentBundleLambda's kind switch for another version's screens: no file of this tree builds FragmentBundleLambda
// with these kinds (ChatBotSearchFragment builds 1), and they call members no file holds (removeFragments, fragmentTags,
// personaChatIdState, personaChatNameState, the character detail view model's refresh). Moved verbatim out of
// FragmentBundleLambda.kt. Moved kinds: 0, else.
package chatbot.scene.detail

import android.os.Bundle
import app.common.fragmentTags
import app.navigation.removeFragments
import chatbot.search.ChatBotSearchViewModel
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.search.ui.ChatBotSearchFragment
import com.fenterio.common.component.Base2Fragment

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
        else -> {
            val bundle = second as Bundle
            // getBoolean returns false when the key is absent, so a result without KEY_REFRESH
            // does not refresh.
            if (bundle.getBoolean("KEY_REFRESH")) {
                (fragment as ChatBotCharacterDetailFragment).viewModel.refresh()
            }
            Unit
        }
