/*
 * Holds the card views CampAdapter fills for one campaign. They are found by id when the holder is
 * built, so binding a recycled card needs no further lookups.
 */
package app.product.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenterio.R

/**
 * A carousel page's campaign card (CampAdapter): its views, looked up once per holder in the layout CampAdapter
 * inflates (nstation_carousel_item).
 */
class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The root is the item view itself, not a child looked up by id.
     */
    val root: View = itemView
    /**
     * Each lookup is assigned to a non-null type, so a layout missing any of these ids fails as
     * soon as the holder is constructed.
     */
    val constraint: ConstraintLayout = itemView.findViewById(R.id.nst_card_constraint)
    val cardView: View = itemView.findViewById(R.id.nst_card_view)
    val thumbnail: ImageView = itemView.findViewById(R.id.nst_card_thumbnail)
    val logoView: ImageView = itemView.findViewById(R.id.nst_card_logo)
    val badgeView: View = itemView.findViewById(R.id.nst_card_badge)
    val appIconView: ImageView = itemView.findViewById(R.id.nst_card_app_icon)
    val titleView: TextView = itemView.findViewById(R.id.nst_card_title)
    val subtitle: TextView = itemView.findViewById(R.id.nst_card_subtitle)
    val extraView: View = itemView.findViewById(R.id.nst_card_extra)
    val bottomBar: View = itemView.findViewById(R.id.nst_card_bottom_bar)
    val priceView: TextView = itemView.findViewById(R.id.nst_card_price)
    val ctaView: TextView = itemView.findViewById(R.id.nst_card_cta)
    val overlay: View = itemView.findViewById(R.id.nst_card_overlay)
}
