// Branches of ClickHandler's id switch (caseId) whose bodies are the TNK ad SDK's own lambdas (obfuscated SDK classes its stand-in does not rebuild): no file of this tree builds ClickHandler with these ids;
// the SDK is not rebuilt (stand-in). Moved verbatim out of ClickHandler.kt.
// Moved ids: 2. Also moved (below): 3, 4, 5, the TNK ad SDK's own lambda bodies (no file builds these ids; the SDK is not served: its stand-in and its classes in this tree run their own listeners).
package app.ui.callbacks

import androidx.appcompat.app.AlertDialog as b
import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.TnkRwdFilter
import com.tnkfactory.ad.basic.AdListPopupAdlist
import com.tnkfactory.ad.basic.TnkBasicHeaderNoTitle
import com.tnkfactory.ad.basic.TnkEmbedAdList
import com.tnkfactory.ad.off.data.AdListVo

            2 -> {
                com.tnkfactory.ad.o_2.b(target as TnkAdListModel, p1 as TnkError)
            }

            3 -> {
                AdListPopupAdlist.a(
                    target as AdListPopupAdlist,
                    p1 as AdListVo
                )
            }
            4 -> {
                val index = p1 as Int
                TnkBasicHeaderNoTitle.a(
                    target as TnkRwdFilter,
                    index
                )
            }
            5 -> {
                TnkEmbedAdList.a(
                    target as TnkEmbedAdList,
                    p1 as Boolean
                )
            }
