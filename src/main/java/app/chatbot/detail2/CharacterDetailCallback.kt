package app.chatbot.detail2

import android.view.View
import chatbot.universe.detail.ClickActionHandler
import app.extension.createDialog
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import persona.adapter.PersonaItem

/**
 * Kind selects the callback: 0 expects a View, any other value a PersonaItem.Common; any other
 * argument type throws ClassCastException.
 */
class CharacterDetailCallback(
    private val fragment: ChatBotCharacterDetailFragment,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(object1: Any?): Any? {
        return when (this.kind) {
            0 -> {
                object1 as View
                fragment.showAlviLorList(false)
                Unit
            }
            else -> {
                object1 as PersonaItem.Common
                val alviLor = object1.toAlviLor()
                fragment.createDialog(ClickActionHandler(6, fragment, alviLor))
                Unit
            }
        }
    }
}
