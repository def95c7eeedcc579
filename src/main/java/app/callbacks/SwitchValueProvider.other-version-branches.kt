// Branches of SwitchValueProvider's id switch (kind) for another version's screens: no file of this tree builds SwitchValueProvider with these ids,
// and they name classes this tree lacks or call members the classes it holds lack. Moved verbatim out of SwitchValueProvider.kt.
// Moved ids: 11, 16, else, 0 (8 went back: app/content2/ContentSequencer builds it; 4, the edit-post back press, went back: EditPostFragment builds it).
// 6: its only builder is app/shampoo/inject/FetchShampooResultContinuation.kt, another version's shampoo step (left out).
package app.callbacks

import adapter.PagingAdapter
import app.chat.message.ContentHelper
import app.chatbot.detail2.ChapterHelper
import app.chatbot.flow.ConditionEvaluator
import app.extension.navigateBack
import com.fenterio.chatbot.assets.update_assets.scene.UpdateSceneFragment
import com.fenterio.common.model.AdapterItem
import com.fenterio.setting.block_list.CharacterBlockListFragment
import com.fenterio.text_editor.ui.TextEditorFragment
import android.util.SparseArray
import app.content2.ContentPage
import app.content2.ContentSequencer
import app.extension.runInScope
import app.ui.callbacks.ClickHandler
import com.fenterio.common.model.Content
import com.fenterio.community.edit_post.ui.EditPostFragment
import com.fenterio.follow.ui.FollowFragment
import com.tnkfactory.ad.`AdWallActivity$onCreate$2$1`
import com.fenterio.chatbot.shampoo_product.ChatBotShampooProductViewModel

        11 -> (target as UpdateSceneFragment).OptionAdapter()

        16 -> {
            (target as TextEditorFragment).navigateBack()
            Unit
        }

        else -> {
            val diffCallback = AdapterItem.diffCallbackReverse()
            PagingAdapter(
                ContentHelper(
                    ConditionEvaluator(
                        ChapterHelper(target as CharacterBlockListFragment, 1)
                    )
                ),
                diffCallback
            )
        }

        0 -> PagingAdapter((target as FollowFragment).adapterHelper)

        6 -> {
            (target as ChatBotShampooProductViewModel).refreshShampoo()
            Unit
        }
