/*
 * Hides the keyboard of the fragment's activity when a non-null tab is selected, while reselect
 * and unselect do nothing.
 */
package app.ui

import app.extension.hideKeyboard
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout

class TabSelectedListener(val fragment: Fragment) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab:TabLayout.Tab?) {
    }

    override fun onTabSelected(tab:TabLayout.Tab?) {
        tab?.let {
            // Does nothing when the fragment has no activity.
            fragment.activity?.hideKeyboard()
        }
    }

    override fun onTabUnselected(tab:TabLayout.Tab?) {

    }

}
