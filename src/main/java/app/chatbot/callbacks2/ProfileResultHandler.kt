/*
 * Routes a fragment result bundle to its host fragment by kind, and each branch acts only when its
 * key is present or true. Kind 0 starts fetching trigger images in the chat view model's scope.
 * Kind 1 refreshes the adapter. Kind 2 sends a refresh request to the profile's child fragments
 * under KEY_MY_ASSETS. Kind 4 asks the long-term memories view model to refresh. Any other kind,
 * including 3, throws IllegalStateException.
 */
package app.chatbot.callbacks2

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.FetchTriggerImagesCoroutine
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesFragment
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.main.my.ui.MyAlviLorFragment
import com.fenterio.profile.ui.ProfileFragment
import kotlinx.coroutines.launch

/**
 * Fragment-result callback picked by kind: 0 ChatBotFragment, 1 MyAlviLorFragment, 2
 * ProfileFragment, 3 ChatBotCharacterIntroductionFragment, 4 LongTermMemoriesFragment, any other
 * value LongTermMemoriesHistoriesFragment. The fragment must match, or the cast throws.
 */
class ProfileResultHandler(
    val fragment: Base2Fragment<*>,
    val kind: Int
) : (String, Bundle) -> Unit {

    override fun invoke(wrappedRequestKey: String, bundle: Bundle) {
        when (kind) {
            0 -> {
                // getString returns null for a missing key, so nothing is fetched unless the
                // sender supplied an image id.
                val imageId = bundle.getString("KEY_LAST_TRIGGER_IMAGE_ID")
                if (imageId != null) {
                    val fragment = fragment as ChatBotFragment
                    val model = fragment.viewModel
                    // Universe and persona may be unset; in that case null ids are passed on to
                    // FetchTriggerImagesCoroutine.
                    val topic = fragment.viewModel.universe.value?.id
                    val persona = fragment.viewModel.persona.value
                    val personaId = persona?.id
                    model.viewModelScope.launch(
                        block = FetchTriggerImagesCoroutine(topic, model, personaId, imageId, null)
                    )
                }
            }
            1 -> {
                if (bundle.getBoolean("KEY_REFRESH")) {
                    (fragment as MyAlviLorFragment).alviLorAdapter.refresh()
                }
            }
            2 -> {
                // From API 33 the typed getSerializable is used; below it, a value that isn't a
                // String becomes null through the safe cast.
                val personaId = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable("KEY_PERSONA_ID", String::class.java)
                } else {
                    bundle.getSerializable("KEY_PERSONA_ID") as? String
                }
                // The id itself is not forwarded; its presence only triggers a KEY_REFRESH result
                // to the child fragments.
                if (personaId != null) {
                    (fragment as ProfileFragment).childFragmentManager
                        .setFragmentResult("KEY_MY_ASSETS", bundleOf("KEY_REFRESH" to true))
                }
            }
            4 -> {
                if (bundle.getBoolean("KEY_REQUEST_REFRESH")) {
                    (fragment as LongTermMemoriesFragment).viewModel.refresh()
                }
            }
            else -> error("no branch for kind $kind in this version")
        }
    }
}
