// A branch of NavigationFragment.handleViewEvent for another version's per-tab popup banner: no step of this
// tree emits a popup-banner request to the navigation screen, and it names a screen this tree lacks
// (com.fenterio.open_popup_banner.ui.BelteMexFragment). Moved verbatim out of NavigationFragment.kt.
package com.fenterio.main.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import app.extension.showFragment
import com.fenterio.open_popup_banner.ui.BelteMexFragment

            is NavigationViewModel.Event.ShowPopupBanner -> {
                val navigationType = event.navigationType
                val popup = BelteMexFragment()
                val displayLocation = navigationType.displayLocations.name
                // Copies any existing arguments into a new Bundle before adding navigationType, so
                // earlier entries are kept.
                popup.arguments = Bundle(popup.arguments ?: bundleOf()).apply {
                    putString("navigationType", displayLocation)
                }
                popup.listener = { onPopupBannerClosed() }
                activity?.supportFragmentManager?.showFragment(popup)
            }
