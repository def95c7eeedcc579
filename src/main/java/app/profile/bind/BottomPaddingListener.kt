/*
 * On a layout change, sizes the included page to fill the space below the app bar. It then removes
 * the listener held in bindingRef from the root view.
 */
package app.profile.bind

import android.view.View
import android.view.ViewGroup
import app.databinding.TabsLayoutBinding
import com.fenterio.profile.ui.ProfileFragment
import kotlin.jvm.internal.Ref

internal class BottomPaddingListener(
    val fragment: ProfileFragment,
    val bindingRef: Ref.ObjectRef<View.OnLayoutChangeListener?>
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // The !! throws if the fragment's binding is null when the layout changes.
        val b = fragment.binding!! as TabsLayoutBinding
        val contentLayoutBinding = b.appBar

        // For example, a root of 2000 with the app bar's bottom at 600 gives 1400, and a page top
        // of 100 then leaves 1300.
        val appbarLayoutHeight: Int = (b.root.measuredHeight - (contentLayoutBinding.bottom))
        val tabLayoutHeight = appbarLayoutHeight - (b.includedPage.root.top)

        b.includedPage.root.apply {
            val params = layoutParams as ViewGroup.LayoutParams
            params.height = tabLayoutHeight
            layoutParams = params
        }
        (fragment.binding!! as TabsLayoutBinding).root.removeOnLayoutChangeListener(bindingRef.element)
    }
}
