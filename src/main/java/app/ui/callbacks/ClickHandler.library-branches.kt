// Branches of ClickHandler's id switch (caseId) whose bodies are the TNK ad SDK's own lambdas (obfuscated SDK classes its stand-in does not rebuild): no file of this tree builds ClickHandler with these ids;
// the SDK is not rebuilt (stand-in). Moved verbatim out of ClickHandler.kt.
// Moved ids: 2.
package app.ui.callbacks

import androidx.appcompat.app.AlertDialog as b
import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.TnkError

            2 -> {
                com.tnkfactory.ad.o_2.b(target as TnkAdListModel, p1 as TnkError)
            }
