/*
 * Waits until the fragment is started, asks block for a root and a target view, and sets the
 * root's height to the target's laid-out height. When awaitStarted returns false, block never runs
 * and nothing is resized.
 */
package app.chatbot.flow

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.extension.awaitLayoutHeight
import app.extension.awaitStarted
import com.fenterio.common.component.Base2Fragment

class FragmentHeightSyncCoroutine(private val fragment: Base2Fragment<*>, private val block: suspend () -> Pair<View, View>) {

    suspend fun run() {
        if(fragment.awaitStarted()) {
            val views = this.block()
            val rootView = views.first
            val targetView = views.second
            val params = rootView.layoutParams as ViewGroup.LayoutParams
            params.height = targetView.awaitLayoutHeight()
            // Reassigning layoutParams makes the root apply the new height.
            rootView.layoutParams = params
        }


    }

}
