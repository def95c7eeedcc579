package app.chatbot.ui

import app.extension.hideKeyboard
import com.fenterio.chatbot.assets.update_assets.scene.UpdateSceneFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener as d_2
import com.google.android.material.tabs.TabLayout.Tab as g_2

class TabSelectionListener(val fragment: UpdateSceneFragment) : d_2 {
    override fun onTabReselected(tab: g_2?) {
    }

    /**
     * A null tab is ignored. The keyboard is hidden only while the fragment is attached to an
     * activity.
     */
    override fun onTabSelected(tab: g_2?) {
        if (tab == null) return
        fragment.activity?.let { it.hideKeyboard() }
    }

    override fun onTabUnselected(tab: g_2?) {
    }
}
