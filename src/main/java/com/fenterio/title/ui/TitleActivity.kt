/*
 * Makes the title window draw edge-to-edge behind the system bars with light bar icons, then
 * places a TitleDetailFragment in it.
 */
package com.fenterio.title.ui

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import app.extension.replaceFragment
import app.extension.showSystemBars
import com.fenterio.common.component.BaseActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

class TitleActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = window
        // The compat controller picks the implementation for the platform level itself (API 35,
        // 30, 26, or the legacy one below).
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        // Setting this to false asks for light icons, which suit dark content behind the status
        // bar.
        controller.isAppearanceLightStatusBars = false
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        showSystemBars()
        // Below Android 11 only the no-limits flag extends the layout; from R on, the decor also
        // stops fitting system windows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        replaceFragment(TitleDetailFragment(), null)
    }

}
