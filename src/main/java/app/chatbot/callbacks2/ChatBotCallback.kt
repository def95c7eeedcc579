/*
 * Acts as a two-argument callback whose meaning depends on kind. Kind 0 reacts to the chat list
 * expanding or collapsing by writing the ChatBotFragment view model's arrow, drag and visibility
 * state and emitting events. Any other kind reads a persona id string from a result Bundle and,
 * when one is present, stores the parsed value and refreshes ChatBotUniverseDetailFragment. Each
 * branch casts fragment to the type its kind expects, so a mismatched pairing throws
 * ClassCastException.
 */
package app.chatbot.callbacks2

import android.os.Build
import android.os.Bundle
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.core.model.common.AlviLor

/**
 * Two-argument callback used by the chat bot screens.
 *
 * kind 0: invoked with (Boolean isListExpanded, Int) on [ChatBotFragment]; updates the arrow,
 * chat drag and image pager state of its view model and emits the matching events.
 *
 * other kinds: fragment result (String requestKey, Bundle bundle) on
 * [ChatBotUniverseDetailFragment]; applies a newly created user persona and refreshes the universe.
 */
class ChatBotCallback(
    private val fragment: Base2Fragment<*>,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> {
            // The first argument must be a Boolean; any other value makes the cast throw.
            val isListExpanded = first as Boolean
            second as Int
            val cbFrag = fragment as ChatBotFragment
            val viewModel = cbFrag.viewModel
            val arrowState = viewModel.arrowState
            arrowState.value = isListExpanded
            // The inverse flag drives the rest of the branch: expanding the list (true) passes
            // false to updateArrowState, chatDraggable and ChangeChatDraggable.
            val isCollapsed = !isListExpanded
            viewModel.updateArrowState(isCollapsed)
            val imagePagerShown = viewModel.imagePagerShown
            // imagePagerShown must hold a non-null Boolean or the cast throws; the scroll event is
            // emitted only when the list collapses while the pager is shown.
            if (!isListExpanded && imagePagerShown.value as Boolean) {
                viewModel.emitEvent(ChatBotViewModel.Event.ImagePagerScrollBy)
            }
            val pagerVisible = imagePagerShown.value as Boolean
            val arrowVisible = viewModel.arrowVisible
            // While the pager is shown, dragging and the arrow follow the collapsed state;
            // otherwise the arrow is hidden whatever the flag.
            if (pagerVisible) {
                viewModel.chatDraggable.value = isCollapsed
                arrowVisible.value = isCollapsed
                viewModel.updateArrowVisibility(isCollapsed)
                // This event takes the expanded flag itself, not its inverse.
                viewModel.sendEventAsync(
                    ChatBotViewModel.Event.UpdateMarginTopRecyclerView(isListExpanded)
                )
            } else {
                arrowVisible.value = false
                viewModel.updateArrowVisibility(false)
            }
            // Emitted on both paths, including when chatDraggable was left unchanged above.
            viewModel.emitEvent(ChatBotViewModel.Event.ChangeChatDraggable(isCollapsed))
            Unit
        }
        else -> {
            val requestKey = first as String
            val bundle = second as Bundle
            // On API 33 and up the typed getSerializable is used; older versions use the untyped
            // call with a safe cast, so a non-String value becomes null.
            val alviLorStr: String? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("KEY_CREATE_USER_PERSONA_ID", String::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("KEY_CREATE_USER_PERSONA_ID") as? String
            }
            // With no persona id, nothing else happens and fragment is not cast.
            if (alviLorStr != null) {
                val universeFragment = fragment as ChatBotUniverseDetailFragment
                val vm = universeFragment.viewModel
                val alviLor = AlviLor.newInstance(alviLorStr)
                // The parsed persona is assigned before refreshUniverse is called.
                vm.mutablePersonaName.value = alviLor
                universeFragment.refreshUniverse()
            }
            Unit
        }
    }
}
