package app.ui.callbacks

import androidx.fragment.app.Fragment
import app.extension.addFragment
import persona.adapter.PersonaItem
import persona.adapter.PersonaScreen
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorFragment

// Shared list-item click callback (item, key, position); [kind] selects the screen.
class ItemClickHandler(
    private val fragment: Fragment,
    private val kind: Int
) : (Any?, Any?, Any?) -> Any {
    /**
     * item, key and position are cast differently for each kind, and position is never read. Kinds
     * 0 and 1 return true; every other kind returns false.
     */
    override fun invoke(item: Any?, key: Any?, position: Any?): Any {
        return when (kind) {

            else -> {
                val personaItem = item as PersonaItem
                val detailFragment = fragment as ChatBotCharacterDetailFragment
                // Both handled cases hide the persona list first. Any other PersonaItem subtype
                // throws NoWhenBranchMatchedException.
                when (personaItem) {
                    is PersonaItem.Add -> {
                        detailFragment.showAlviLorList(false)
                        val obj = CreateAlviLorFragment()
                        obj.setEntryMode(PersonaScreen.DETAIL)
                        detailFragment.addFragment(obj)
                    }

                    is PersonaItem.Common -> {
                        detailFragment.showAlviLorList(false)
                        val vm = detailFragment.viewModel
                        val result = personaItem.toAlviLor()
                        // Choosing an existing persona only sets the state; no screen is opened.
                        vm.alviLorState.value = result
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                false
            }
        }
    }
}
