/*
 * Binds a background-effect music row to a ContentMusicItem. setItem stores the item, raises flag
 * 0x1 under the binding's lock and requests a rebind, and invalidateAll sets 0x2 for a full
 * refresh. executeBindings clears the flags and, when either bit is set, writes a label with
 * optional play time and sets the visibility of the repetition and more-options icons.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import bindingadapters.ViewAdapters
import chatcontent.ContentItem.ContentMusicItem
import com.fenterio.R
import com.google.android.material.imageview.ShapeableImageView
import textadapters.TextAdapters

class ViewContentBackgroundEffectMusicItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewContentBackgroundEffectMusicItemBinding(
    bindingComponent,
    root,
    0,
    bindings[4] as LinearLayoutCompat?,
    bindings[5] as ShapeableImageView?,
    bindings[2] as AppCompatImageView?,
    bindings[3] as AppCompatImageView?,
    ) {

    /**
     * Six slots are filled: 0 to 3 come from view tags, while the line and material_shape_view ids
     * fill slots 4 and 5.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds)
    )

    // dirty flag
    private var mDirtyFlags: Long = -0x1

    /**
     * Slots 0 and 1 are not handed to the parent, so they are kept here.
     */
    private val rootLayout: ConstraintLayout = bindings[0] as ConstraintLayout
    private val playTimeText: AppCompatTextView = bindings[1] as AppCompatTextView

    /**
     * Clears the binding tags, attaches this binding to root, and sets flag 0x2 for the first
     * bind.
     */
    init {
        rootLayout.tag = null
        playTimeText.tag = null
        moreOptions.tag = null
        repetition.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) {
        mDirtyFlags != 0L
    }

    /**
     * Returns false for any id other than 60, so the caller knows the variable does not belong to
     * this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // id of the "item" binding variable
            60 -> setItem(variable as ContentMusicItem?)
            else -> return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    /**
     * The item is stored before the dirty bit, so the requested rebind reads it.
     */
    override fun setItem(item: ContentMusicItem?) {
        this.mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item: ContentMusicItem? = mItem
        var textRes: String? = null
        var showRepetition = false
        var showMoreOptions = false
        // A null item skips the block, leaving textRes null and both icons hidden when the views
        // are written.
        if ((dirtyFlags and 0x3L) != 0L && item != null) {
            // A repeat count of 3 or -1 shows the repetition icon, while 1 or 0 hides it.
            showRepetition = item.repeatCount() > 1 || item.repeatCount() == -1
            showMoreOptions = item.recyclerItemIsSelected
            val context = root.context
            // The text is looked up through the root view's context on each bind.
            val string = context.getString(2131951794)
            val playTime: String? = item.audio?.playTime
            // With playTime "1:05" the text is the looked-up string, a space, then "1:05"; a null
            // playTime leaves only the looked-up string.
            textRes = if (playTime == null) string else string + " " + playTime
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            TextAdapters.setText(playTimeText, textRes)
            // moreOptions is visible only while the row is selected.
            ViewAdapters.setVisible(moreOptions, showMoreOptions)
            ViewAdapters.setVisible(repetition, showRepetition)
        }
    }

    companion object {
        private val includes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.line, 4)
            put(R.id.material_shape_view, 5)
        }
    }
}
