package com.fenterio.title.ui

import K0.b0_2
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import app.extension.replaceFragment
import app.extension.showSystemBars
import com.fenterio.common.component.BaseActivity
import view.tree.DecorViewHolder
import view.tree.SystemBarsController

class TitleActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = window
        val decorViewHolder = DecorViewHolder(window.decorView)
        // Branches run from the newest level down, so the first match wins and anything below 26
        // gets the legacy controller.
        val sdkInt = Build.VERSION.SDK_INT
        // The system bar controller implementation depends on the platform level
        val controller = if (sdkInt >= 35) {
            SystemBarsController.Api35(window, decorViewHolder)
        } else if (sdkInt >= 30) {
            SystemBarsController.Api30(window, decorViewHolder)
        } else if (sdkInt >= 26) {
            SystemBarsController.Api26(window, decorViewHolder)
        } else {
            SystemBarsController.Legacy(window, decorViewHolder)
        }
        controller.setAppearanceLight(false)
        // Mask and value are both the no-limits flag, so only that flag is set and the other
        // window flags keep their values.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        showSystemBars()
        // This call runs only on API 30 (R) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            b0_2.a(window, false)
        }
        replaceFragment(TitleDetailFragment(), null)
    }

}
