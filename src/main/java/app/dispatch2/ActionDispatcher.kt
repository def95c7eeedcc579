/*
 * Maps an integer case index to one fixed action on a stored target object, so one class can act
 * as the no-argument function for many unrelated call sites. invoke casts target to the type its
 * case expects. It then either runs a side effect and returns Unit, or returns what the action
 * produces, such as a new adapter or the parent fragment. target and caseIndex are fixed at
 * construction, so every call on an instance takes the same branch.
 */
package app.dispatch2

import adapter.DiffListAdapter
import app.chat.message.BrowseItemAdapterHelper
import app.chatbot.flow.ConditionEvaluator
import chatbot.universe.detail.ToggleLikeJob
import app.extension.runInScope
import app.ui.actions.ItemActionHandler
import com.fenterio.chatbot.assets.update_assets.universe.UpdateUniverseFragment
import com.fenterio.chatbot.common.component.ChatBotDetailCommonFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.trigger_image.CyreRelFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.chatbot.user_note.ChatBotUserNoteFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorFragment
import com.fenterio.chatbot.user_persona.edit.EditAlviLorFragment
import com.fenterio.common.model.AdapterItem
import com.fenterio.topup.free.TopupFreeFragment
import com.fenterio.topup.shampoo.TopupShampooProductFragment
import coroutines.CoroutineLauncher
import descriptors.ViewModelScopes

/**
 * caseIndex must be 2, 5, 6, 8, 9, 10, 15, 16, 19 or 25; any other value makes invoke throw
 * IllegalStateException, and a target of the wrong type for its case throws ClassCastException.
 */
class ActionDispatcher(val target: Any?, val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
        2 -> {
            val viewModel = (target as ChatBotSceneDetailFragment).getViewModel2()
            viewModel.toggleBookmark()
            Unit
        }
        5 -> (target as CyreRelFragment).runInScope()
        6 -> {
            val viewModel = (target as ChatBotUniverseDetailFragment).getViewModel2()
            // ToggleLikeJob runs inside a coroutine in the view model's scope rather than being
            // called directly, so its work is bound to that scope.
            CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, { ToggleLikeJob(viewModel)() }, 3)
            Unit
        }
        8 -> (target as ChatBotUserNoteFragment).runInScope()
        9 -> (target as CreateAlviLorFragment).handleBackPressed()
        10 -> (target as EditAlviLorFragment).handleBackPress()
        15 -> (target as UpdateUniverseFragment).showProgressDialog()
        16 -> {
            val thisRef = target as ChatBotDetailCommonFragment<*>
            DiffListAdapter(
                BrowseItemAdapterHelper(ConditionEvaluator(ItemActionHandler(thisRef, 1))),
                AdapterItem.diffCallbackReverse()
            )
        }
        19 -> (target as TopupFreeFragment).requireParentFragment()
        25 -> (target as TopupShampooProductFragment).requireParentFragment()
        else -> error("no branch for caseIndex $caseIndex in this version")
    }
}
