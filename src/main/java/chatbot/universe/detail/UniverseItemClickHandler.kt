/*
 * Holds two click callbacks for the universe detail fragment, picked by caseId. Case 0 takes a
 * persona row and opens a dialog built for it. Every other caseId treats value as a View and only
 * calls setAlviLorVisible(false).
 */
package chatbot.universe.detail

import android.view.View
import app.dispatch.ChatBotActionFunction
import app.extension.createDialog
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import persona.adapter.PersonaItem

class UniverseItemClickHandler(
    val fragment: ChatBotUniverseDetailFragment,
    val caseId: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (caseId) {
            0 -> {
                val item = value as PersonaItem.CommonItem
                val persona = item.toAlviLor()
                // The dialog content comes from ChatBotActionFunction case 4, given the fragment
                // and the persona converted from the row.
                createDialog(fragment, ChatBotActionFunction(4, fragment, persona))
                return Unit
            }
            else -> {
                val view = value as View
                fragment.setAlviLorVisible(false)
                return Unit
            }
        }
    }
}
