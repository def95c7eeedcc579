/*
 * Handles fragment results according to kind. Kind 0 reads a ChatBotCreateSettingRoomResult from
 * the Bundle and launches createPersonaChats with four of its fields in the ChatBotFragment view
 * model's scope. Any other kind calls runInScope on CreateSceneFragment when the goBack flag is
 * set. Each branch casts fragment to the type its kind expects.
 */
package app.chatbot.callbacks2

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import app.chatbot.model.ChatBotCreateSettingRoomResult
import app.extension.isTrue
import app.extension.runInScope
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.CreatePersonaChatsContinuation
import com.fenterio.chatbot.assets.create_assets.scene.ui.CreateSceneFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.common.component.Base2Fragment
import kotlinx.coroutines.launch

/**
 * Fragment result callback invoked with (String requestKey, Bundle bundle).
 *
 * kind 0: reads the created room result under "KEY_CREATE_ROOM" and launches the room
 * creation in the [ChatBotFragment] view model scope.
 * other kinds: handles "goBack" on [CreateSceneFragment].
 */
class FragmentResultHandler(
    private val fragment: Base2Fragment<*>,
    private val kind: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?): Unit = when (kind) {
        0 -> {
            val requestKey = first as String
            val bundle = second as Bundle
            // On API 33 and up the typed getParcelable is used; older versions cast the untyped
            // result safely, so a missing key or another type gives null.
            val result: ChatBotCreateSettingRoomResult? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("KEY_CREATE_ROOM", ChatBotCreateSettingRoomResult::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("KEY_CREATE_ROOM") as? ChatBotCreateSettingRoomResult
            }
            // A null result launches nothing and leaves fragment uncast.
            if (result != null) {
                val cbFrag = fragment as ChatBotFragment
                val vm = cbFrag.viewModel
                // The coroutine runs in viewModelScope, so it outlives this callback and is
                // cancelled when the view model is cleared.
                vm.viewModelScope.launch {
                    // createPersonaChats resolves with CreatePersonaChatsContinuation as the
                    // receiver.
                    with(CreatePersonaChatsContinuation) {
                        vm.createPersonaChats(
                        result.isNsfw,
                        result.chatMode,
                        result.aiRefModelCode,
                        result.callName
                        )
                    }
                }
            }
            Unit
        }
        else -> {
            val requestKey = first as String
            val bundle = second as Bundle
            // getBoolean returns false for a missing key, so a Bundle without goBack does nothing.
            if (bundle.getBoolean("goBack").isTrue()) {
                (fragment as CreateSceneFragment).runInScope()
            }
            Unit
        }
    }
}
