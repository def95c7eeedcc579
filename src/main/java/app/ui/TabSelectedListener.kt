package app.ui

import app.util.hideKeyboard
import com.fenterio.chatbot.assets.create_assets.scene.ui.CreateSceneFragment
import com.google.android.material.tabs.TabLayout

class TabSelectedListener(val fragment:CreateSceneFragment) : TabLayout.d {
    override fun b(tab:TabLayout.g?) {
    }

    /**
     * Hides the keyboard only when a tab is given and the fragment has an activity.
     */
    override fun l(tab:TabLayout.g?) {
        tab?.let {
            fragment.activity?.hideKeyboard()
        }
    }

    override fun u(tab:TabLayout.g?) {

    }

}
