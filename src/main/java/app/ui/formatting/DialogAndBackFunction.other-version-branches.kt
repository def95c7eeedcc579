// Branch of DialogAndBackFunction's selector switch for another version: no file of this tree builds DialogAndBackFunction
// with selector 3, and it calls a member NorlaRioLinkItem lacks (create). Moved verbatim out of DialogAndBackFunction.kt.
// Moved selector: 3.
package app.ui.formatting

import com.fenterio.common.model.NorlaRioLinkItem

            // Builds a share link item from the string argument.
            3 -> NorlaRioLinkItem.create(p1 as String)
