/*
 * Handles a pick from the persona list on the universe detail screen. Both kinds of item first
 * call setAlviLorVisible(false). The add entry then opens the persona-creation screen, and a
 * regular entry is stored as the view model's selected persona.
 */
package chatbot.universe.detail

import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorFragment
import com.fenterio.common.component.Base2Fragment
import persona.adapter.PersonaItem
import persona.adapter.PersonaScreen

class PersonaSelectionHandler(val fragment: ChatBotUniverseDetailFragment) :
    (Any?, Any?, Any?) -> Any? {

    override fun invoke(item: Any?, name: Any?, position: Any?): Any? {
        val personaItem = item as PersonaItem
        val s = name as String?
        val n = position as Int
        if (personaItem is PersonaItem.AddItem) {
            fragment.setAlviLorVisible(false)
            val dialogFragment = CreateAlviLorFragment()
            dialogFragment.setEntryMode(PersonaScreen.DETAIL)
            // The add entry opens a new CreateAlviLorFragment in DETAIL entry mode through
            // Base2Fragment.replaceFragment.
            Base2Fragment.replaceFragment(fragment, dialogFragment, false, null, 123)
        } else {
            // Any item that is neither AddItem nor CommonItem throws NoWhenBranchMatchedException.
            if (personaItem !is PersonaItem.CommonItem) {
                throw NoWhenBranchMatchedException()
            }
            fragment.setAlviLorVisible(false)
            val viewModel = fragment.viewModel
            val persona = personaItem.toAlviLor()
            // Assigning selectedAlviLor.value replaces any earlier selection with the converted
            // item.
            viewModel.selectedAlviLor.value = persona
        }
        // The result is false for both kinds of item.
        return false
    }
}
