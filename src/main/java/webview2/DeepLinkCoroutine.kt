/*
 * Routes a deep link by its path: studio links need an email first, profile links open a profile
 * screen, and all other links go to the permission launcher.
 */
package webview2

import android.net.Uri
import app.profile.AssetSource
import com.fenterio.webview.ui.WebViewFragment
import app.profile2.ProfileInput

fun WebViewFragment.handleDeepLink(uri: Uri) {
    // In /chat/users/u1/profile, segment 2 is u1, so the profile case below matches that exact
    // path.
    val userId = uri.pathSegments.getOrNull(2)?.trim().orEmpty()
    with(uri.path) {
        when (this) {
            "/studio" -> {
                if (viewModel.hasEmail) {
                    permissionLauncher.launch(uri.toString(), null)
                } else {
                    showSignInDialog(true)
                }
            }
            "/chat/users/$userId/profile" -> {
                settingsLauncher.launch(ProfileInput(userId, AssetSource.Assets), launchOptions())
            }
            else -> {
                permissionLauncher.launch(uri.toString(), null)
            }
        }
    }
}
