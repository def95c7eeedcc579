/*
 * Contract for putting an ad placement view into a parent layout, with an optional placement id,
 * click handler and action dispatcher.
 */
package app.offerwall.placement

import android.widget.FrameLayout
import app.chatbot.callbacks2.UiClickHandler
import app.ui.callbacks.UiActionHandler
import com.tnkfactory.ad.TnkOfferwall

interface PlacementBinder {
    fun bind(
        placementId: String?,
        parent: FrameLayout,
        tnkOfferwall: TnkOfferwall,
        clickHandler: UiClickHandler?,
        dispatcher: UiActionHandler?
    )
}
