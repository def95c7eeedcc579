/*
 * Sends a click to CampAdapter.bindCamp with the campaign at the holder's current adapter
 * position.
 */
package app.product.list

import android.view.View

class ItemClickListener(
    val holder: ProductViewHolder,
    val adapter: CampAdapter
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        adapter.bindCamp(adapter.camps!!.get(holder.adapterPosition), holder)
    }
}
