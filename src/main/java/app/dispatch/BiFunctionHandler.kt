/*
 * Routes a three-argument callback by kind: kind 0 forwards a map, an index and two values to a
 * static ad-layout helper and returns its result, while any other kind reads arg1 as a chat item
 * and arg2 as a content-type name and acts on a ReadFragment.
 */
package app.dispatch

import androidx.lifecycle.viewModelScope
import app.content2.ChatItem
import app.content2.ContentKind
import com.fenterio.read.ReadViewModel
import com.fenterio.read.ShowCharacterDialogCoroutine
import com.fenterio.read.ui.ReadFragment
import com.tnkfactory.ad.TnkAdLayoutConfig
import java.util.HashMap
import kotlinx.coroutines.launch

/** Three-argument callback shared by several screens; [kind] selects which action runs on [target]. */
class BiFunctionHandler(val target: Any?, val kind: Int) :
    nd.q_2<Any?, Any?, Any?, Any?> {
    override fun c(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (kind) {
            0 -> return TnkAdLayoutConfig.a<Any, Any>((target as HashMap<Any, Any>),
                (arg1 as Int), (arg2 as ud.d_2<*>), (arg3 as ud.d_2<*>))
            else -> {
                val chatItem: ChatItem = arg1 as ChatItem
                val rawType: String? = arg2 as String?
                if (chatItem is ChatItem.ContentItem) {
                    // valueOf throws on an unknown name, and a null name gives action -1, which
                    // matches neither branch.
                    val `type`: ContentKind.Type? =
                        if (rawType != null) ContentKind.Type.valueOf(rawType) else null
                    // The fragment's switch map turns the enum ordinal into an action: 1 opens the
                    // character dialog and 2 forwards a tap.
                    val action: Int = if (`type` == null) -1 else ReadFragment.EnumSwitchMap.contentKindOrdinals[`type`.ordinal]
                    if (action == 1) {
                        val readModel: ReadViewModel = (target as ReadFragment).getReadModel()
                        readModel.viewModelScope.launch(block = ShowCharacterDialogCoroutine(readModel, chatItem, null))
                    } else if (action == 2) {
                        (target as ReadFragment).onTap()
                    }

                    return false
                }

                return false
            }
        }
    }
}
