/*
 * Context helpers for finding the hosting activity, launching or installing apps, clipboard, temp
 * files, keyboard, intents, locale and status bar height.
 */
package app.extension

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.bundle2.ShareApp
import app.region.supportEmail
import com.fenterio.R
import java.io.File
import java.io.Serializable
import java.util.Locale

fun Context.findFragmentActivity(): FragmentActivity? {
    // Unwraps ContextWrapper layers until a FragmentActivity turns up. It returns null when the
    // chain ends or a base context is null.
    var currentContext = this
    while (currentContext is ContextWrapper) {
        if (currentContext is FragmentActivity) {
            return currentContext
        }
        currentContext = currentContext.baseContext ?: return null
    }
    return null
}

fun Context.launchAppOrStore(shareApp: ShareApp, onLaunch: (ShareApp) -> Unit) {
    val packageManager = this.packageManager
    val packageName = shareApp.packageName
    val launchIntent = packageManager.getLaunchIntentForPackage(packageName)

    // The launch intent is only a presence check. onLaunch receives the ShareApp, not the intent,
    // and a missing app opens its store page instead.
    if (launchIntent != null) {
        onLaunch(shareApp)
    } else {
        val playStoreIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        )
        startActivity(playStoreIntent)
    }
}

fun Context.copyToClipboard(text: String) {
    val clipboard = getSystemService(ClipboardManager::class.java) as ClipboardManager
    val clip = ClipData.newPlainText("", text)
    clipboard.setPrimaryClip(clip)
    // Only API 32 and lower get a toast, because Android 13 and later show their own clipboard
    // confirmation.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
        Toast.makeText(this, resources.getText(R.string.text_copied_to_clipboard), Toast.LENGTH_SHORT).show()
    }
}

fun Context.createTempImageFile(subDir: String?, prefix: String): File? {
    return try {
        // If external storage is unavailable, imageDir is null and createTempFile falls back to
        // the system temp directory. Any exception yields null.
        val imageDir = getExternalFilesDir(subDir)
        imageDir?.mkdirs()
        File.createTempFile(prefix, ".webp", imageDir).also { file -> file.deleteOnExit() }
    } catch (ignore: Exception) {
        null
    }
}

fun Context.label(country: String?, isFree: Boolean): String {
    // Only free users get the country-specific support address filled into the label.
    return if (isFree) {
        getString(R.string.support_label, country.supportEmail)
    } else getString(R.string.support_label)
}

fun Context.hideKeyboard() {
    // Non-Activity contexts, or an activity with no focused view, leave the keyboard untouched.
    if (this is Activity) {
        (this as Activity)?.let { activity ->
            if (activity.currentFocus != null) {
                activity.currentFocus?.let { currentFocus ->
                    val inputMethodManager =
                        activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                }
            }
        }
    }
}

fun <I> Context.createInputIntent(
    clazz: Class<I>,
    input: Serializable?
): Intent {
    return Intent(this, clazz).apply {
        input?.let {
            // The extra key is "contractInput". A null input adds no extra at all.
            putExtra("contractInput", it)
        }
    }
}

fun Context.getCurrentLocale(): Locale {
    // From API 24 the first locale of the configured list is used.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        resources.configuration.locales.get(0)
    else
        resources.configuration.locale
}

fun Context.openUrl(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    startActivity(intent)
}

fun Context.getStatusBarHeight(): Int {
    // The system status_bar_height dimension is looked up by name, and 0 is returned when it is
    // missing.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else {
        0
    }
}
