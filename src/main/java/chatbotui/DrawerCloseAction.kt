package chatbotui

import android.view.View
import app.databinding.ChatBotFragmentBinding

/** The side menu's close button: closes the chat room's drawer. */
class DrawerCloseAction(private val binding: ChatBotFragmentBinding, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.drawerLayout.closeDrawers()
    }
}
