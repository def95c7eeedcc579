/*
 * Maps the selected tab's index to an asset category and writes it into the fragment view model's
 * category flow; unselect and reselect do nothing.
 */
package creator.statistics.ui

import app.chatbot.tags.AssetsType
import com.fenterio.creator_statistics.ui.JalteZaFragment
import com.google.android.material.tabs.TabLayout

class StatisticsTabSelectedListener(
    private val fragment: JalteZaFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Tabs 0, 1 and 2 map to CHARACTER, UNIVERSE and SCENE; a null tab or any other position
        // leaves the category unchanged.
        when (tab?.position) {
            0 -> {
                fragment.viewModel.mutableCategoryFlow.value = AssetsType.CHARACTER
            }
            1 -> {
                fragment.viewModel.mutableCategoryFlow.value = AssetsType.UNIVERSE
            }
            2 -> {
                fragment.viewModel.mutableCategoryFlow.value = AssetsType.SCENE
            }
            else -> {
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) { }

    override fun onTabReselected(tab: TabLayout.Tab?) { }
}
