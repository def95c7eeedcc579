/*
 * Binds an active flag and a total count to a list screen: active drives the RecyclerView's
 * visibility, and count picks the text of two labels. setActive() and setCount() each store their
 * value, raise their own bit and request a rebind. invalidateAll() sets the full-rebind bit that
 * both checks in executeBindings() include. Bindable ids 53 and 78 reach those setters through
 * setVariable().
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.fenterio.common.component.widget.CommonRecyclerView
import app.extension.setVisible

/**
 * Flag bits: 0x1 active, 0x2 count, 0x4 full rebind from invalidateAll(). 0x4 falls in both masks tested in
 * executeBindings().
 */
class ListCountBinding(
    d: androidx.databinding.DataBindingComponent?,
    root: View,
    countView: ConstraintLayout,
    contentView: CommonRecyclerView,
    titleView: AppCompatTextView,
    subtitleView: AppCompatTextView) : ListStateBinding(d, root, countView, contentView, titleView, subtitleView) {
    /**
     * Zero until a setter or invalidateAll() runs; accessed only under the instance lock.
     */
    @JvmField
    var mDirtyFlags = 0L

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Both values are read once so this pass uses a consistent pair.
        val active = this.active
        val totalCount = this.count
        val activeDirty = dirtyFlags and 0x5L
        val isActive = if (activeDirty != 0L) {
            // A null active unboxes to false, which hides the list.
            ViewDataBinding.safeUnbox(active)
        } else {
            false
        }
        val countDirty = dirtyFlags and 0x6L
        if (activeDirty != 0L) {
            // recyclerView's visibility follows active.
            recyclerView.setVisible(isActive)
        }
        if (countDirty != 0L) {
            // Null and 0 share a branch: either selects one resource, while any other count, such
            // as 5 or -1, selects the other.
            firstLabel.setText(if (totalCount != null && totalCount != 0) firstLabel.context.getString(2131952264)
                    else firstLabel.context.getString(2131952315))
            // The count is appended after a space only when it is nonzero: 5 gives the string
            // followed by " 5", while null or 0 gives the string alone.
            secondLabel.setText(if (totalCount != null && totalCount != 0) secondLabel.context.getString(2131952305) + " " + totalCount
                    else secondLabel.context.getString(2131952305))
        }
    }

    override fun hasPendingBindings(): Boolean {
        // Pending exactly when any dirty bit is set.
        synchronized(this) { if (mDirtyFlags != 0L) { return true } }
        return false
    }

    /**
     * Replacing the mask with 0x4 refreshes both the list and the labels on the next pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Raises only 0x1, so the labels are left alone; observers receive id 53.
     */
    override fun setActive(Active: Boolean?) {
        this.active = Active
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(53)
        requestRebind()
    }

    /**
     * Raises only 0x2, so the list's visibility is left alone; observers receive id 78.
     */
    override fun setCount(Count: Int?) {
        this.count = Count
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(78)
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Maps one view id to slot 4.
            sViewsWithIds.put(2131363248, 4)
        }
    }

    /**
     * Ids 53 and 78 are cast to Boolean? and Int?; a wrong type throws ClassCastException, and any
     * other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            53 -> setActive(variable as Boolean?)
            78 -> setCount(variable as Int?)
            else -> return false
        }
        return true
    }
}
