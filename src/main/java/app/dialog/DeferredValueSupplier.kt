/*
 * Supplies a value, or runs a side effect, for one of several screens, picked by an integer fixed
 * at construction. Each branch casts the stored owner to the type it expects, so a mismatched
 * owner throws ClassCastException. Branches that return hand back a fragment, view, adapter,
 * string or argument object. The others run their action and fall through to return Unit. Any
 * index without its own branch, such as 3, 10 or 11, lands in the else branch, which needs a
 * ChangePasswordFragment owner.
 */
package app.dialog

import android.view.View
import ad.u_2
import adapter.DiffListAdapter
import app.attachment.ActionItemHelper
import app.bundle.bundleWith
import app.chatbot.flow.ConditionEvaluator
import app.databinding.SettingsFragmentBinding
import app.extension.getSerializableArg
import app.extension.isTrue
import app.extension.runInScope
import chat.bubble.ActionDispatcher
import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.chatbot.assets.create_assets.universe.ui.CreateUniverseFragment
import com.fenterio.chatbot.list.ChatBotListFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment
import com.fenterio.common.component.ComponentState
import com.fenterio.community.post.PostListFragment
import com.fenterio.profile.ui.ProfileFragment
import com.fenterio.progress.ProgressDialog
import com.fenterio.setting.ChangePasswordDialog
import com.fenterio.setting.changePassword.ui.ChangePasswordFragment
import com.tnkfactory.ad.basic.AdDetailNewsDialog
import com.tnkfactory.ad.off.TnkOffRepository
import com.tnkfactory.ad.rwd.data.ResultState
import picker.PickerBottomSheet

/**
 * No-argument callback shared by several screens; [factoryIndex] selects which value is produced or action run on [owner].
 */
class DeferredValueSupplier(
    private val owner: Any,
    private val factoryIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (factoryIndex) {
            1 -> {
                val self = owner as AdDetailNewsDialog
                return AdDetailNewsDialog.TimeHandler.a(self)
            }
            2 -> {
                val replyViewModel = owner as ChatBotViewModel
                // Builds the rollback event from the view model's current rerollChats passed
                // through u_2.D0, then emits it on the same view model.
                replyViewModel.emitEvent(ChatBotViewModel.Event.RollBackRerollChats(u_2.D0(replyViewModel.rerollChats)))
            }
            4 -> {
                val fragment = owner as PostListFragment
                // requireParentFragment throws IllegalStateException when the fragment is not
                // nested in a parent fragment.
                return fragment.requireParentFragment()
            }
            5 -> {
                val data = owner as ResultState
                return TnkOffRepository.c(data)
            }
            // Clears the stored input value and the visible text in the same step, so both are
            // empty afterwards.
            6 -> {
                val self = owner as DetailedInformationFragment
                self.viewModel.inputValue.value = null
                (self.binding as SettingsFragmentBinding).inputSection.inputLayout.inputView.editText.setText(null)
                // Re-binds the input view's current listener, passing false, after the text has
                // been cleared.
                self.bindInputListener(
                    (self.binding as SettingsFragmentBinding).inputSection.inputLayout.inputView
                        .getListenerManager().listener,
                    false,
                )
            }
            7 -> {
                val root = owner as View
                // Returns null when the view tree has no view with this id.
                return root.findViewById<View>(2131362035)
            }
            8 -> {
                val fragment = owner as CreateAlviLorCustomFragment
                // Throws IllegalStateException, as in branch 4, when no parent fragment exists.
                return fragment.requireParentFragment()
            }
            9 -> {
                val self = owner as CreateUniverseFragment
                self.submit()
            }
            12 -> {
                val parent = owner as PickerBottomSheet
                // Item clicks run through ConditionEvaluator into ActionDispatcher index 2 on this
                // sheet. The arguments may be null, so the colour flag goes through isTrue as a
                // nullable Boolean.
                return DiffListAdapter(
                    ActionItemHelper(
                        adapterListener =
                            ConditionEvaluator(
                                ActionDispatcher(parent, 2),
                            ),
                        isTingleColor = parent.arguments?.getBoolean("KEY_IS_TINGLE_COLOR").isTrue(),
                    ),
                )
            }
            13 -> {
                val fragment = owner as ProfileFragment
                // Falls back to an empty string when the activity, intent, extras or key is
                // missing.
                return fragment.activity?.intent?.extras?.getString("userId.String") ?: ""
            }
            14 -> {
                val dialog = owner as ProgressDialog
                // Yields null when the dialog has no arguments.
                return dialog.arguments?.getSerializableArg(ComponentState::class)
            }
            15 -> {
                val fragment = owner as ChatBotListFragment
                fragment.runInScope()
            }
            else -> {
                // In the default branch the password dialog gets its success message from a string
                // resource under "success_message" and is shown from this fragment.
                val fragment = owner as ChangePasswordFragment
                ChangePasswordDialog().also {
                    it.arguments =
                        bundleWith(
                            "success_message" to fragment.getString(2131953600),
                        )
                }.showInFragment(fragment)
            }
        }
        // Every branch without its own return ends here and yields Unit.
        return Unit
    }
}
