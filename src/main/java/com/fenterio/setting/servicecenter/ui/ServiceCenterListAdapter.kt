/*
 * Shows FAQ items as rows of item_faq bound through IconTextItemBinding, fed by the lists
 * submitted to ListAdapter and diffed by Diff. Each row's click listener is set once, when its
 * holder is created, and reports the holder's position at the time of the tap.
 */
package com.fenterio.setting.servicecenter.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconTextItemBinding
import com.fenterio.R
import androidx.databinding.DataBindingUtil
import ui.faq.FaqAdapterItem

/** The service center's FAQ rows (item_faq); a tap on a row hands its position to [onToggle]. */
class ServiceCenterListAdapter(private val onToggle: (Int) -> Unit = {}) :
    ListAdapter<FaqAdapterItem, ServiceCenterListAdapter.FaqViewHolder>(Diff) {

    class FaqViewHolder(val binding: IconTextItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val binding = DataBindingUtil.inflate<IconTextItemBinding>(LayoutInflater.from(parent.context), R.layout.item_faq, parent, false)
        val holder = FaqViewHolder(binding)
        binding.root.setOnClickListener {
            // The position is read when the tap happens, so a row that has moved reports its new
            // place; NO_POSITION, as while the row is being removed, is dropped, and onToggle
            // never receives it.
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onToggle)
        }
        return holder
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        // Applies the new item at once, so the row has its content within this bind instead of on
        // the next frame.
        holder.binding.setItem(getItem(position))
        holder.binding.executePendingBindings()
    }

    private object Diff : DiffUtil.ItemCallback<FaqAdapterItem>() {
        /**
         * Rows are matched by subtitle alone: two items with the same subtitle count as the same
         * row, and a changed subtitle is treated as a removal plus an insertion; content equality
         * then uses the item's equals.
         */
        override fun areItemsTheSame(oldItem: FaqAdapterItem, newItem: FaqAdapterItem) = oldItem.subtitle == newItem.subtitle
        override fun areContentsTheSame(oldItem: FaqAdapterItem, newItem: FaqAdapterItem) = oldItem == newItem
    }
}
