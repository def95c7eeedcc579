/*
 * Bundles eighteen numbered callbacks and a fallback into one function object. The constructor
 * stores a target and an integer selector, and invoke casts the target to the type the chosen
 * branch expects, then runs that branch. Some branches act only for their side effect and return
 * Unit, such as emitting view-model events, resetting an editor, launching a like toggle or
 * popping a screen. Others build and return a value, such as a binding, a paging adapter, Koin
 * parameters or an argument read from a Bundle. Every branch except 3 casts without checking, so a
 * target of the wrong type throws ClassCastException when invoked, not when constructed.
 */
package app.chatbot.callbacks2

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.chat.message.MultiTypeHelper
import adapter.PagingAdapter
import app.chatbot.flow.ConditionEvaluator
import app.chatbot.lambdas.ChatBotListLambda
import chatbot.scene.detail.ToggleLikeCoroutine
import app.databinding.FragmentHostBinding
import app.databinding.SettingsFragmentBinding
import app.extension.getSerializableArg
import app.extension.popScreen
import app.listing.ListItem
import app.report.ui.ReportPickerFragment
import app.content2.SoundModule
import app.support.TargetHandler
import app.target.ActionTarget
import app.texteditor.TextEditor
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.chatbot.assets.create_assets.scene.ui.CreateSceneFragment
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment
import com.fenterio.chatbot.list.ChatBotListFragment
import com.fenterio.chatbot.review.ChatBotReviewFragment
import com.fenterio.chatbot.review.ChatBotReviewViewModel
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.common.component.BaseActivity
import com.fenterio.common.model.AdapterItem
import com.fenterio.edit_chapter.sub.sound.ui.BaseSoundEffectFragment
import com.fenterio.edit_chapter.sub.sound.ui.SoundEffectPageFragment
import com.fenterio.profile.ui.ProfileFragment
import com.fenterio.text_editor.ui.TextEditorFragment
import com.facebook.imagepipeline.core.ProducerSequenceFactory
import com.tnkfactory.ad.off.TnkOffRepository
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf

/**
 * Several callbacks that each act on a single target; [type] selects which one runs.
 */
class ChatBotActionLambda(
    val target: Any?,
    val type: Int
) : () -> Any? {

    /**
     * The return type depends on the branch, so each caller must know which kind of value the
     * selector it chose produces.
     */
    override fun invoke(): Any? {

        val t = target

        return when (type) {
            0 -> {
                val fragment = t as ChatBotFragment
                fragment.viewModel.emitUserNameEvent()
                Unit
            }
            1 -> {
                val v = t as ChatBotViewModel
                // toList takes a snapshot, so the event carries the chats as they are now rather
                // than a list that later changes would alter.
                val orig = v.chats.toList()
                v.emitEvent(ChatBotViewModel.Event.RollBackRerollChats(orig))
                Unit
            }
            2 -> {
                val co = t as ChatBotSceneDetailFragment
                val viewModel = co.viewModel

                // Launching in viewModelScope ties the toggle to the view model's lifetime rather
                // than the fragment's, and the coroutine is cancelled when the view model is
                // cleared.
                viewModel.viewModelScope.launch(block = ToggleLikeCoroutine(viewModel, null))

                Unit
            }
            // Returns the target unchanged and without a cast, so this branch cannot throw.
            3 -> t
            4 -> {
                val self = t as TnkOffRepository
                TnkOffRepository.a(self)
            }
            5 -> {
                val thiz = t as DetailedInformationFragment

                // Resets the stored state, then empties the text, then rebinds the editor's own
                // listener with false; binding!! throws if the fragment has no binding.
                thiz.viewModel.mutableState.value = null

                val textEditor = thiz.binding!! as SettingsFragmentBinding
                textEditor.includedLayout.inputLayout.textEditor.editText.setText(null)

                val listener = thiz.binding!! as SettingsFragmentBinding
                thiz.bindListener(listener.includedLayout.inputLayout.textEditor.listenerManager.listener, false)

                Unit
            }
            6 -> {
                val view = t as View
                // Returns the child with this id, or null when the view has no such child.
                view.findViewById<View>(2131361925)
            }
            7 -> {
                val view = t as CreateSceneFragment
                view.submitIfValid()

                Unit
            }
            8 -> {
                val theThis = t as ActionTarget
                TargetHandler.handle(theThis)

                Unit
            }
            9 -> {
                val container = t as BaseActivity

                val layoutResId = 2131558430
                // Sets the content view and binds it in one step
                DataBindingUtil.setContentView<FragmentHostBinding>(container, layoutResId)
            }
            10 -> {
                val f = t as ProducerSequenceFactory
                ProducerSequenceFactory.e(f)
            }
            11 -> {
                val self = t as TextEditorFragment

                var core: TextEditor? = null
                val a = self.arguments
                if (a != null) {
                    // getSerializableArg runs only when arguments exist; otherwise core stays null
                    // and the parameters carry null.
                    core = a.getSerializableArg(TextEditor::class)
                }

                // Wraps the editor, or null, as the first injection parameter for a Koin
                // definition.
                parametersOf(core)
            }
            12 -> {
                val handle2 = t as ProfileFragment
                var value = 0
                // Safe calls turn a missing activity, intent or extras into 0, and getInt also
                // returns 0 for an absent key, so every missing case yields 0.
                val arguments = handle2.activity?.intent?.extras
                if (arguments != null) {
                    value = arguments.getInt("tap_position")
                }
                value
            }
            13 -> {
                val thiz = t as ChatBotCharacterIntroductionFragment

                thiz.popScreen()

                Unit
            }
            14 -> {
                // The diff callback is built before the cast, so it is created even when the cast
                // then fails.
                val x_ = AdapterItem.diffCallbackReverse()
                val childFragment = t as ChatBotListFragment

                // Chains ChatBotListLambda type 1 into a ConditionEvaluator and a MultiTypeHelper,
                // then pairs that with the reversed diff callback to build the returned adapter.
                val listLambda = ChatBotListLambda(childFragment, 1)
                val evaluator = ConditionEvaluator(listLambda)
                val someFun = MultiTypeHelper(evaluator)
                PagingAdapter(someFun, x_)
            }
            15 -> {
                val value = t as ReportPickerFragment
                val bs = value.arguments

                // Yields null when the fragment has no arguments; otherwise whatever
                // getSerializableArg returns for the state class.
                if (bs != null) {
                    bs.getSerializableArg(ReportPickerFragment.ReportPickerState::class)
                } else {
                    null
                }
            }
            16 -> {
                val value = t as BaseSoundEffectFragment<*>
                // Builds and returns a SoundModule from the fragment's lifecycle scope, the value
                // 1 and a new ItemSelectionListener.
                val lifecycleScope = value.lifecycleScope

                val def2 = com.fenterio.edit_chapter.sub.sound.ui.ItemSelectionListener()
                SoundModule(lifecycleScope, 1, def2)
            }
            17 -> {
                val it = t as SoundEffectPageFragment

                var category: ListItem.Category? = null
                val core = it.arguments
                if (core != null) {
                    // As in branch 11, a missing arguments bundle leaves the category null.
                    category = core.getSerializableArg(ListItem.Category::class)
                }

                category
            }
            else -> {
                // Any selector outside 0 to 17 lands here, so an unexpected type becomes a review
                // retry, or a ClassCastException if the target is not a ChatBotReviewFragment.
                val ch = t as ChatBotReviewFragment
                ch.viewModel.onEvent(ChatBotReviewViewModel.ReviewEvent.ReviewRetry)
                Unit
            }
        }
    }
}
