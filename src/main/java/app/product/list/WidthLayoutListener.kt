/*
 * A one-shot layout listener that gives cards a shared width taken from adapter.cardWidth.
 */
package app.product.list

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout

class WidthLayoutListener(
    val holder: ProductViewHolder,
    val adapter: CampAdapter
) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // It removes itself first, so it runs once per registration.
        holder.cardView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        if (adapter.cardWidth == 0f) return
        // Example: with cardWidth 400 and a 360-pixel card, cardWidth drops to 360 and this card
        // is set to 360.
        if (adapter.cardWidth > holder.cardView.width) adapter.cardWidth =
            holder.cardView.width.toFloat()
        val params = holder.cardView.layoutParams as ConstraintLayout.LayoutParams
        params.width = adapter.cardWidth.toInt()
        holder.cardView.layoutParams = params
    }
}
