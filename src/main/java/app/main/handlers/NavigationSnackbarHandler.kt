/*
 * Acts as a two-argument callback whose work depends on variant. Variant 0 reads an ExploreSetting
 * from the bundle in the second argument and publishes it to the view model's exploreSetting
 * value. It uses the class-typed getter on API 33 and later. A missing entry leaves the value
 * unchanged. Other variants take a snackbar layout and a view, turn off clipping, and pin both to
 * the bottom centre.
 */
package app.main.handlers

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import app.explore.ExploreSetting
import com.fenterio.main.ui.NavigationFragment
import com.google.android.material.snackbar.Snackbar

// Variant 0 receives an explore setting result; any other variant lays out a snackbar.
class NavigationSnackbarHandler(
    private val fragment: NavigationFragment,
    private val variant: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {
        when (variant) {
            0 -> {
                val bundle = second as Bundle
                // The key is the class's simple name, so the sender must store the setting under
                // that same name.
                val key = ExploreSetting::class.java.simpleName
                val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable(key, ExploreSetting::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>(key) as? ExploreSetting
                }
                (parcelable as ExploreSetting?)?.let { exploreSetting ->
                    fragment.viewModel.exploreSetting.value = exploreSetting
                }
            }
            else -> {
                val layout = first as Snackbar.SnackbarLayout
                val view = second as View
                layout.setClipChildren(false)
                layout.setClipToPadding(false)
                // These casts need a FrameLayout parent; other params types would throw
                // ClassCastException.
                val params = layout.layoutParams as FrameLayout.LayoutParams
                params.bottomMargin = fragment.resources.getDimensionPixelSize(2131166011)
                params.width = FrameLayout.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                // Reassigning the params makes the layout apply the changed margin, width and
                // gravity.
                layout.layoutParams = params
                val viewParams = view.layoutParams as FrameLayout.LayoutParams
                viewParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                view.layoutParams = viewParams
            }
        }
    }
}
