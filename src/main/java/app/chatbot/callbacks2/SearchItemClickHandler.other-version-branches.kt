// Branches of SearchItemClickHandler's id switch (id) for another version's screens: no file of this tree builds SearchItemClickHandler with these ids,
// and they name classes this tree lacks or call members the classes it holds lack. Moved verbatim out of SearchItemClickHandler.kt.
// Moved ids: 2.
package app.chatbot.callbacks2

import app.chatbot.tags.TagItem
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment

            // BaseInformationFragment
            2 -> {
                val tag = item as TagItem
                (fragment as BaseInformationFragment).onTagSelected(tag, message)
                true
            }
