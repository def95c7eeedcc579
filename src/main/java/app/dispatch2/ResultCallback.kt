/*
 * One object serves as an activity-result callback for two screens, a tab label strategy for a
 * profile pager, and a swipe listener. For kind 1, a returned Bundle is passed to a launcher
 * fragment's results. For any other kind, picked URIs are filtered by supported image type and
 * handed to a web view's pending upload callback. Tab labels come from the AssetSource at each
 * position.
 */
package app.dispatch2

import android.net.Uri
import android.os.Bundle
import com.fenterio.common.component.LauncherFragment
import com.fenterio.profile.ui.ProfileFragment
import com.fenterio.webview.ui.WebViewFragment
import com.google.android.material.tabs.TabLayout
import com.fenterio.common.model.SupportedImageType
import androidx.activity.result.ActivityResultCallback
import app.profile.AssetSource

/**
 * One object implements several callback interfaces. Which method runs depends on where it was
 * registered, and only onActivityResult switches on kind.
 */
class ResultCallback(val target: Any, val kind: Int) : ActivityResultCallback<Any?>,
    com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, app.view.ItemSwipeListener
{
    override fun onActivityResult(value: Any?) {
        when (kind) {
            1 -> {
                val bundle = value as Bundle?
                if (bundle != null) {
                    val event = LauncherFragment.LauncherAction.BundleExtras(bundle)
                    (target as LauncherFragment).mutableResults.tryEmit(event)
                }
            }
            else -> {
                val uris = value as List<Uri>
                val fragment = target as WebViewFragment
                // The MIME type comes from the content resolver, so it may be null for an unknown
                // URI; isSupported decides what that means.
                val filteredUris = uris.filter {
                    val mimeType = fragment.requireContext().contentResolver.getType(it)
                    SupportedImageType.isSupported(mimeType)
                }
                // If the user picked three files and none is supported, the callback gets null. An
                // empty pick gives an empty array instead.
                if (filteredUris.isEmpty() && uris.isNotEmpty()) {
                    fragment.mUploadMessage?.onReceiveValue(null)
                } else {
                    fragment.mUploadMessage?.onReceiveValue(filteredUris.toTypedArray())
                }
                // The callback is cleared after it answers, so a later result finds no callback
                // and does nothing.
                fragment.mUploadMessage = null
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val source = AssetSource.fromPosition(position)
        if (source != null) {
            // Ordinals 0 and 1 pick two string resources, and any other ordinal throws. A position
            // with no AssetSource leaves the tab's text unchanged.
            val resource = when (source.ordinal) {
                0 -> 2131952405
                1 -> 2131953361
                else -> throw NoWhenBranchMatchedException()
            }
            // This casts target to ProfileFragment whatever kind is, so this object must only
            // serve as a tab strategy for that fragment.
            tab.setText((target as ProfileFragment).resources.getString(resource))
        }
    }
}
