/*
 * Reacts to tab changes in a TabLayout. Selecting a tab navigates the view model to the
 * NavigationType for the selected position. It also stores that position through a coroutine in
 * the view model's scope and emits an AdultToggle event. Unselecting logs a Firebase Analytics
 * click naming both the left and newly selected screens. Reselecting sends a scroll-to-top flag to
 * child fragments.
 */
package app.main.handlers

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.extension.ClickElement
import app.extension.ClickPosition
import app.extension.ClickSource
import app.extension.logClick
import app.main.MainViewModel
import app.main.UpdateCurrentTabPositionContinuation
import com.fenterio.common.model.NavigationType
import com.fenterio.main.ui.NavigationFragment
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import app.databinding.MyFragmentBinding
import kotlinx.coroutines.launch

class TabSelectionListener(
    private val binding: MyFragmentBinding,
    private val fragment: NavigationFragment,
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A position with no NavigationType skips navigation but still updates the stored position
        // and emits the event.
        NavigationType.instance(binding.tabLayout.selectedTabPosition)?.let { fragment.viewModel.navigate(it) }
        val viewModel = fragment.viewModel
        val selectedTabPosition = binding.tabLayout.selectedTabPosition
        viewModel.viewModelScope.launch { UpdateCurrentTabPositionContinuation(selectedTabPosition, viewModel)() }
        val eventViewModel = fragment.viewModel
        // The toggle is true only on tab 0 with a valid current user id; any other tab, or a null
        // tab, gives false.
        val event = MainViewModel.UiEvent.AdultToggle(fragment.viewModel.isCurrentUserIdValid && tab?.position == 0)
        eventViewModel.emitEventFlow(event)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Each lookup returns early on null, so unknown positions or a tab without a custom view
        // log nothing.
        val screenName = NavigationType.instance(tab?.position)?.screenName ?: return
        val selectedScreenName = NavigationType.instance(binding.tabLayout.selectedTabPosition)?.screenName ?: return
        val context = tab?.customView?.context ?: return
        val analytics = FirebaseAnalytics.getInstance(context)
        analytics.logClick(screenName, ClickPosition.bottom, ClickElement.tab, ClickSource.navigator, selectedScreenName)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        if (tab != null) {
            NavigationType.instance(tab.position)?.run {
                val bundle = Bundle()
                bundle.putBoolean("navigationTabScrollTop", true)
                // The result key is the tab's fragment class name, so only a listener registered
                // under that exact name receives the flag.
                fragment.childFragmentManager.setFragmentResult(kClass.java.name, bundle)
            }
        }
    }
}
