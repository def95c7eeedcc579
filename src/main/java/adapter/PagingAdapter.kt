/*
 * Paged counterpart of the list adapter: PagingDataAdapter loads and diffs pages, while an
 * AdapterItem.Helper supplies view types, creates holders and binds them. getItem returns a
 * nullable value, which is cast to A before reaching the helper, and holders must be
 * BaseViewHolder instances.
 */
package adapter

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.extension.repeatOnCreated
import com.fenterio.common.model.AdapterItem
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

open class PagingAdapter<A : AdapterItem>(
    val helper: AdapterItem.Helper<A>, diffUtil: DiffUtil.ItemCallback<A>
) : PagingDataAdapter<A, RecyclerView.ViewHolder>(diffUtil) {

    /**
     * Defaults to AdapterItem.diffCallbackReverse, unlike the list adapter's diffCallback.
     */
    constructor(helper: AdapterItem.Helper<A>) : this(helper, AdapterItem.diffCallbackReverse<A>())

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position) as A
        return helper.getViewType(item)
    }

    /** Runs [block] each time the refresh load state changes to an error. */
    fun LifecycleOwner.collectRefresh(block: suspend (CombinedLoadStates) -> Unit) {
        // distinctUntilChangedBy on refresh drops emissions where only append or prepend state
        // moved, so one refresh failure runs block once; collectLatest cancels a still-running
        // block when a newer error arrives.
        repeatOnCreated {
            loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.Error }
                .collectLatest(block)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return helper.viewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        helper.bindByItem(holder as BaseViewHolder<A>, getItem(position) as A)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        // Empty payloads fall back to the full two-argument bind; otherwise the payloads go to the
        // helper.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder as BaseViewHolder<A>, position, payloads)
        } else {
            helper.bindByItem(holder as BaseViewHolder<A>, getItem(position) as A, payloads)
        }
    }
}
