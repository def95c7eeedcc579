/*
 * Shows the AI image screen by handing a new AiImageScreen to ComposeHost once the base activity's
 * onCreate has run.
 */
package com.fenterio.ai_image.ui

import aiimage.AiImageScreen
import aiimage.ComposeActivity
import android.os.Bundle
import view.ComposeHost

class AiImageActivity : ComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ComposeHost.setScreen(this, AiImageScreen(), null)
    }
}
