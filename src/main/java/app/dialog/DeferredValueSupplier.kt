package app.dialog

import android.os.Build
import android.os.Parcelable
import android.view.View
import ad.u_2
import adapter.DiffListAdapter
import adapter.PagingAdapter
import app.attachment.ActionItemHelper
import app.bundle.bundleWith
import app.chatbot.flow.ConditionEvaluator
import app.chatbot.flow.ContractInputReader
import app.databinding.RecyclerWithToolbarBinding
import app.databinding.SettingsFragmentBinding
import app.extension.getSerializableArg
import app.extension.isTrue
import app.extension.runInScope
import app.item.ItemHelper
import app.listing.ListingPagingSource
import app.purchased.ConditionWrapper
import app.report.ui.ReportPickerFragment
import chat.bubble.ActionDispatcher
import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.chatbot.assets.create_assets.universe.ui.CreateUniverseFragment
import com.fenterio.chatbot.list.ChatBotListFragment
import com.fenterio.chatbot.review.modify.ChatBotReviewModifyFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment
import com.fenterio.common.component.BaseActivity
import com.fenterio.common.component.ComponentState
import com.fenterio.community.post.PostListFragment
import com.fenterio.edit_chapter.sub.sound.ui.BaseSoundEffectFragment
import com.fenterio.edit_chapter.sub.sound.ui.SoundEffectPageFragment
import com.fenterio.main.my.ui.MyPurchasedFragment
import com.fenterio.profile.ui.ProfileFragment
import com.fenterio.progress.ProgressDialog
import com.fenterio.setting.ChangePasswordDialog
import com.fenterio.setting.changePassword.ui.ChangePasswordFragment
import com.fenterio.setting.jalvoMex.ui.JalvoMexFragment
import com.tnkfactory.ad.basic.AdDetailNewsDialog
import com.tnkfactory.ad.off.TnkOffRepository
import com.tnkfactory.ad.rwd.data.ResultState
import picker.PickerBottomSheet
import scopes.LifecycleScopes

/**
 * No-argument callback shared by several screens; [factoryIndex] selects which value is produced or action run on [owner].
 */
class DeferredValueSupplier(
    private val owner: Any,
    private val factoryIndex: Int,
) : () -> Any? {
    /**
     * Returns the produced value, null from branches 10, 14 and 7 when nothing is found, or Unit
     * for action-only branches. The owner must match the branch's expected type, or a
     * ClassCastException is thrown.
     */
    override fun invoke(): Any? {
        when (factoryIndex) {
            0 -> {
                val fragment = owner as ChatBotReviewModifyFragment
                fragment.handleBackPress()
            }
            1 -> {
                val self = owner as AdDetailNewsDialog
                return AdDetailNewsDialog.TimeHandler.a(self)
            }
            2 -> {
                val replyViewModel = owner as ChatBotViewModel
                replyViewModel.emitEvent(ChatBotViewModel.Event.RollBackRerollChats(u_2.D0(replyViewModel.rerollChats)))
            }
            3 -> {
                val vm = owner as JalvoMexFragment
                vm.runInScope()
            }
            4 -> {
                val fragment = owner as PostListFragment
                return fragment.requireParentFragment()
            }
            5 -> {
                val data = owner as ResultState
                return TnkOffRepository.c(data)
            }
            6 -> {
                val self = owner as DetailedInformationFragment
                // The view-model value and the edit text are both cleared before the input
                // listener is re-bound with false, so the two start out empty together.
                self.viewModel.inputValue.value = null
                (self.binding as SettingsFragmentBinding).inputSection.inputLayout.inputView.editText.setText(null)
                self.bindInputListener(
                    (self.binding as SettingsFragmentBinding).inputSection.inputLayout.inputView
                        .getListenerManager().listener,
                    false,
                )
            }
            7 -> {
                val root = owner as View
                // Returns null when no view with this id is found under the root.
                return root.findViewById<View>(2131362035)
            }
            8 -> {
                val fragment = owner as CreateAlviLorCustomFragment
                return fragment.requireParentFragment()
            }
            9 -> {
                val self = owner as CreateUniverseFragment
                self.submit()
            }
            10 -> {
                val activity = owner as BaseActivity
                // An activity started without extras yields null.
                val extras = activity.intent?.extras ?: return null
                // API 33 and above read through ContractInputReader. Older versions use the
                // untyped getParcelable under the "contractInput" key.
                return if (Build.VERSION.SDK_INT >= 33) {
                    ContractInputReader.read(extras) as Parcelable?
                } else {
                    extras.getParcelable<Parcelable>("contractInput")
                }
            }
            11 -> {
                val fragment = owner as MyPurchasedFragment
                // Each adapter builder passes its own ActionDispatcher index: 1 here, then 2, 3
                // and 4 in later branches.
                return PagingAdapter(
                    ConditionWrapper(
                        ConditionEvaluator(
                            ActionDispatcher(fragment, 1),
                        ),
                    ),
                )
            }
            12 -> {
                val parent = owner as PickerBottomSheet
                // Arguments may be absent, so the color flag is read through a nullable chain
                // before isTrue.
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
                // An empty string stands in when the activity, its extras or the "userId.String"
                // entry is missing.
                return fragment.activity?.intent?.extras?.getString("userId.String") ?: ""
            }
            14 -> {
                val dialog = owner as ProgressDialog
                // Null when the dialog has no arguments.
                return dialog.arguments?.getSerializableArg(ComponentState::class)
            }
            15 -> {
                val fragment = owner as ChatBotListFragment
                fragment.runInScope()
            }
            16 -> {
                val fragment = owner as ReportPickerFragment
                return DiffListAdapter(
                    ItemHelper(
                        ConditionEvaluator(
                            ActionDispatcher(fragment, 3),
                        ),
                    ),
                )
            }
            17 -> {
                val fragment = owner as BaseSoundEffectFragment<*>
                return PagingAdapter(
                    ListingPagingSource(
                        ConditionEvaluator(
                            ActionDispatcher(fragment, 4),
                        ),
                    ),
                )
            }
            18 -> {
                val fragment = owner as SoundEffectPageFragment
                // The retry action is tied to this fragment's lifecycle scope and to the toolbar
                // from its RecyclerWithToolbarBinding.
                return SoundEffectPageFragment.RetryAction(
                    fragment = fragment,
                    adapters = LifecycleScopes.lifecycleScope(fragment),
                    dataWrapper = (fragment.binding as RecyclerWithToolbarBinding).toolbar,
                )
            }
            else -> {
                val fragment = owner as ChangePasswordFragment
                // The success message is resolved from the fragment's resources before the dialog
                // is shown on it.
                ChangePasswordDialog().also {
                    it.arguments =
                        bundleWith(
                            "success_message" to fragment.getString(2131953600),
                        )
                }.showInFragment(fragment)
            }
        }
        // Branches that return nothing of their own yield Unit.
        return Unit
    }
}
