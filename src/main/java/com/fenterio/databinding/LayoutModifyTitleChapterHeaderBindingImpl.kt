/*
 * Drives a chapter-list header from a ChapterListModule: a count label, two order-editing controls
 * and an add-chapter layout. The module's editOrderEnable and countText LiveData are registered as
 * local fields 0 and 1, so their updates return through onFieldChange and set dirty bits 0x1 and
 * 0x2. Setting the module sets 0x4 and invalidateAll sets 0x8. executeBindingsInternal then
 * re-reads and re-registers only the LiveData whose own bit, the module bit or the full-rebind bit
 * is set, and pushes the values to the views.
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
import androidx.lifecycle.LiveData
import binding.TextBindingAdapter
import chapter.ChapterListModule
import view.ViewBindingAdapters

/**
 * The 2 passed on is the count of observed local fields, matching the two LiveData registration
 * ids used below. The four view casts pick slots from the array that mapBindings fills.
 */
class LayoutModifyTitleChapterHeaderBindingImpl private constructor(
    component: DataBindingComponent?, view: View, bindings: Array<Any?>) : BaseChapterHeaderBinding(
    component,
    view,
    2,
    bindings[1] as AppCompatTextView,
    bindings[2] as AppCompatImageView,
    bindings[4] as LinearLayoutCompat,
    bindings[3] as AppCompatTextView) {

    private val mboundView0: ConstraintLayout
    // dirty bits of the pending bindings
    private var mDirtyFlags: Long = -1

    /**
     * mapBindings collects 5 views from the inflated layout into the array that the private
     * constructor reads by index.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component,
        view,
        ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds))

    init {
        // The tags only served to let mapBindings find each view, and clearing them leaves each
        // view's tag free.
        this.chapterCount.tag = null
        this.enableToChangeOrder.tag = null
        this.layoutAddChapter.tag = null
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.tag = null
        this.submitToChangeOrder.tag = null

        setRootTag(view)
        invalidateAll()
    }

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        this.executeBindingsInternal(dirtyFlags)
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) {
        mDirtyFlags != 0L
    }

    override fun invalidateAll() = synchronized(this) {
        mDirtyFlags = 0x8L
    }.also { super.requestRebind() }

    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = when (localFieldId) {
        0 -> onChangeModuleEditOrderEnable(`object` as LiveData<Boolean>?,
            fieldId)
        1 -> onChangeModuleCountText(`object` as LiveData<CharSequence>?, fieldId)
        else -> false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (67 == variableId) {
            setModule(variable as ChapterListModule?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    private fun onChangeModuleEditOrderEnable(data: LiveData<Boolean>?, fieldId: Int): Boolean {
        // Only a fieldId of 0 counts as a change of the LiveData value itself; other ids leave the
        // mask untouched.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeModuleCountText(data: LiveData<CharSequence>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    /**
     * Setting a new module sets bit 0x4, which makes the next pass look up both LiveData on it
     * again and move the registrations over.
     */
    override fun setModule(module: ChapterListModule?) {
        this.mModule = module
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }

        notifyPropertyChanged(67)
        super.requestRebind()
    }

    private fun executeBindingsInternal(dirtyFlags: Long) {
        var moduleEditOrderEnableViewBindingAdapterIsVisibleModuleGetValueLayoutAddChapterAndroidBooleanViewLayoutAddChapterModuleGetValueSubmitToChangeOrderAndroidBooleanView: Boolean
        var moduleGetValue: Boolean
        val moduleCountTextJavaLangCharSequence: CharSequence?
        val module = mModule
        var moduleCountTextLiveData: LiveData<CharSequence>? = null
        var moduleEditOrderEnableLiveData: LiveData<Boolean>? = null
        // 0xF means any of the four bits; with none set, both values keep their defaults and no
        // view is touched.
        if (dirtyFlags and 0xFL != 0L) {
            // 0xD covers the editOrderEnable, module and full-rebind bits; 0xE below covers the
            // countText, module and full-rebind bits.
            if (dirtyFlags and 0xDL != 0L) {
                moduleEditOrderEnableLiveData = if ((module != null)) module.editOrderEnable else null
                // Registering under id 0, or unregistering when null, ties later updates of this
                // LiveData to onChangeModuleEditOrderEnable.
                updateLiveDataRegistration(0, moduleEditOrderEnableLiveData)
                // safeUnbox turns a null module, a null LiveData or a null value into false.
                moduleEditOrderEnableViewBindingAdapterIsVisibleModuleGetValueLayoutAddChapterAndroidBooleanViewLayoutAddChapterModuleGetValueSubmitToChangeOrderAndroidBooleanView = ViewDataBinding.safeUnbox(
                    moduleEditOrderEnableLiveData?.value)
                // Example: if editOrderEnable holds true, moduleGetValue is false.
                // enableToChangeOrder and layoutAddChapter then get false and submitToChangeOrder
                // gets true; a null value reverses all three.
                moduleGetValue = ViewDataBinding.safeUnbox(!moduleEditOrderEnableViewBindingAdapterIsVisibleModuleGetValueLayoutAddChapterAndroidBooleanViewLayoutAddChapterModuleGetValueSubmitToChangeOrderAndroidBooleanView)
            } else {
                moduleGetValue = false
                moduleEditOrderEnableViewBindingAdapterIsVisibleModuleGetValueLayoutAddChapterAndroidBooleanViewLayoutAddChapterModuleGetValueSubmitToChangeOrderAndroidBooleanView = false
            }
            if (dirtyFlags and 0xEL != 0L) {
                moduleCountTextLiveData = if ((module != null)) module.countText else null
                updateLiveDataRegistration(1, moduleCountTextLiveData)
                moduleCountTextJavaLangCharSequence = moduleCountTextLiveData?.value
            } else {
                moduleCountTextJavaLangCharSequence = null
            }
        } else {
            moduleGetValue = false
            moduleCountTextJavaLangCharSequence = null
            moduleEditOrderEnableViewBindingAdapterIsVisibleModuleGetValueLayoutAddChapterAndroidBooleanViewLayoutAddChapterModuleGetValueSubmitToChangeOrderAndroidBooleanView = false
        }
        // When countText alone changes (0x2), only the count label is rewritten. The order
        // controls are skipped because 0x2 lies outside 0xD.
        if (dirtyFlags and 0xEL != 0L) {
            TextBindingAdapter.setText(this@LayoutModifyTitleChapterHeaderBindingImpl.chapterCount,
                moduleCountTextJavaLangCharSequence)
        }
        if (dirtyFlags and 0xDL != 0L) {
            // enableToChangeOrder and submitToChangeOrder receive opposite values, so exactly one
            // of them is passed true.
            ViewBindingAdapters.setVisible(
                this@LayoutModifyTitleChapterHeaderBindingImpl.enableToChangeOrder,
                moduleGetValue)
            layoutAddChapter.setEnabled(moduleGetValue)
            ViewBindingAdapters.setVisible(
                this@LayoutModifyTitleChapterHeaderBindingImpl.submitToChangeOrder,
                moduleEditOrderEnableViewBindingAdapterIsVisibleModuleGetValueLayoutAddChapterAndroidBooleanViewLayoutAddChapterModuleGetValueSubmitToChangeOrderAndroidBooleanView)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
