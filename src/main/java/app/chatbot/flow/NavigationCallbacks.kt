package app.chatbot.flow

import androidx.fragment.app.k_2

/**
 * One callback for destinations and a separate one for fragment changes.
 */
interface NavigationCallbacks {
    fun onNavigate(destination: i.m_2)

    fun onFragmentChanged(fragment: k_2)
}
