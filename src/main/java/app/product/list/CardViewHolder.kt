/*
 * Holds nine child views of a card row, looked up once by resource ID. style and rootScore are
 * CardViews; itemIcon, mainBox and rootInfo are ImageViews; the rest are TextViews.
 * ModeClickListener passes this holder to CampRewardListener when its mode is not 0.
 */
package app.product.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val rootScore: CardView
    val itemIcon: ImageView
    val mainBox: ImageView
    val smTitle: TextView
    val bgImgTop: TextView
    val chipType: TextView
    val style: CardView
    val rootInfo: ImageView
    val textInfo: TextView

    /**
     * Each cast throws if the inflated layout has a different view type at that ID.
     */
    init {
        rootScore = itemView.findViewById<View>(2131362883) as CardView
        itemIcon = itemView.findViewById<View>(2131362763) as ImageView
        mainBox = itemView.findViewById<View>(2131362759) as ImageView
        smTitle = itemView.findViewById<View>(2131363677) as TextView
        bgImgTop = itemView.findViewById<View>(2131363704) as TextView
        chipType = itemView.findViewById<View>(2131363699) as TextView
        style = itemView.findViewById<View>(2131362430) as CardView
        rootInfo = itemView.findViewById<View>(2131362757) as ImageView
        textInfo = itemView.findViewById<View>(2131363689) as TextView
    }
}
