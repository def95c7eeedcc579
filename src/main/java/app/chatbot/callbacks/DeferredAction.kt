/*
 * Runs one deferred step picked by the integer fragment code, casting dataObject to the type that
 * code expects and then either acting on it or building something from it. Action branches return
 * Unit; the rest return what they build, such as adapters, a paging source, a callback, a delegate
 * or a touch-slop Int. Each invoke repeats the work, so builder branches give a new instance per
 * call, and a dataObject of the wrong type only throws ClassCastException when invoked.
 */
package app.chatbot.callbacks

import adapter.DiffListAdapter
import adapter.PagingAdapter
import android.view.ViewConfiguration
import app.chat.message.ReactionHelper
import app.chatbot.detail2.ItemActionCallback
import app.chatbot.flow.ConditionEvaluator
import app.chatbot.longtermmemories.UiEventHandler
import app.chatbot.mychats.MyChatItemFactory
import app.databinding.SettingsFragmentBinding
import app.dialog.ClickActionLambda
import app.dispatch.ServiceProvider
import app.extension.runInScope
import app.norlario.KakaoTalkShare
import app.my.library.AppEnvironment
import app.my.library.BookmarksCharactersPagingSource
import app.title.detail.TitleDetailClickHandler
import app.topup.TopupFragmentDelegate
import app.transaction.ui.TransactionItemHelper
import app.ui.callbacks.ViewActionHandler
import app.ui.handlers.ActionHandler
import chatbot.scene.detail.FragmentClickLambda
import chatbot.scene.detail.ItemSelectHandler
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.chatbot.assets.create_assets.persona.ui.CreatePersonaFragment
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.introduction.ChatBotUniverseIntroductionFragment
import com.fenterio.chatbot.my_persona_chats.ChatBotMyChatsFragment
import com.fenterio.chatbot.review.reply.ChatBotReplyFragment
import com.fenterio.chatbot.review.reply.ChatBotReplyViewModel
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.shampoo_product.ChatBotShampooProductFragment
import com.fenterio.common.model.AdapterItem
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.read.ui.ReadFragment
import com.fenterio.setting.jalvoMex.ui.JalvoMexFragment
import com.fenterio.topup.main.TopupFragment
import com.tnkfactory.ad.basic.TnkAdListCpsSearchEdt
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import persona.adapter.PersonaAdapter

/**
 * Despite its name, fragment is the branch selector and dataObject is the object every branch acts
 * on; neither is checked until invoke.
 */
class DeferredAction(val dataObject: Any?, val fragment: Int) : () -> Any? {
    override fun invoke(): Any? = when (fragment) {
        // Code 0 sends the ReviewRetry effect to the reply fragment's view model, then yields
        // Unit.
        0 -> (dataObject as ChatBotReplyFragment).run {
            getViewModel2().onEffect(ChatBotReplyViewModel.ReviewEvent.ReviewRetry)
            Unit
        }
        1 -> TnkAdListCpsSearchEdt.a(dataObject as TnkAdListCpsSearchEdt)
        // Codes 2, 9 and 13 share one shape: a DiffListAdapter over an item factory whose handlers
        // all wrap the same fragment, compared with AdapterItem.diffCallbackReverse().
        2 -> AdapterItem.diffCallbackReverse().let { diffCallback ->
            DiffListAdapter(
                PersonaAdapter(
                    ConditionEvaluator(ItemSelectHandler(dataObject as ChatBotSceneDetailFragment, 0)),
                    ClickActionLambda(dataObject as ChatBotSceneDetailFragment, 5),
                    FragmentClickLambda(dataObject as ChatBotSceneDetailFragment, 1)
                ),
                diffCallback
            )
        }

        // Code 3 calls runInScope on the fragment first, then posts -1 as the result code under
        // the verification request key, so a listener registered for that key receives it.
        3 -> (dataObject as JalvoMexFragment).run {
            runInScope(this)
            setFragmentResult(
                "success_identify_verification_request_code",
                bundleOf(Pair("success_identify_verification_result_code", -1))
            )
            Unit
        }
        // Code 4 clears the input in the view model and in the text field, then reports the change
        // with false; binding!! throws if the view is already gone.
        4 -> (dataObject as DetailedInformationFragment).run {
            getViewModel2().inputValue.value = null
            (binding!! as SettingsFragmentBinding).content.form.inputField.editText.text = null
            onInputChanged((binding!! as SettingsFragmentBinding).content.form.inputField.listenerManager.listener, false)
            Unit
        }

        // Code 5 wraps the shampoo product fragment in the same evaluator and select-handler chain
        // as code 2, but inside a PagingAdapter with no diff callback.
        5 -> PagingAdapter(
            TransactionItemHelper(
                ConditionEvaluator(ItemSelectHandler(dataObject as ChatBotShampooProductFragment, 1))
            )
        )

        6 -> (dataObject as CreatePersonaFragment).run {
            onActionClick()
            Unit
        }
        // Code 7 yields a new BookmarksCharactersPagingSource on every invoke.
        7 -> BookmarksCharactersPagingSource(dataObject as AppEnvironment)
        8 -> (dataObject as NavigationFragment).NavigationCallback()
        9 -> AdapterItem.diffCallbackReverse().let { diffCallback ->
            DiffListAdapter(
                ReactionHelper(
                    ConditionEvaluator(ItemActionCallback(dataObject as ChatBotCharacterDetailFragment, 0))
                ),
                diffCallback
            )
        }

        10 -> {
            runInScope(dataObject as ChatBotUniverseIntroductionFragment)
            Unit
        }

        // Code 11 builds a delegate from the fragment, a required-amount checker bound to it, and
        // ServiceProvider(4).
        11 -> (dataObject as TopupFragment).run {
            TopupFragmentDelegate(
                this,
                TopupFragment.RequiredAmountChecker(this),
                ServiceProvider(4)
            )
        }

        // Code 12 returns an Int, the scaled touch slop for the fragment's context; requireContext
        // throws IllegalStateException if the fragment is not attached.
        12 -> ViewConfiguration.get((dataObject as ReadFragment).requireContext()).scaledTouchSlop
        13 -> AdapterItem.diffCallbackReverse().let { diffCallback ->
            DiffListAdapter(
                MyChatItemFactory(
                    ConditionEvaluator(TitleDetailClickHandler(dataObject as ChatBotMyChatsFragment, 1)),
                    ViewActionHandler(dataObject as ChatBotMyChatsFragment, 27),
                    UiEventHandler(dataObject as ChatBotMyChatsFragment, 3),
                    ActionHandler(dataObject as ChatBotMyChatsFragment, 23)
                ),
                diffCallback
            )
        }

        else -> {
            // Every code not matched above, negatives included, lands here and needs a
            // KakaoTalkShare, whose scope is handed to the call below.
            Ce.c_2.f((dataObject as KakaoTalkShare).scope)
            Unit
        }
    }
}
