package app.callbacks

import android.view.View
import android.webkit.JsResult
import androidx.lifecycle.lifecycleScope
import app.actions.showCardActions
import app.adapter.ListItemAdapter
import adapter.PagingAdapter
import alarm.adapter.AlarmAdapter
import app.chat.content.AssetListHelper
import app.chatbot.tags.TagItemHelper
import app.chatbot.callbacks2.SearchItemClickHandler
import app.chatbot.detail2.CharacterDetailCallback
import app.chatbot.detail2.ChatBotDetailEditPersonaHandler
import app.chatbot.flow.ConditionEvaluator
import app.content2.ContentSequencer
import app.attachment.ActionItem
import app.databinding.JalvoMexBinding
import app.databinding.RecyclerTabsBinding
import app.detail.callbacks.DetailActionCallback
import app.extension.navigateBack
import app.my.flow.FragmentClickHandler
import app.signin.SignInHelper
import app.ui.callbacks.ItemClickHandler
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.introduction.ChatBotUniverseIntroductionFragment
import com.fenterio.chatbot.my_persona_chats.ChatBotMyChatsFragment
import com.fenterio.chatbot.my_persona_chats.ChatBotMyChatsViewModel
import com.fenterio.chatbot.notice.ChatBotNoticeFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.model.AdapterItem
import com.fenterio.core.model.common.Universe
import com.fenterio.edit_chapter.sub.sound.ui.SoundEffectFavoriteFragment
import com.fenterio.follow.ui.FollowFragment
import com.fenterio.main.my.ui.MyAssetsFragment
import com.fenterio.main.notification.ui.NotificationPageFragment
import com.fenterio.setting.block_list.CharacterBlockListFragment
import com.fenterio.setting.jalvoMex.ui.JalvoMexFragment
import com.fenterio.signing.sign_in.ui.SignInFragment
import com.tnkfactory.ad.AdListViewImpl
import com.tnkfactory.ad.AdWallActivity
import com.tnkfactory.ad.`AdWallActivity$onCreate$2$1`
import com.tnkfactory.ad.basic.CpsDetailWebDialog
import com.tnkfactory.ad.off.TnkOffRepository
import com.tnkfactory.ad.rwd.data.ResultState
import editchapter.sound.SoundEffectViewModel
import functions.NullaryFunction
import org.koin.androidx.viewmodel.ext.android.getViewModel
import persona.adapter.PersonaAdapter

/**
 * Same dispatch as SwitchValueProvider: kind picks the branch and the cast type. An unlisted kind
 * expects a ChatBotNoticeFragment, and side-effect kinds return Unit.
 */
class SwitchActionProvider(val target: Any?, val kind: Int) : NullaryFunction<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val fragment = target as FollowFragment
            val scope = fragment.lifecycleScope
            // binding!! throws NullPointerException when the view is not created or already
            // destroyed. Kind 5 re-reads it on every access with the same risk.
            val binding = fragment.binding!! as RecyclerTabsBinding
            val iconRes = fragment.viewModel.iconRes
            val tabs = binding.tabs
            // The adapter gets the fragment's lifecycleScope, so anything it launches there is
            // cancelled when the fragment is destroyed.
            FollowFragment.TabPagerAdapter(fragment, scope, tabs, iconRes)
        }
        1 -> AdListViewImpl.c(target as AdListViewImpl)
        2 -> `AdWallActivity$onCreate$2$1`.b(target as AdWallActivity)
        3 -> CpsDetailWebDialog.WebChromeClientClass.a(target as JsResult)
        4 -> {
            (target as ChatBotSceneDetailFragment).bindOutputScreen()
            Unit
        }
        // Back is handled in layers. Step back in the web history if possible, otherwise hide a
        // visible web view, and only leave the screen once it is already hidden.
        5 -> {
            val fragment: Base2Fragment<*> = target as JalvoMexFragment
            (fragment.binding!! as JalvoMexBinding).webView.clearHistory()
            if ((fragment.binding!! as JalvoMexBinding).webView.canGoBack()) {
                (fragment.binding!! as JalvoMexBinding).webView.goBack()
            } else {
                val webView: View = (fragment.binding!! as JalvoMexBinding).webView
                if (webView.visibility == View.VISIBLE) {
                    (fragment.binding!! as JalvoMexBinding).webView.loadUrl("")
                    val hiddenView: View = (fragment.binding!! as JalvoMexBinding).webView
                    hiddenView.visibility = View.GONE
                } else {
                    fragment.navigateBack()
                }
            }
            Unit
        }
        6 -> TnkOffRepository.b(target as ResultState.Error)
        7 -> ListItemAdapter(
    TagItemHelper(
        ConditionEvaluator(
            SearchItemClickHandler(target as BaseInformationFragment, 2)
        )
    ),
    AdapterItem.diffCallbackReverse()
)
        // filter keeps the original order and returns a new list, which is empty when no content
        // is effective.
        8 -> (target as ContentSequencer).chapterBundle.contents.filter { it.isEffective }
        9 -> {
            val diffCallback = AdapterItem.diffCallbackReverse()
            PagingAdapter(
                AssetListHelper(
                    ConditionEvaluator(
                        FragmentClickHandler(target as MyAssetsFragment, 0)
                    )
                ),
                diffCallback
            )
        }
        10 -> {
            val context = (target as SignInFragment).requireContext()
            SignInHelper(context)
        }
        // Kind 1 of SwitchItemHandler is its alarm branch, so taps on these items are handled
        // there.
        11 -> PagingAdapter(
    AlarmAdapter(
        ConditionEvaluator(
            SwitchItemHandler(target as NotificationPageFragment, 1)
        )
    )
)
        13 -> {
            val diffCallback = AdapterItem.diffCallbackReverse()
            val fragment = target as ChatBotCharacterDetailFragment
            PagingAdapter(
                PersonaAdapter(
                    ConditionEvaluator(ItemClickHandler(fragment, 2)),
                    ChatBotDetailEditPersonaHandler(fragment, 1),
                    CharacterDetailCallback(fragment, 1)
                ),
                diffCallback
            )
        }
        14 -> {
            val fragment = target as ChatBotUniverseIntroductionFragment
            val universeState = fragment.viewModel.universe
            var items: List<ActionItem>? = null
            // Card actions appear only once the universe state holds a value. While it is null
            // this kind does nothing.
            if (universeState.state.value != null) {
                val universe: Universe = universeState.state.value!!
                items = listOf(ActionItem.ChatBotUniverseItem(universe))
            }
            if (items == null) {
                Unit
            } else {
                fragment.showCardActions(items, true, DetailActionCallback(fragment, 26))
                Unit
            }
        }
        15 -> {
            (target as ChatBotMyChatsFragment).viewModel.sendEvent(ChatBotMyChatsViewModel.Event.RetryEvent)
            Unit
        }
        16 -> {
            // As with the top-up page, the store comes from the parent fragment. This view model
            // is held by the parent and throws if there is none.
            val parent = (target as SoundEffectFavoriteFragment).requireParentFragment()
            parent.getViewModel<SoundEffectViewModel>()
        }
        17 -> {
            (target as CharacterBlockListFragment).blockListAdapter.reload()
            Unit
        }
        else -> {
            (target as ChatBotNoticeFragment).navigateBack()
            Unit
        }
    }
}
