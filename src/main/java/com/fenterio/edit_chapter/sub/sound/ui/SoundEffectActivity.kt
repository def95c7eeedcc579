/*
 * Hosts the sound effect screens by showing a new SoundEffectParentFragment on every onCreate,
 * even when savedInstanceState is non-null.
 */
package com.fenterio.edit_chapter.sub.sound.ui

import android.os.Bundle
import com.fenterio.common.component.BaseActivity
import app.extension.replaceFragment as showFragment

class SoundEffectActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showFragment(SoundEffectParentFragment(), null)
    }
}
