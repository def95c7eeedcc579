/*
 * Waits for the root's layout height, then pads the header's bottom by one sixth.
 */
package app.profile.bind

import androidx.core.view.updatePadding
import app.databinding.TabsLayoutBinding
import app.extension.awaitLayoutHeight

internal suspend fun bindPadding(binding: TabsLayoutBinding) {
    val layout = binding.includedPage.headerBinding.root
    // Integer division: a height of 1200 gives 200.
    val departure = binding.root.awaitLayoutHeight() / 6
    layout.updatePadding(bottom = departure)
}
