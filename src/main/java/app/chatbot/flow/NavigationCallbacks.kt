package app.chatbot.flow

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment as k_2

/**
 * One callback for destinations and a separate one for fragment changes.
 */
interface NavigationCallbacks {
    fun onNavigate(destination: AppCompatDialogFragment)

    fun onFragmentChanged(fragment: k_2)
}
