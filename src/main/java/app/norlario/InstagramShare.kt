/*
 * Sends a link's URL as plain text straight to the Instagram app, or shows a toast asking the user
 * to install it. Before sending, it asks the package manager which activities in that package
 * accept a plain-text send, and launches the send intent only if one exists.
 */
package app.norlario

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.fenterio.R
import com.fenterio.common.model.ShareLinkItem
import app.bundle2.ShareApp as SharePlatform

class InstagramShare(private val context: FragmentActivity) : ShareLinkSharer {
    override fun share(item: ShareLinkItem) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, item.url)
            type = "text/plain"
            `package` = "com.instagram.android"
        }
        val kakaotalk = SharePlatform.kakaotalk

        val pm = context.packageManager
        val instagramIntent =
            Intent(Intent.ACTION_SEND, null).apply {
                type = "text/plain"
                `package` = "com.instagram.android"
            }
        val instagramList =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pm.queryIntentActivities(
                    instagramIntent,
                    PackageManager.ResolveInfoFlags.of(0L)
                )
            } else {
                pm.queryIntentActivities(instagramIntent, 0)
            }

        // The query is already limited to this package, so an empty result means Instagram is not
        // installed.
        val isInstagramInstalled =
            instagramList.any {
                it.activityInfo.applicationInfo.packageName == "com.instagram.android"
            }

        if (isInstagramInstalled) {
            context.startActivity(shareIntent)
        } else {
            Toast.makeText(context, context.resources.getString(R.string.install_platform_app), Toast.LENGTH_SHORT).show()
        }
    }
}
