/*
 * Extensions for an activity's window and results: making the status bar transparent, toggling
 * status-bar icon appearance, delayed process shutdown, swapping the fragment in R.id.container
 * and returning a result that carries the incoming extras. setFullscreenTransparent sets window
 * flags and then calls showSystemBars, so on releases before API 30 the last systemUiVisibility
 * assignment is the one that stays. finishWithResult copies incoming extras before the caller's
 * block runs, so the block can override or add keys.
 */
@file:JvmName("ActivityWindowKt")

package app.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.bundle.emptyBundle
import com.fenterio.R
import kotlinx.coroutines.delay
import app.text.PropertyUtils

@SuppressLint("ResourceAsColor")
fun FragmentActivity.setFullscreenTransparent() {
    with(window) {
        clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Lets content lay out under the status bar, which the transparent color below then shows
        // through.
        decorView.systemUiVisibility = (
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )
        addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = android.graphics.Color.TRANSPARENT
        showSystemBars()
    }
}

fun Activity.killAppAfterDelay() {
    // Activities that are not a LifecycleOwner are left running.
    if (this is LifecycleOwner) {
        this.repeatOnCreated {
            // After 200 ms the task goes to the back and is removed, and the process kills itself,
            // so nothing after these calls runs.
            delay(200)
            moveTaskToBack(true)
            finishAndRemoveTask()
            android.os.Process.killProcess(android.os.Process.myPid())
        }
    }
}

    /**
     * Despite the name, bar visibility is not changed: on API 30+ the light-status-bar bit is
     * cleared, giving light icons, and older releases get LAYOUT_FULLSCREEN as the whole flag set.
     */
    fun Activity.showSystemBars() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.let { controller ->
                controller.setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    /**
     * Sets the light-status-bar bit, giving dark icons; the second argument is the mask, so only
     * that bit changes.
     */
    fun Activity.hideSystemBars() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.let { controller ->
                controller.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

inline fun FragmentActivity.replaceFragment(fragment: androidx.fragment.app.Fragment, tag: String? = null) {
    supportFragmentManager.beginTransaction().apply {
        replace(R.id.container, fragment, tag)
        // Commits even after the activity state is saved, so the replacement may be missing if
        // that state is restored.
        commitAllowingStateLoss()
    }

    // The insets listener is attached only on API 35 and newer.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<ViewGroup>(R.id.container), PropertyUtils())
    }
}

inline fun FragmentActivity.finishWithResult(
    resultCode: Int,
    finish: Boolean,
    block: (Bundle) -> Unit,
) {
    val bundle = emptyBundle()

    // Null or empty extras leave the bundle empty.
    intent.extras?.let { extras ->
        if (extras.size() > 0) {
            bundle.putAll(extras)
        }
    }

    block(bundle)

    setResult(resultCode, Intent().putExtras(bundle))
    // With finish false the result is set but the activity stays open, and a later setResult
    // replaces it.
    if (finish) finish()
}
