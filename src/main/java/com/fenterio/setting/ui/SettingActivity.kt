package com.fenterio.setting.ui

import android.os.Bundle
import com.fenterio.common.component.BaseActivity
import app.read.scroll.HiltBaseActivity
import app.extension.replaceFragment

class SettingActivity : HiltBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation; recreation keeps the restored fragments.
        if (savedInstanceState == null) {
            replaceFragment(SettingFragment(), null)
        }
    }
}
