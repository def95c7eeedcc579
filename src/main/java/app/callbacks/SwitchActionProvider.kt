package app.callbacks

import android.webkit.JsResult
import androidx.lifecycle.lifecycleScope
import adapter.PagingAdapter
import alarm.adapter.AlarmAdapter
import app.chatbot.detail2.CharacterDetailCallback
import app.chatbot.detail2.ChatBotDetailEditPersonaHandler
import app.chatbot.flow.ConditionEvaluator
import app.content2.ContentSequencer
import app.databinding.RecyclerTabsBinding
import app.extension.navigateBack
import app.ui.callbacks.ItemClickHandler
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.notice.ChatBotNoticeFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.common.model.AdapterItem
import com.fenterio.edit_chapter.sub.sound.ui.SoundEffectFavoriteFragment
import com.fenterio.follow.ui.FollowFragment
import com.fenterio.main.notification.ui.NotificationPageFragment
import com.fenterio.setting.block_list.CharacterBlockListFragment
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
        6 -> TnkOffRepository.b(target as ResultState.Error)
        // filter keeps the original order and returns a new list, which is empty when no content
        // is effective.
        8 -> (target as ContentSequencer).chapterBundle.contents.filter { it.isEffective }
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
