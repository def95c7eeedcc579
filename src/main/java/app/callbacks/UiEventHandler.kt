/*
 * Runs one fixed action for an untyped callback, picked by kind, after casting target and the
 * argument to the types that branch needs. A wrong type for a kind throws ClassCastException at
 * the cast, and an unlisted kind throws IllegalStateException. Each handled branch returns Unit.
 */
package app.callbacks

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.chatbot.detail2.ToggleIsOpenSeeMoreRoutine
import com.fenterio.chatbot.custom.CustomChatRoomFragment
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment
import com.fenterio.follow.ui.FollowFragment
import app.extension.restartToMain
import kotlinx.coroutines.launch
import app.chat.message.Gender

// Shared callback: kind selects which handler runs against target.
class UiEventHandler(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                // The cast is nullable, so a null position is still forwarded.
                val selectedPosition = p0 as Int?
                val fragment = target as FollowFragment
                // When followersState is not 0, the value is silently dropped.
                if (fragment.getViewModel2().followersState.value == 0) {
                    fragment.viewStateListenerLazy.value.onPositionChanged(selectedPosition)
                }
            }
            // The argument must be a Uri, and the target's result is discarded.
            5 -> (target as (Uri) -> Unit).invoke(p0 as Uri)
            7 -> {
                val bundle = p0 as Bundle
                val originalBundle = target as Bundle
                // The target's entries are copied into the argument and overwrite any keys it
                // already has.
                bundle.putAll(originalBundle)
            }
            9 -> {
                val fragment = target as CreateAlviLorCustomFragment
                fragment.getViewModel2().setGender(Gender.UNKNOWN)
            }
            13 -> {
                val fragment = target as CustomChatRoomFragment
                fragment.restartToMain()
            }
            14 -> {
                val viewModel = (target as ChatBotCharacterDetailFragment).getViewModel2()
                // The toggle runs in the view model's scope, so invoke returns before it
                // completes.
                viewModel.viewModelScope.launch { ToggleIsOpenSeeMoreRoutine(viewModel).run() }
            }
            else -> error("no branch for kind $kind in this version")
        }
        return Unit
    }
}
