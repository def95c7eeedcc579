/*
 * Builds the row views of the purchased-titles list and binds each purchased title through its
 * data binding.
 */
package com.fenterio.main.my.ui

import adapter.BaseViewHolder
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ReplyBinding
import app.extension.inflateView
import app.my.library.model.PurchasedItem
import com.fenterio.R
import com.fenterio.common.model.AdapterItem

/**
 * Rows of the library's purchased-titles list (MyPurchasedFragment): one row kind, a purchased title
 * (view_my_title_purchased_item, bound through its binding's view model).
 */
object MessageDifferntiator : AdapterItem.Helper<PurchasedItem>() {
    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PurchasedItem> =
        when (viewType) {
            // Only view type 0 has a real row; any other type gets an empty holder.
            0 -> TitleViewHolder(parent)
            else -> emptyViewHolder(parent)
        }

    private class TitleViewHolder(parent: ViewGroup) :
        BaseViewHolder<PurchasedItem>(parent.inflateView(R.layout.view_my_title_purchased_item)) {
        /**
         * bind returns null for a layout without data binding, and the non-null assertion fails at
         * creation.
         */
        private val binding: ReplyBinding = DataBindingUtil.bind(itemView)!!

        override var item: PurchasedItem?
            get() = binding.viewModel
            set(item) {
                // The setter assumes a Title, so any other PurchasedItem kind fails the cast.
                binding.setViewModel(item as PurchasedItem.Title)
                binding.executePendingBindings()
            }
    }
}
