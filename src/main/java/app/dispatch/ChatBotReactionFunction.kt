package app.dispatch

import androidx.lifecycle.LifecycleOwner as B_2
import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment
import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.TnkRwdFilter
import com.tnkfactory.ad.basic.ITnkHeaderImpl
import com.tnkfactory.ad.basic.TnkCpsMyDialogV2
import app.databinding.ToolbarBinding3

/**
 * Function whose behaviour is chosen by [kind]; [target] and [arg] hold the
 * values captured for that case.
 */
class ChatBotReactionFunction(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val arg: Any?,
) : (Any?) -> Any? {
    /**
     * This constructor always makes kind 2. It stores the dialog as target and the owner as arg,
     * the reverse of the parameter order.
     */
    constructor(owner: B_2?, dialog: TnkCpsMyDialogV2?) : this(2, dialog, owner)

    override fun invoke(p1: Any?): Any? =
        when (kind) {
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
            // The character and the description text are cleared together so the field never shows
            // a cleared value.
            5 -> {
                val customFragment = target as CreateAlviLorCustomFragment
                // The personality field's text watcher (FieldTextWatcherB 1) clears the view model value with it.
                (arg as ToolbarBinding3).personalityBinding.inputField.setText(null as CharSequence?)
                Unit
            }
            else -> error("no branch for kind $kind in this version")
        }
}
