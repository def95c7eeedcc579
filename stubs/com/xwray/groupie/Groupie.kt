/*
 * Stand-in for the Groupie list library (com.xwray.groupie; not served by a registry): items that
 * name their layout and bind their views, sections that group them, and a RecyclerView adapter
 * that shows them. Only the members the tree calls, written from its callers.
 */
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** One or more items shown in a row. */
interface Group {
    fun getGroupItemCount(): Int

    fun getGroupItem(position: Int): Item<*>

    /** Called by a section or adapter that holds this group, to hear about changes. */
    fun setChangeListener(listener: (() -> Unit)?) {}
}

open class GroupieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/** One row: its layout and how it binds its views. */
abstract class Item<VH : GroupieViewHolder> : Group {
    abstract fun getLayout(): Int

    abstract fun bind(viewHolder: VH, position: Int)

    open fun getSpanSize(spanCount: Int, position: Int): Int = spanCount

    @Suppress("UNCHECKED_CAST")
    open fun createViewHolder(itemView: View): VH = GroupieViewHolder(itemView) as VH

    override fun getGroupItemCount(): Int = 1

    override fun getGroupItem(position: Int): Item<*> = this
}

/** Groups shown one after another. */
open class Section : Group {
    private val children = ArrayList<Group>()
    private var changeListener: (() -> Unit)? = null

    override fun setChangeListener(listener: (() -> Unit)?) {
        changeListener = listener
    }

    private fun changed() {
        changeListener?.invoke()
    }

    fun add(group: Group) {
        group.setChangeListener { changed() }
        children.add(group)
        changed()
    }

    fun addAll(groups: Collection<Group>) {
        groups.forEach { it.setChangeListener { changed() } }
        children.addAll(groups)
        changed()
    }

    fun update(groups: Collection<Group>) {
        children.clear()
        addAll(groups)
    }

    fun clear() {
        children.clear()
        changed()
    }

    override fun getGroupItemCount(): Int = children.sumOf { it.getGroupItemCount() }

    override fun getGroupItem(position: Int): Item<*> {
        var rest = position
        for (child in children) {
            val count = child.getGroupItemCount()
            if (rest < count) return child.getGroupItem(rest)
            rest -= count
        }
        throw IndexOutOfBoundsException("position $position of ${getGroupItemCount()}")
    }
}

/** Shows groups in a RecyclerView; an item's layout is its view type. */
open class GroupAdapter<VH : GroupieViewHolder> : RecyclerView.Adapter<VH>() {
    private val groups = ArrayList<Group>()

    var spanCount: Int = 1

    val spanSizeLookup: GridLayoutManager.SpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int = getItem(position).getSpanSize(spanCount, position)
    }

    fun getItem(position: Int): Item<*> {
        var rest = position
        for (group in groups) {
            val count = group.getGroupItemCount()
            if (rest < count) return group.getGroupItem(rest)
            rest -= count
        }
        throw IndexOutOfBoundsException("position $position of $itemCount")
    }

    fun add(group: Group) {
        group.setChangeListener { notifyDataSetChanged() }
        groups.add(group)
        notifyDataSetChanged()
    }

    fun addAll(newGroups: Collection<Group>) {
        newGroups.forEach { it.setChangeListener { notifyDataSetChanged() } }
        groups.addAll(newGroups)
        notifyDataSetChanged()
    }

    fun update(newGroups: Collection<Group>) {
        groups.forEach { it.setChangeListener(null) }
        groups.clear()
        addAll(newGroups)
    }

    fun clear() {
        groups.forEach { it.setChangeListener(null) }
        groups.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = groups.sumOf { it.getGroupItemCount() }

    override fun getItemViewType(position: Int): Int = getItem(position).getLayout()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val item = (0 until itemCount).map { getItem(it) }.first { it.getLayout() == viewType }
        return (item as Item<VH>).createViewHolder(view)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: VH, position: Int) {
        (getItem(position) as Item<VH>).bind(holder, position)
    }
}

open class GroupieAdapter : GroupAdapter<GroupieViewHolder>()
