/*
 * Non-paged list adapter whose view-type lookup, holder creation and binding all go to an
 * AdapterItem.Helper, while ListAdapter diffs submitted lists with the given callback. Holders
 * made by the helper must be BaseViewHolder instances, since each bind casts to it.
 */
package adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenterio.common.model.AdapterItem

open class DiffListAdapter<A : AdapterItem>(
    val helper: AdapterItem.Helper<A>, diffUtil: DiffUtil.ItemCallback<A>
) : ListAdapter<A, RecyclerView.ViewHolder>(diffUtil) {

    /**
     * Falls back to AdapterItem.diffCallback when no callback is given.
     */
    constructor(helper: AdapterItem.Helper<A>) : this(helper, AdapterItem.diffCallback<A>())

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return helper.getViewType(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return helper.viewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        helper.bindByItem(holder as BaseViewHolder<A>, getItem(position))
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        // Empty payloads mean a full rebind through the two-argument overload; otherwise the
        // helper gets the payloads for a partial update.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder as BaseViewHolder<A>, position, payloads)
        } else {
            helper.bindByItem(holder as BaseViewHolder<A>, getItem(position), payloads)
        }
    }
}
