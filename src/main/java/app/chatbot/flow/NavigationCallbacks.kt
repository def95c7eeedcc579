/*
 * Lets a caller be told to show a dialog and when a dialog fragment changes.
 */
package app.chatbot.flow

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment

interface NavigationCallbacks {
    fun onNavigate(destination: AppCompatDialogFragment)

    fun onFragmentChanged(fragment: DialogFragment)
}
