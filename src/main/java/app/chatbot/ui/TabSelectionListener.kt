package app.chatbot.ui

import app.extension.hideKeyboard
import com.fenterio.chatbot.assets.update_assets.scene.UpdateSceneFragment
import com.google.android.material.tabs.TabLayout

class TabSelectionListener(val fragment: UpdateSceneFragment) : TabLayout.d_2 {
    override fun b(tab: TabLayout.g_2?) {
    }

    /**
     * A null tab is ignored. The keyboard is hidden only while the fragment is attached to an
     * activity.
     */
    override fun l(tab: TabLayout.g_2?) {
        if (tab == null) return
        fragment.activity?.let { hideKeyboard(it) }
    }

    override fun u(tab: TabLayout.g_2?) {
    }
}
