// Branches of SwitchValueProvider's id switch (kind) for another version's screens: no file of this tree builds SwitchValueProvider with these ids,
// and they name classes this tree lacks. Moved verbatim out of SwitchValueProvider.kt.
// Moved ids: 11, 16, else.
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
