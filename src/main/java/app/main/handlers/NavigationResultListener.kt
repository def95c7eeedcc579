package app.main.handlers

import android.os.Bundle
import app.extension.getUriCompat
import com.fenterio.main.ui.NavigationFragment

// Variant 0 forwards chat bot detail updates to the child fragments; any other variant opens a deep link.
class NavigationResultListener(
    private val fragment: NavigationFragment,
    private val variant: Int,
) : (String, Bundle) -> Unit {

    override fun invoke(key: String, bundle: Bundle) {
        when (variant) {
            // The bundle is forwarded unchanged, whatever key it arrived under.
            0 -> fragment.childFragmentManager.setFragmentResult("KEY_CHAT_BOT_CHARACTER_DETAIL_UPDATED", bundle)
            else -> {
                val uri = bundle.getUriCompat("deepLink")
                // A null deep link is dropped and no navigation happens.
                if (uri != null) {
                    fragment.handleDeepLink(uri)
                }
            }
        }
    }
}
