// Branches of UiActionHandler's id switch (kind) whose bodies are the TNK ad SDK's own lambdas (obfuscated SDK classes its stand-in does not rebuild): no file of this tree builds UiActionHandler with these ids;
// the SDK is not rebuilt (stand-in). Moved verbatim out of UiActionHandler.kt.
// Moved ids: 1, 3, 7. Also moved (below): 2, the TNK ad SDK's own lambda bodies (no file builds these ids; the SDK is not served: its stand-in and its classes in this tree run their own listeners).
package app.ui.callbacks

import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.basic.TnkAdMyMenu
import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.basic.TnkEmbedAdList
import com.tnkfactory.ad.off.data.AdListVo

            1 -> {
                return com.tnkfactory.ad.o_2.a(target as TnkAdListModel, arg as TnkError)
            }

            3 -> {
                return com.tnkfactory.ad.basic.s_2.a(target as TnkAdMyMenu, arg as TnkError)
            }

            7 -> {
                return com.tnkfactory.ad.off.m_2.a(target as AdEventListener, arg as TnkError)
            }

            2 -> {
                return TnkEmbedAdList.a(target as TnkEmbedAdList, arg as AdListVo)
            }
