/*
 * A generic ListAdapter that forwards view-type lookup, holder creation and binding to an
 * AdapterItem.Helper. Lists are diffed with AdapterItem.diffCallback.
 */
package app.chat.message

import adapter.BaseViewHolder
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.fenterio.common.model.AdapterItem

class ItemAdapter<A : AdapterItem>(
    private val helper: AdapterItem.Helper<A>
) : ListAdapter<A, BaseViewHolder<A>>(
    AdapterItem.diffCallback()
) {

    override fun getItemViewType(position: Int): Int {
        return helper.getViewType(getItem(position))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<A>, position: Int) {
        helper.bindByItem(holder, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<A> {
        return helper.viewHolder(parent, viewType)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<A>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the superclass falls back to the two-argument onBindViewHolder for a
        // full bind. Non-empty payloads go to the helper for a partial bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            helper.bindByItem(holder, getItem(position), payloads)
        }
    }
}
