/*
 * Hides the soft keyboard whenever a tab of an UpdateSceneFragment is selected, while reselecting
 * or leaving a tab does nothing.
 */
package app.chatbot.ui

import app.extension.hideKeyboard
import com.fenterio.chatbot.assets.update_assets.scene.UpdateSceneFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab

class TabSelectionListener(val fragment: UpdateSceneFragment) : OnTabSelectedListener {
    override fun onTabReselected(tab: Tab?) {
    }

    override fun onTabSelected(tab: Tab?) {
        if (tab == null) return
        // activity is null when the fragment is detached, so the keyboard is then left alone.
        fragment.activity?.let { it.hideKeyboard() }
    }

    override fun onTabUnselected(tab: Tab?) {
    }
}
