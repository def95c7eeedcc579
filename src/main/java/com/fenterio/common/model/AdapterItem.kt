package com.fenterio.common.model

import adapter.BaseViewHolder
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

/**
 * A row of a list: its [id] tells rows apart, its [viewType] picks the holder that shows it.
 */
interface AdapterItem {
    val id: String?
    val viewType: Int

    /**
     * Builds the holders of one list and binds items to them. A payload is the changed item itself.
     */
    abstract class Helper<A : AdapterItem> {

        abstract fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<A>

        open fun getViewType(item: AdapterItem): Int = item.viewType

        @Suppress("UNCHECKED_CAST")
        open fun bindByItem(holder: BaseViewHolder<*>, item: AdapterItem) {
            (holder as BaseViewHolder<AdapterItem>).item = item
        }

        open fun bindByItem(holder: BaseViewHolder<*>, item: AdapterItem, payloads: MutableList<Any>) {
            bindByItem(holder, item)
        }

        /** A holder with an empty view, for a view type the helper does not know. */
        fun <T> emptyViewHolder(parent: ViewGroup): BaseViewHolder<T> =
            object : BaseViewHolder<T>(View(parent.context)) {
                // Holds whatever is bound; nothing is bound before the first bind.
                override var item: T? = null
            }
    }

    companion object {
        /** Same row when the ids match, same content when the items are equal. */
        fun <A : AdapterItem> diffCallback(): DiffUtil.ItemCallback<A> = object : DiffUtil.ItemCallback<A>() {
            override fun areItemsTheSame(oldItem: A, newItem: A): Boolean = oldItem.id == newItem.id

            @Suppress("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: A, newItem: A): Boolean = oldItem == newItem

            override fun getChangePayload(oldItem: A, newItem: A): Any = newItem
        }

        /** As [diffCallback], comparing the new item against the old one. */
        fun <A : AdapterItem> diffCallbackReverse(): DiffUtil.ItemCallback<A> = object : DiffUtil.ItemCallback<A>() {
            override fun areItemsTheSame(oldItem: A, newItem: A): Boolean = newItem.id == oldItem.id

            @Suppress("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: A, newItem: A): Boolean = newItem == oldItem

            override fun getChangePayload(oldItem: A, newItem: A): Any = newItem
        }
    }
}
