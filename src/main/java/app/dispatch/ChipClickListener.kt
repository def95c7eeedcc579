/*
 * Handles a tap on one chip of a ChipButtons row. When the row has a listener, it records the
 * chip's ChipType, passes that type to the product adapter as a filter and refilters, then marks
 * only the tapped chip as selected.
 */
package app.dispatch

import android.view.View
import app.chatbot.ui.FragmentCallbacks
import app.product.list.ProductAdapter
import app.receiver.ChipType
import com.fenterio.R
import com.fenterio.common.component.Base2Fragment
import com.mitetix.nstation.ui.control.ChipButtons
import com.mitetix.nstation.ui.control.CustomChip

/** Click listener shared by several screens; [kind] selects which action runs on [target]. */
class ChipClickListener(val target: Any?, val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            else -> {
                val chip = v as CustomChip
                val chipButtons = target as ChipButtons
                if (chipButtons.chipClickListener != null) {
                    // An id outside these five leaves chipButtonType unchanged, so the adapter is
                    // refiltered with the previous type.
                    when (chip.id) {
                        R.id.chip_shopping -> chipButtons.chipButtonType = ChipType.ENTIRE
                        R.id.chip_all -> chipButtons.chipButtonType = ChipType.VISIT
                        R.id.chip_join -> chipButtons.chipButtonType = ChipType.JOIN
                        R.id.chip_quick_join -> chipButtons.chipButtonType = ChipType.QUICK_JOIN
                        R.id.chip_subscribe_sns -> chipButtons.chipButtonType = ChipType.SUBSCRIBE_SNS
                    }
                    val chipItemType: ChipType = chipButtons.chipButtonType
                    // The listener must be a FragmentCallbacks whose target is a ProductAdapter,
                    // and any other type throws ClassCastException.
                    val adapter: ProductAdapter =
                        (chipButtons.chipClickListener as FragmentCallbacks).target as ProductAdapter
                    adapter.filter = chipItemType
                    adapter.filterItems()
                }
                // Only the clicked chip stays selected.
                val childCount: Int = chipButtons.chipGroup.childCount
                // This loop runs even without a listener, so the selection highlight still moves,
                // and children that are not CustomChip are left alone.
                for (i in 0 until childCount) {
                    val childAt: View = chipButtons.chipGroup.getChildAt(i)
                    if (childAt is CustomChip) {
                        childAt.isSelected = (childAt == chip)
                    }
                }
            }
        }
    }
}
