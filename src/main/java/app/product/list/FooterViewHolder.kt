package app.product.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The nstation list's last row (nstation_list_footer): space below the campaigns; ProductAdapter binds nothing on it. */
class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
