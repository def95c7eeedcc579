/*
 * Maps an integer case index to one fixed action on a stored target, so one class can serve as the
 * no-argument function for many call sites. invoke casts target to the type each case expects, so
 * a mismatched pair throws ClassCastException. Some cases run side effects and return Unit or
 * whatever the called method returns. Others build and return a new object on every call, such as
 * an adapter, paging source, handler or iterator.
 */
package app.dispatch2

import adapter.DiffListAdapter
import adapter.PagingAdapter
import app.chatbot.callbacks2.ChatBotItemCallback
import app.chatbot.flow.ConditionEvaluator
import app.chatbot.tutorial.ChatBotTutorialAdapterHelper
import app.chatbot.tutorial.actions.TutorialItemHandler
import app.content2.ContentAdapter2
import app.dispatch.BiFunctionHandler
import app.databinding.FragmentReplyListBinding
import app.databinding.SettingsFragmentBinding
import app.extension.runInScope
import app.my.library.MyBookmarksViewModel
import app.my.library.ScenePageSource
import app.read.QuitContinuation
import chatlist.ItemBinder
import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.chatbot.assets.create_assets.universe.ui.CreateUniverseFragment
import com.fenterio.chatbot.assets.update_assets.universe.UpdateUniverseFragment
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesFragment
import com.fenterio.chatbot.my_persona_chats.ChatBotMyChatsFragment
import com.fenterio.chatbot.super_shampoo.SuperShampooAlertFragment
import com.fenterio.common.model.AdapterItem
import com.fenterio.common.model.ReadType
import com.fenterio.community.reply.ReplyListFragment
import com.fenterio.community.reply.ReplyListFragment.ReplyRefreshHandler
import com.fenterio.main.explore.ui.ExploreSettingFragment
import com.fenterio.main.my.edit.profile.EditProfileFragment
import com.fenterio.read.ui.ChapterFragment
import com.fenterio.read.ui.ReadFragment
import com.fenterio.setting.changePassword.ui.ChangePasswordFragment
import com.fenterio.signing.tutorial.ui.ChatBotTutorialFragment
import com.fenterio.webview.ui.WebViewFragment
import com.facebook.imagepipeline.core.DiskCachesStoreFactory
import com.facebook.imagepipeline.core.ProducerSequenceFactory
import com.tnkfactory.ad.basic.AdListDetailView
import com.tnkfactory.ad.basic.CpsDetailWebDialog
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.tnkassert.TnkAssert
import coroutines.CoroutineLauncher
import descriptors.ViewModelScopes
import scopes.LifecycleScopes

class ThunkDispatcher(val target: Any?, val caseIndex: Int) : () -> Any? {
    /**
     * The else branch catches every unlisted index, so passing 21 or -1 runs
     * ChangePasswordFragment.runInScope, and fails with ClassCastException unless target is that
     * fragment.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> AdListDetailView.a(target as AdListDetailView)
        1 -> CpsDetailWebDialog.b(target as CpsDetailWebDialog)
        2 -> (target as ChatBotViewModel).emitEvent(ChatBotViewModel.Event.ForceRefresh)
        3 -> {
            val thisRef = target as DetailedInformationFragment
            val viewModel = thisRef.getViewModel2()
            // The description state value is cast to String before saving, so a null or non-String
            // value throws and nothing is saved.
            viewModel.saveWorldBooks(null, viewModel.getWorldBooksDescriptionState().valueState.getValue() as String)
            val binding = thisRef.binding as SettingsFragmentBinding
            // This runs after saveWorldBooks returns, passing the description field's current
            // listener with false.
            thisRef.updateInputState(binding.worldBookSection.descriptionInputContainer.textInput.getListenerManager().listener, false)
        }
        4 -> {
            val thisRef = target as ReplyListFragment
            // The handler uses the view lifecycle's scope, and getViewLifecycleOwner is only valid
            // while the fragment has a view, so this case must run between view creation and
            // destruction.
            ReplyRefreshHandler(thisRef, LifecycleScopes.scopeOf(thisRef.getViewLifecycleOwner()), (thisRef.binding as FragmentReplyListBinding).pagingErrorLayout)
        }
        5 -> (target as SuperShampooAlertFragment).runInScope()
        6 -> TnkAssert.a(target as AdListVo)
        7 -> (target as ExploreSettingFragment).runInScope()
        8 -> CreateUniverseFragment.InfoPagerAdapter(target as CreateUniverseFragment)
        9 -> ScenePageSource((target as MyBookmarksViewModel))
        10 -> {
            val thisRef = target as EditProfileFragment
            // The listener is optional: when it is null only runInScope runs, otherwise onAccept
            // is called first.
            thisRef.listener?.onAccept()
            thisRef.runInScope()
        }
        11 -> (target as UpdateUniverseFragment).Holder()
        12 -> (target as Iterable<*>).iterator()
        13 -> DiskCachesStoreFactory.a(target as DiskCachesStoreFactory)
        14 -> ProducerSequenceFactory.d(target as ProducerSequenceFactory)
        15 -> {
            val thisRef = target as ChatBotTutorialFragment
            DiffListAdapter(
                ChatBotTutorialAdapterHelper(ConditionEvaluator(TutorialItemHandler(thisRef, 0))),
                AdapterItem.diffCallbackReverse()
            )
        }
        // Each call builds a new paging adapter whose callback is bound to the fragment with index
        // 3.
        16 -> PagingAdapter(ItemBinder(ConditionEvaluator(ChatBotItemCallback(target as LongTermMemoriesHistoriesFragment, 3))))
        17 -> {
            val thisRef = target as ChapterFragment
            thisRef.getOverlayView().removeAllViews()
            val viewModel = thisRef.getViewModel2()
            val chapterId = thisRef.getReadViewModel().getReadState().chapterId
            val series = thisRef.getReadViewModel().getReadState().seriesId
            // The cast assumes swipeUpEnabled holds a Boolean; a null value throws here before
            // anything is launched, although the overlay has already been cleared above.
            val swipeUp = thisRef.getReadViewModel().swipeUpEnabled.getValue() as Boolean
            // 3: default context and start mode
            CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, QuitContinuation(viewModel, chapterId, series, swipeUp), 3)
            Unit
        }
        18 -> {
            val thisRef = target as ReadFragment
            ContentAdapter2(ConditionEvaluator(BiFunctionHandler(thisRef, 1)), thisRef.ReadContentListener(), ReadType.READ_CHAPTER)
        }
        19 -> (target as ChatBotMyChatsFragment).reloadChats()
        20 -> (target as WebViewFragment).ChromeClient()
        else -> (target as ChangePasswordFragment).runInScope()
    }
}
