/*
 * A two-argument result callback that chooses its handling from the branch number given at
 * construction, casting the fragment and the arguments to what that branch expects. Most branches
 * read a Bundle from the second argument and push its values into the fragment's view model,
 * either by setting state directly or by launching a coroutine in viewModelScope. Universe data is
 * read through UniverseExtras on API 33 and later, and through getSerializable on older versions.
 * Branches 0 to 6 are handled explicitly; every other number falls through to the chat title
 * update.
 */
package chatbot.scene.detail

import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.capture.PhotoSource
import app.chatbot.detail2.SetPersonaChatIdRoutine
import app.chatbot.model2.UniverseCustomModel
import app.crop2.launchCrop
import app.extension.isTrue
import chatbot.universe.detail.SetChatIdCoroutine
import com.fenterio.chatbot.assets.update_assets.persona.ui.UpdatePersonaFragment
import com.fenterio.chatbot.custom.CustomChatRoomFragment
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.my_persona_chats.ChatBotMyChatsFragment
import com.fenterio.chatbot.my_persona_chats.ChatBotMyChatsViewModel
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.chatbot.user_persona.edit.EditAlviLorFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.core.model.common.FileConfiguration
import com.fenterio.core.model.common.Universe
import com.fenterio.main.ui.NavigationFragment
import common.tag.tagFor
import kotlinx.coroutines.launch
import transactions.removeByTag
import ui.dialog.BundleClassExtras
import ui.dialog.UniverseExtras

class FragmentResultRouter(
    val fragment: Base2Fragment<*>,
    val branch: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(
        a1: Any?,
        a2: Any?,
    ) {
        when (branch) {
            0 -> {
                val bundle = a2 as Bundle
                val boolean = bundle.getBoolean("KEY_REFRESH")
                // getBoolean returns false when "KEY_REFRESH" is missing, so a bundle without the
                // key causes no refresh.
                if (boolean.isTrue()) {
                    val viewModel = (fragment as ChatBotSceneDetailFragment).viewModel
                    // The refresh runs in the view model's scope, so it is cancelled only when the
                    // view model is cleared, not when the fragment's view is destroyed.
                    viewModel.viewModelScope.launch(block = RefreshSceneCoroutine(viewModel, null))
                }
            }
            1 -> {
                val bundle = a2 as Bundle
                (fragment as ChatBotUniverseDetailFragment).activity?.supportFragmentManager?.removeByTag(
                    "CustomChatRoomFragment".tagFor()
                )
                (bundle.getString("KEY_PERSONA_CHAT_ID")?.takeIf { id ->
                    id.isNotEmpty()
                })?.let { personaChatId ->
                    val viewModel = (fragment as ChatBotUniverseDetailFragment).viewModel
                    // Blank ids are filtered out, so only a non-empty id starts
                    // SetChatIdCoroutine. The name below is checked separately, so either value
                    // can be applied without the other.
                    viewModel.viewModelScope.launch(
                        block = SetChatIdCoroutine(viewModel, personaChatId, null)
                    )
                }
                (bundle.getString("KEY_PERSONA_CHAT_NAME")?.takeIf {
                    // An empty name is ignored, which leaves the current chatName value in place.
                    it.isNotEmpty()
                })?.let { personaChatName ->
                    (fragment as ChatBotUniverseDetailFragment).viewModel.chatName.value = personaChatName
                }
            }
            2 -> {
                // The first argument is the photo source and the second is the picked image; the
                // source is carried through the crop so the callback receives it together with the
                // cropped Uri.
                val method = a1 as PhotoSource
                val uri = a2 as Uri
                (fragment as EditAlviLorFragment)
                    .launchCrop(FileConfiguration.Code.chat, uri) { croppedUri ->
                        (fragment as EditAlviLorFragment).handleSingleSelectionCallback(method, croppedUri)
                    }
            }
            3 -> {
                val bundle = a2 as Bundle
                // The key is the class's simple name, not a fixed string.
                val key = UniverseCustomModel::class.java.simpleName
                val sdkInt = Build.VERSION.SDK_INT
                // The looked-up value is not used
                if (sdkInt >= 33) {
                    BundleClassExtras.readSerializable(bundle, key)
                } else {
                    bundle.getSerializable(key) is UniverseCustomModel
                }

                val viewModel = (fragment as UpdatePersonaFragment).viewModel
                // Any missing or mistyped "Universe" entry becomes null before it is passed to
                // fromUniverse.
                val universe =
                    if (sdkInt >= 33) {
                        UniverseExtras.getUniverse(bundle)
                    } else {
                        bundle.getSerializable("Universe") as? Universe
                    }
                val model = UniverseCustomModel.Factory.fromUniverse(universe)

                // The model is stored first, and the fragment is then switched to UNIVERSE mode.
                viewModel.universeModel.value = model
                (fragment as UpdatePersonaFragment).setMode(UpdatePersonaFragment.Mode.UNIVERSE)
            }
            4 -> {
                val bundle = a2 as Bundle
                (fragment as NavigationFragment).childFragmentManager.a0(
                    bundle,
                    "KEY_REFRESH_MY_TAB_CHILD_FRAGMENT"
                )
            }
            5 -> {
                val bundle = a2 as Bundle
                val viewModel = (fragment as CustomChatRoomFragment).viewModel
                val universe =
                    if (Build.VERSION.SDK_INT >= 33) {
                        UniverseExtras.getUniverse(bundle)
                    } else {
                        bundle.getSerializable("Universe") as? Universe
                    }
                val model = UniverseCustomModel.Factory.fromUniverse(universe)

                // The model is handed back through savedStateHandle under
                // "KEY_CHAT_CUSTOM_MODEL_UNIVERSE" before the fragment removes itself.
                viewModel.savedStateHandle.set("KEY_CHAT_CUSTOM_MODEL_UNIVERSE", model)
                (fragment as CustomChatRoomFragment).popRemoveFragment()
            }
            6 -> {
                // This follows branch 1 for the character detail screen: it removes the custom
                // chat room and applies a non-empty chat id, but has no chat name handling.
                val bundle = a2 as Bundle
                (fragment as ChatBotCharacterDetailFragment).activity?.supportFragmentManager?.removeByTag(
                    "CustomChatRoomFragment".tagFor()
                )
                (bundle.getString("KEY_PERSONA_CHAT_ID")?.takeIf { id ->
                    id.isNotEmpty()
                })?.let { personaChatId ->
                    val viewModel = (fragment as ChatBotCharacterDetailFragment).viewModel
                    viewModel.viewModelScope.launch(
                        block = SetPersonaChatIdRoutine(viewModel, personaChatId, null)
                    )
                }
            }
            else -> {
                // This is the catch-all branch, so any branch number outside 0 to 6 expects a
                // ChatBotMyChatsFragment.
                val bundle = a2 as Bundle
                // A missing "CHANGE_TITLE" reads as false, and then nothing happens.
                val changeTitle = bundle.getBoolean("CHANGE_TITLE")

                val title = bundle.getString("CHAT_TITLE")
                val id = bundle.getString("CHAT_ID")

                // A null id or title is sent as an empty string, and errorState is reset to false
                // after the event is sent.
                if (changeTitle) {
                    (fragment as ChatBotMyChatsFragment).viewModel
                        .sendEvent(
                            ChatBotMyChatsViewModel.Event2.UpdateChatTitleEvent(
                                id ?: "",
                                title ?: ""
                            )
                        )
                    (fragment as ChatBotMyChatsFragment).viewModel
                        .errorState.value = false
                }
            }
        }
    }
}
