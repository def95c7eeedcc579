// The TNK ad SDK's own lambda bodies merged into ChatBotReactionFunction: no file of this tree builds ChatBotReactionFunction with these ids, and the SDK is not served (its stand-in and its classes in this tree run their own listeners). Moved verbatim out of ChatBotReactionFunction.kt.
// Moved ids: 0, 1, 2, with the constructor that makes kind 2.
package app.dispatch

import androidx.lifecycle.LifecycleOwner as B_2
import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.TnkRwdFilter
import com.tnkfactory.ad.basic.ITnkHeaderImpl
import com.tnkfactory.ad.basic.TnkCpsMyDialogV2
import com.tnkfactory.ad.basic.TnkCpsMyDialogV2

            0 ->
                TnkAdListModel.a(
                    target as TnkAdListModel,
                    arg as B_2,
                    p1 as TnkRwdFilter.FilterModel,
                )
            1 ->
                ITnkHeaderImpl.b(
                    target as ITnkHeaderImpl,
                    arg as TnkRwdFilter,
                    p1 as Int,
                )
            // Kind 2 passes arg before target, which matches how the secondary constructor stored
            // them.
            2 ->
                TnkCpsMyDialogV2.a(
                    arg as B_2,
                    target as TnkCpsMyDialogV2,
                    p1,
                )

    /**
     * This constructor always makes kind 2. It stores the dialog as target and the owner as arg,
     * the reverse of the parameter order.
     */
    constructor(owner: B_2?, dialog: TnkCpsMyDialogV2?) : this(2, dialog, owner)
