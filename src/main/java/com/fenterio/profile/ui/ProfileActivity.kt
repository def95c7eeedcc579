/*
 * Shows the profile fragment as this activity's content and, on finish, plays the slide_in_down
 * exit animation through whichever override the platform version supports.
 */
package com.fenterio.profile.ui

import android.os.Build
import android.os.Bundle
import app.read.scroll.HiltBaseActivity as ProfileBaseActivity
import com.fenterio.R
import app.extension.replaceFragment

class ProfileActivity : ProfileBaseActivity() {
    override fun finish() {
        super.finish()
        // overrideActivityTransition exists only from API 34.
        if (Build.VERSION.SDK_INT < 34) {
            overridePendingTransition(0, R.anim.slide_in_down)
        } else {
            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, 0, R.anim.slide_in_down)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        replaceFragment(ProfileFragment(), null)
    }
}
