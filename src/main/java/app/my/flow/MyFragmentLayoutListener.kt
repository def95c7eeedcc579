/*
 * Starts the profile header height adjustment on a layout change, then removes the listener held
 * in listenerRef from the app bar.
 */
package app.my.flow

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.fenterio.main.my.ui.MyFragment
import app.databinding.MyPageBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

// listenerRef holds the listener that is detached from the app bar after the first layout change.
class MyFragmentLayoutListener(val fragment: MyFragment, val listenerRef: Ref.ObjectRef<View.OnLayoutChangeListener>) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Requires fragment.binding to be non-null and a MyPageBinding, otherwise this throws.
        with(fragment.binding!! as MyPageBinding) {
            // The launched delay is cancelled if the fragment is destroyed.
            fragment.lifecycleScope.launch { MyFragmentLoadStateHeightFlow(this@with) }

            (fragment.binding!! as MyPageBinding).appBar.removeOnLayoutChangeListener(listenerRef.element as View.OnLayoutChangeListener?)
        }
    }
}
