package callbacks2

import com.fenterio.chatbot.assets.update_assets.universe.UpdateUniverseFragment
import com.google.android.material.tabs.TabLayout
import app.extension.hideKeyboard

class TabSelectionListener(val fragment: UpdateUniverseFragment) : TabLayout.d_2 {
    override fun l(tab: TabLayout.Tab?) {
        // A non-null tab hides the keyboard; a fragment without an activity skips this.
        tab?.let {
            fragment.activity?.hideKeyboard()
        }
    }

    override fun b(tab: TabLayout.Tab?) {
    }

    override fun u(tab: TabLayout.Tab?) {
    }
}
