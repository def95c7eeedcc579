/*
 * Routes a two-argument callback by kind, and the kind fixes both the target's type and the
 * argument types. Kind 0 reads a refresh flag from a result Bundle for a ChatBotFragment. Kind 3
 * restyles a Snackbar for a SignInFragment. Any other kind moves a CampViewHolder's page
 * indicator. A wrong pairing fails with ClassCastException.
 */
package app.chatbot.callbacks2

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.product.list.CampViewHolder
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.signing.sign_in.ui.SignInFragment
import com.google.android.material.snackbar.Snackbar

class FragmentResultDispatcher(
    private val target: Any,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val flag = (second as Bundle).getBoolean("KEY_UPDATE_SHAMPOO")
                // A missing key reads as false, so only an explicit true triggers the refresh.
                if (flag) {
                    (target as ChatBotFragment).viewModel.refreshShampoo()
                }
            }

            3 -> {
                val snackbar = first as Snackbar.SnackbarLayout
                val view = second as View
                // Turning clipping off lets children draw past the snackbar's own bounds instead
                // of being cut off.
                snackbar.clipChildren = false
                snackbar.clipToPadding = false
                val params = snackbar.layoutParams as FrameLayout.LayoutParams
                val fragment = target as SignInFragment
                // dimension resource used as the snackbar's bottom margin
                params.bottomMargin = fragment.resources.getDimensionPixelSize(2131166011)
                // Wrap-content width plus bottom-center gravity keeps the snackbar narrow and
                // centred above the margin.
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                params.gravity = (Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                snackbar.layoutParams = params
                // The second argument's view is centred the same way inside its FrameLayout
                // parent.
                val layoutParams = view.layoutParams as FrameLayout.LayoutParams
                layoutParams.gravity = (Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                view.layoutParams = layoutParams
            }

            else -> {
                // The first argument is a dot index and the second is a fractional offset toward
                // the next dot.
                val position = first as Int
                val positionOffset = second as Float
                with(target as CampViewHolder) {
                    // At offset 0 the indicator snaps to the current dot; an index with no child
                    // leaves it where it was.
                    if (positionOffset == 0f) {
                        val childAt = noData.llUnselectedIndicators.getChildAt(position)
                        if (childAt != null) {
                            noData.selectedIndicator?.x = childAt.x
                        }
                    } else {
                        val childAt = noData.llUnselectedIndicators.getChildAt(position)
                        val nextChildAt = noData.llUnselectedIndicators.getChildAt(position + 1)
                        if (childAt == null) {
                            // With no dot at the index, the indicator is scaled toward dot 1: dot
                            // 1 at x 40 with offset 0.5 gives 20, and a missing dot 1 gives 0.
                            val positiveNextChildAt =
                                noData.llUnselectedIndicators.getChildAt(1)
                            val firstX = positiveNextChildAt?.x ?: 0f
                            noData.selectedIndicator?.x = firstX * positionOffset
                        } else if (nextChildAt == null) {
                            noData.selectedIndicator?.x =
                                childAt.x * (1 - positionOffset)
                        } else {
                            // Otherwise the indicator is interpolated between the two dots: x 100
                            // and 160 at offset 0.25 gives 100 + 60 × 0.25 = 115.
                            val targetX = childAt.x
                            val targetWidth = nextChildAt.x - childAt.x
                            noData.selectedIndicator?.x =
                                targetX + targetWidth * positionOffset
                        }
                    }
                }
            }
        }
    }
}
