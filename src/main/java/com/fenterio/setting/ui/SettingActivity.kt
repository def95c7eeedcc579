package com.fenterio.setting.ui

import android.os.Bundle
import com.fenterio.common.component.BaseActivity
import app.read.scroll.HiltBaseActivity
import app.extension.replaceFragment

class SettingActivity : HiltBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation with saved state.
        replaceFragment(SettingFragment(), null)
    }
}
