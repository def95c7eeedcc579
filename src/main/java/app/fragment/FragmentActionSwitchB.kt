/*
 * Runs one of a fixed set of actions against host, picked by branch, as a no-argument function
 * object. Branches 0 to 18 cast host to their own expected type, and any other value treats host
 * as a ChatBotEditTitleFragment and handles back. Several branches build adapters by wrapping a
 * host-bound callback in a ConditionEvaluator and a helper before passing it to a PagingAdapter or
 * MessageAdapter. The rest read arguments, build paging sources, or trigger reloads and
 * navigation, and the side-effect branches return Unit.
 */
package app.fragment

import adapter.PagingAdapter
import app.callbacks.SwitchedActionInvoker
import app.catalog.items.ContentAdapter
import app.chat.message.BrowseItemAdapterHelper
import app.chat.message.MultiTypeHelper
import app.chatbot.callbacks.ReviewItemActionHandler
import app.chatbot.callbacks2.ChatBotItemCallback
import app.chatbot.callbacks2.ItemActionCallback
import app.chatbot.callbacks2.SearchItemClickHandler
import app.chatbot.flow.ConditionEvaluator
import app.chatbot.flow.HashMapBuilder
import app.common.BadgeBinder
import app.content2.SoundModule
import app.jalteza.JalteZaPageViewModel
import app.jalteza.CreatorUniversePagingSource
import app.extension.createDialog
import app.extension.getSerializableArg
import app.extension.runInScope
import app.my.library.MyAssetsViewModel
import app.my.library.UniversePagingSource
import app.ui.callbacks2.AlertDialogSetup
import chat.messages.MessageAdapter
import com.fenterio.can_read.ui.CanReadFragment
import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.chatbot.gallery.GalleryImageFragment
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesFragment
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesFragment
import com.fenterio.chatbot.my_persona_chats.ChatBotEditTitleFragment
import com.fenterio.chatbot.review.reply.ChatBotReplyFragment
import com.fenterio.chatbot.search.ui.ChatBotSearchPageFragment
import com.fenterio.common.custom_dialog.PreviewImageDialog
import com.fenterio.common.model.AdapterItem
import com.fenterio.common.model.ChapterBundle
import com.fenterio.common.model.SaleType
import com.fenterio.community.reply.ReplyListFragment
import com.fenterio.main.my.ui.MyBookmarksFragment
import com.fenterio.read.ui.ChapterFragment
import com.fenterio.read.ui.ReadFragment
import com.facebook.imagepipeline.core.ProducerSequenceFactory
import com.tnkfactory.ad.basic.AdListDetailView
import com.tnkfactory.ad.basic.TnkCpsMyDialogV2
import lanvelin.CommonHelpers

class FragmentActionSwitchB(
    @JvmField val host: Any?,
    @JvmField val branch: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (branch) {
        // Returns null if the arguments Bundle is missing or has no SaleType entry.
        0 -> (host as CanReadFragment).arguments?.getSerializableArg(SaleType::class)
        // The reversed diff callback controls how list updates are matched between old and new
        // items.
        1 -> PagingAdapter(BrowseItemAdapterHelper(ConditionEvaluator(ReviewItemActionHandler(host as ChatBotReplyFragment))), AdapterItem.diffCallbackReverse())
        2 -> AdListDetailView.b(host as AdListDetailView)
        3 -> TnkCpsMyDialogV2.a(host as TnkCpsMyDialogV2)
        4 -> {
            (host as ChatBotViewModel).reload()
            Unit
        }
        5 -> (host as DetailedInformationFragment).requireParentFragment()
        6 -> PagingAdapter(ContentAdapter(ConditionEvaluator(SearchItemClickHandler(host as ChatBotSearchPageFragment, 3))))
        7 -> {
            val fragment = host as ReplyListFragment
            // The current user id is read once here, so the adapter keeps the id that was current
            // when it was built.
            MessageAdapter(ConditionEvaluator(ChatBotItemCallback(fragment, 2)), fragment.viewModel.currentUserId())
        }
        8 -> UniversePagingSource(host as MyAssetsViewModel)
        9 -> CreatorUniversePagingSource(host as JalteZaPageViewModel)
        // For an enum constant this index equals its ordinal, because values() lists constants in
        // declaration order.
        10 -> HashMapBuilder.values().indexOf(host as HashMapBuilder)
        11 -> PagingAdapter(MultiTypeHelper(ConditionEvaluator(ItemActionCallback(host as MyBookmarksFragment, 2))), AdapterItem.diffCallbackReverse())
        12 -> ProducerSequenceFactory.m(host as ProducerSequenceFactory)
        13 -> {
            val d = host as PreviewImageDialog
            // Either argument may be null when the dialog has no arguments or the key is unset.
            BadgeBinder.parametersOf(d.arguments?.getString("preview_image_path"), d.arguments?.getString("preview_image_ratio"))
        }
        14 -> {
            (host as GalleryImageFragment).sendResultAndClose()
            Unit
        }
        15 -> {
            // With pending changes, the confirmation dialog is stored in fragment.dialog, and its
            // action routes back into the fragment through SwitchedActionInvoker branch 12.
            // Otherwise the fragment's scoped work runs at once.
            val fragment = host as LongTermMemoriesFragment
            // Ask for confirmation first when the view model reports pending changes
            if (fragment.viewModel.hasChanges()) {
                fragment.dialog = fragment.createDialog(AlertDialogSetup(2131952404, 1, SwitchedActionInvoker(fragment, 12)))
            } else {
                fragment.runInScope()
            }
            Unit
        }
        16 -> {
            (host as LongTermMemoriesHistoriesFragment).runInScope()
            Unit
        }
        // The safe cast yields null both when the entry is missing and when it holds a
        // ChapterBundle other than Read.
        17 -> (host as ChapterFragment).arguments?.getSerializableArg(ChapterBundle::class) as? ChapterBundle.Read
        // The lifecycle scope is taken from the host fragment, so the module's work is tied to
        // that fragment's lifecycle.
        18 -> SoundModule(CommonHelpers.lifecycleScope(host as ReadFragment), 1, ReadFragment.ChapterAdapterCallback())
        else -> {
            (host as ChatBotEditTitleFragment).handleBack()
            Unit
        }
    }
}
