/*
 * Shows the create-title screen by running base setup and setupWindow, then passing a new
 * CreateTitleScreen to ComposeHost.setContent.
 */
package com.fenterio.create_title.ui

import common.BaseActivity
import common.CreateTitleScreen
import android.os.Bundle
import view.ComposeHost

class CreateTitleActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        ComposeHost.setContent(this, CreateTitleScreen(), null)
    }
}
