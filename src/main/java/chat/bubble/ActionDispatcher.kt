/*
 * Routes a list click to a screen action chosen by the constructor's type. Type 0 treats the
 * clicked object as a CardContainer on a BelviViaFragment and sends a matching event to that
 * fragment's main view model. Type 2 treats it as an ActionItem on a PickerBottomSheet, hands it
 * to the sheet's listener and closes the sheet. Each handled click returns true, and any other
 * type throws IllegalStateException.
 */
package chat.bubble

import android.util.Log
import androidx.fragment.app.Fragment
import app.belvivia.BelviViaViewModel
import app.feed.item.CardContainer
import app.attachment.ActionItem
import app.attachment.PickerItem
import com.fenterio.common.model.OpenRankSetsType
import com.fenterio.main.bubble_chat.ui.BelviViaFragment
import functions.TernaryFunction
import picker.PickerBottomSheet

// Item click handler shared by several screens; type selects the screen.
class ActionDispatcher(
    private val fragment: Fragment,
    private val type: Int,
) : TernaryFunction<Any, String?, Int, Boolean> {
    override fun invoke(p1: Any, p2: String?, p3: Int): Boolean {
        when (type) {
            0 -> {
                p1 as CardContainer
                // The card's viewType picks the rank-set kind: viewType 6 gives USER_SET and so an
                // OpenTarget event carrying the card id, while any value outside 1 to 9 gives null
                // and sends nothing.
                val action = when (p1.viewType) {
                    1, 2, 3, 4 -> OpenRankSetsType.TITLE_SET
                    5, 6 -> OpenRankSetsType.USER_SET
                    7 -> OpenRankSetsType.PERSONA_SET
                    8 -> OpenRankSetsType.UNIVERSE_SET
                    9 -> OpenRankSetsType.SCENE_SET
                    else -> null
                }
                // This cast throws ClassCastException if a type-0 dispatcher was built for another
                // kind of fragment; the earlier cast fails the same way for an item that is not a
                // card.
                val belviViaFragment = fragment as BelviViaFragment
                when (action) {
                    OpenRankSetsType.TITLE_SET -> with(belviViaFragment.mainViewModel) {
                        sendEvent(events, BelviViaViewModel.BelviViaEvent.OpenItem(p1))
                    }
                    OpenRankSetsType.USER_SET -> with(belviViaFragment.mainViewModel) {
                        sendEvent(events, BelviViaViewModel.BelviViaEvent.OpenTarget(p1.id))
                    }
                    OpenRankSetsType.PERSONA_SET -> with(belviViaFragment.mainViewModel) {
                        sendEvent(events, BelviViaViewModel.BelviViaEvent.OpenRoute(p1.id))
                    }
                    OpenRankSetsType.UNIVERSE_SET -> with(belviViaFragment.mainViewModel) {
                        sendEvent(events, BelviViaViewModel.BelviViaEvent.ShowMessage(p1.id))
                    }
                    OpenRankSetsType.SCENE_SET -> with(belviViaFragment.mainViewModel) {
                        sendEvent(events, BelviViaViewModel.BelviViaEvent.OpenLink(p1.id))
                    }
                    else -> Unit
                }
            }
            2 -> {
                p1 as ActionItem
                (fragment as PickerBottomSheet).apply {
                    // A failing listener is only logged, so dismiss still runs and the sheet
                    // closes either way.
                    try {
                        listener?.onPick(p1)
                    } catch (e: Exception) {
                        Log.e("ActionDispatcher", "Picker listener failed for picked action item", e)
                    }
                    dismiss()
                }
            }
            else -> error("no branch for type $type in this version")
        }
        return true
    }
}
