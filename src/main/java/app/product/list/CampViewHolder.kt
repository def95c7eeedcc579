/*
 * Holds eight child views of one row layout. Each is looked up once by resource ID and cast to its
 * declared type, and a cast throws if the layout has a different view type at that ID. Go by the
 * types, not the names: pagerIndicator holds ChipButtons, itemStyle holds a LoopingViewPager, and
 * noData holds a CustomShapePagerIndicator.
 */
package app.product.list

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.mitetix.nstation.ui.control.ChipButtons
import com.mitetix.nstation.ui.control.CustomShapePagerIndicator
import com.mitetix.nstation.ui.control.LoopingViewPager

class CampViewHolder(itemLayoutView: View) :
    RecyclerView.ViewHolder(itemLayoutView) {
    val style: LinearLayout
    val chipType: TextView
    val mainBox: ConstraintLayout
    val rootTitle: TextView
    val orderBtn: LinearLayout
    val itemStyle: LoopingViewPager
    val noData: CustomShapePagerIndicator
    val pagerIndicator: ChipButtons

    /**
     * Lookups happen only here, so binding code can use the fields without calling findViewById
     * again.
     */
    init {
        pagerIndicator = itemLayoutView.findViewById<View>(2131362068) as ChipButtons
        style = itemLayoutView.findViewById<View>(2131362887) as LinearLayout
        chipType = itemLayoutView.findViewById<View>(2131363702) as TextView
        mainBox = itemLayoutView.findViewById<View>(2131362077) as ConstraintLayout
        rootTitle = itemLayoutView.findViewById<View>(2131363647) as TextView
        orderBtn = itemLayoutView.findViewById<View>(2131362879) as LinearLayout
        itemStyle = itemLayoutView.findViewById<View>(2131362900) as LoopingViewPager
        noData = itemLayoutView.findViewById<View>(2131362421) as CustomShapePagerIndicator
    }
}
