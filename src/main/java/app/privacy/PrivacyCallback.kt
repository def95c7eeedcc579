package app.privacy

import android.view.View
import app.offerwall.screen.OfferwallFragment

/**
 * What the offerwall's privacy prompt runs once the user has answered it: the list is set up on the fragment's view,
 * as OfferwallFragment does at once when no prompt is needed.
 */
class PrivacyCallback(private val fragment: OfferwallFragment, private val view: View) : Runnable {
    override fun run() {
        fragment.initViews(view)
    }
}
