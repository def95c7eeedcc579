// Branches of SwitchActionProvider's id switch (kind) for another version's screens: no file of this tree builds SwitchActionProvider with these ids,
// and they name classes this tree lacks or call members the classes it holds lack. Moved verbatim out of SwitchActionProvider.kt.
// Moved ids: 5, 7, 9, 10, 14, 15, 0, 4, 8, 17.
// Id 16 (sound-effect favourites tab): no file builds SwitchActionProvider with 16; the tab it serves is reached by no live file.
package app.callbacks

import android.view.View
import app.actions.showCardActions
import app.adapter.ListItemAdapter
import adapter.PagingAdapter
import app.chat.content.AssetListHelper
import app.chatbot.tags.TagItemHelper
import app.chatbot.callbacks2.SearchItemClickHandler
import app.chatbot.flow.ConditionEvaluator
import app.attachment.ActionItem
import app.databinding.JalvoMexBinding
import app.detail.callbacks.DetailActionCallback
import app.extension.navigateBack
import app.my.flow.FragmentClickHandler
import app.signin.SignInHelper
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.chatbot.introduction.ChatBotUniverseIntroductionFragment
import com.fenterio.chatbot.my_persona_chats.ChatBotMyChatsFragment
import com.fenterio.chatbot.my_persona_chats.ChatBotMyChatsViewModel
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.model.AdapterItem
import com.fenterio.core.model.common.Universe
import com.fenterio.main.my.ui.MyAssetsFragment
import com.fenterio.setting.jalvoMex.ui.JalvoMexFragment
import com.fenterio.signing.sign_in.ui.SignInFragment
import androidx.lifecycle.lifecycleScope
import app.content2.ContentSequencer
import app.databinding.RecyclerTabsBinding
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.follow.ui.FollowFragment
import com.fenterio.setting.block_list.CharacterBlockListFragment
import com.fenterio.edit_chapter.sub.sound.ui.SoundEffectFavoriteFragment
import editchapter.sound.SoundEffectViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

        /**
         * Id 5 handles a back press on the web screen. It steps back in the web view when it can.
         * Otherwise it blanks and hides a visible web view, and only leaves the fragment when the
         * web view is already hidden. Each step re-reads binding with !!, so it throws if the view
         * is gone.
         */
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
                    // Leaves only on a second press, after the web view has already been set to
                    // GONE.
                    fragment.navigateBack()
                }
            }
            Unit
        }

        /**
         * Id 7 returns a ListItemAdapter. Item clicks pass through SearchItemClickHandler
         * (selector 2), then ConditionEvaluator, then TagItemHelper, and the adapter diffs items
         * with AdapterItem.diffCallbackReverse().
         */
        7 -> ListItemAdapter(
    TagItemHelper(
        ConditionEvaluator(
            SearchItemClickHandler(target as BaseInformationFragment, 2)
        )
    ),
    AdapterItem.diffCallbackReverse()
)

        /**
         * Id 9 builds the same kind of chain for MyAssetsFragment, with FragmentClickHandler
         * selector 0 and AssetListHelper. It returns a PagingAdapter using the same reverse diff
         * callback.
         */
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
            // requireContext throws if the fragment is not attached.
            val context = (target as SignInFragment).requireContext()
            SignInHelper(context)
        }

        14 -> {
            val fragment = target as ChatBotUniverseIntroductionFragment
            // The action sheet is shown only when the universe state holds a value. It then lists
            // that one universe as a ChatBotUniverseItem, with DetailActionCallback selector 26.
            // When the state is empty nothing is shown, and both paths return Unit.
            val universeState = fragment.viewModel.universe
            var items: List<ActionItem>? = null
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

        /**
         * Id 0 returns the tab pager adapter rather than Unit. It is built from the fragment, its
         * lifecycleScope, the tabs view from the RecyclerTabsBinding and the view model's iconRes.
         * binding!! throws if the view is destroyed.
         */
        0 -> {
            val fragment = target as FollowFragment
            val scope = fragment.lifecycleScope
            val binding = fragment.binding!! as RecyclerTabsBinding
            val iconRes = fragment.viewModel.iconRes
            val tabs = binding.tabs
            FollowFragment.TabPagerAdapter(fragment, scope, tabs, iconRes)
        }

        4 -> {
            (target as ChatBotSceneDetailFragment).bindOutputScreen()
            Unit
        }

        /**
         * Id 8 returns a new list holding only the chapter contents whose isEffective is true.
         * Empty contents, or none effective, give an empty list.
         */
        8 -> (target as ContentSequencer).chapterBundle.contents.filter { it.isEffective }

        17 -> {
            (target as CharacterBlockListFragment).blockListAdapter.reload()
            Unit
        }
        16 -> {
            // requireParentFragment throws IllegalStateException when the fragment has no parent.
            // The view model is resolved against the parent, so it belongs to the parent's owner
            // rather than to this tab.
            val parent = (target as SoundEffectFavoriteFragment).requireParentFragment()
            parent.getViewModel<SoundEffectViewModel>()
        }
