package app.offerwall.placement

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.chatbot.callbacks2.UiClickHandler
import app.ui.callbacks.UiActionHandler
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkOfferwall
import com.tnkfactory.ad.basic.AdPlacementView
import com.tnkfactory.ad.basic.PlacementScrollViewLayout
import com.tnkfactory.ad.basic.TnkAdPlacementIconItem
import com.tnkfactory.ad.PlacementEventListener

class TnkPlacementBinder(private val owner: FragmentActivity) : PlacementBinder {

    private lateinit var placementView: AdPlacementView

    override fun bind(
        placementId: String?,
        parent: FrameLayout,
        tnkOfferwall: TnkOfferwall,
        clickHandler: UiClickHandler?,
        dispatcher: UiActionHandler?
    ) {
        // Each call reassigns placementView and adds it to parent; nothing here removes a view
        // added earlier.
        placementView = tnkOfferwall.getAdPlacementView(owner)
        parent.addView(placementView)

        // Listeners are attached even when no placement id is given, so the view still reports
        // touches.
        // The placement's taps go to the screen's dispatcher when one is given: the ad's id for an
        // ad, the offerwall for the more link.
        placementView.placementEventListener = object : PlacementEventListener {
            override fun didMoreLinkClicked() {
                dispatcher?.invoke(tnkOfferwall)
            }

            override fun didAdItemClicked(adid: String, appName: String) {
                dispatcher?.invoke(adid)
            }
        }
        placementView.setOnTouchListener(ActionDownListener(clickHandler))

        // Only load ads when a placement id is given: one column, ten rows per page
        if (!placementId.isNullOrEmpty()) {
            // The item and layout types are registered for this id before loadAdList asks for the
            // list.
            TnkAdConfig.setPlacementLayout(
                placementId,
                TnkAdPlacementIconItem::class,
                PlacementScrollViewLayout::class
            )
            placementView.spanCount = 1
            placementView.pageRowCount = 10
            placementView.loadAdList(placementId)
        }
    }
}
