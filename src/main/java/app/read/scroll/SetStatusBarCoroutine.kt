/*
 * Shows the system bars when the last Base2Fragment in the activity is a ChapterFragment and hides
 * them for any other one. With no such fragment, the bars stay unchanged.
 */
package app.read.scroll

import app.extension.hideSystemBars
import app.extension.showSystemBars
import com.fenterio.common.component.Base2Fragment
import com.fenterio.read.ui.ChapterFragment
import com.fenterio.read.ui.ReadActivity

fun ReadActivity.setStatusBarCoroutine() {
    supportFragmentManager.fragments.lastOrNull {
        it is Base2Fragment<*>
    }?.let {
        if (it is ChapterFragment) {
            showSystemBars()
        } else {
            hideSystemBars()
        }
    }
}
