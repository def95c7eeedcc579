/*
 * Reacts to taps on the character detail fragment: mode 0 only shows loading, while any other mode
 * takes a persona list item and opens the edit screen for it.
 */
package app.chatbot.detail2

import android.view.View
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.user_persona.edit.EditAlviLorFragment
import persona.adapter.PersonaItem

class ChatBotDetailEditPersonaHandler(
    private val fragment2: ChatBotCharacterDetailFragment,
    private val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                p1 as View
                fragment2.showLoading(false)
            }

            else -> {
                // Other modes require a PersonaItem.Common. Any other type throws
                // ClassCastException.
                p1 as PersonaItem.Common
                fragment2.showLoading(false)
                // The item is converted to an AlviLor, and only its id is handed to the new
                // EditAlviLorFragment.
                val alviLorDetail = p1.toAlviLor()
                val fragment =
                    EditAlviLorFragment()
                fragment.setAlviLorId(alviLorDetail.id)
                fragment2.replaceFragment(fragment, false)
            }
        }

        return Unit
    }
}
