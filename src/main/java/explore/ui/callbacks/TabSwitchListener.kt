/*
 * Maps the selected tab position to an AssetsType and writes it to the view model's tabMode: 0
 * character, 1 universe, 2 scene. Any other position or a null tab leaves tabMode unchanged.
 */
package explore.ui.callbacks

import app.chatbot.tags.AssetsType
import com.fenterio.main.explore.ui.ExploreFragment
import com.google.android.material.tabs.TabLayout

class TabSwitchListener(private val fragment: ExploreFragment) :
    TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val type = when (tab?.position) {
            0 -> AssetsType.CHARACTER
            1 -> AssetsType.UNIVERSE
            2 -> AssetsType.SCENE
            else -> null
        }
        type?.let { assetsType ->
            fragment!!.getViewModel2().tabMode.value = assetsType
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    /**
     * Reselecting the current tab does nothing, so tabMode is not written again.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
