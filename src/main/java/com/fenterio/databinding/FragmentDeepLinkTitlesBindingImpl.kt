/*
 * Binds a deep-link titles screen to a DeepLinkTitlesViewModel. The only dynamic value is a title
 * taken from a query parameter of the view model's uri and written into the text view in slot 1.
 * Callers set the view model through setVariable or setVm, which marks a dirty bit and requests a
 * rebind. executeBindings then snapshots and clears the bits under the object lock and updates the
 * view. Bit 0x1 means the view model changed and 0x2 means a full invalidation; no fields are
 * observed, so nothing else triggers a rebind.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBinding.IncludedLayouts
import binding.TextBindingAdapter
import com.fenterio.common.component.widget.CommonRecyclerView
import deeplink.DeepLinkTitlesViewModel
import java.util.regex.Pattern
import view.LocaleUtils

class FragmentDeepLinkTitlesBindingImpl private constructor(
  bindingComponent: DataBindingComponent?,
  root: View,
  bindings: Array<Any?>
) : DeepLinkTitlesBindingBase(bindingComponent, root, 0,
    bindings[4] as AppCompatImageView?,
    if (bindings[2] != null) ViewBindingHelper.bind(bindings[2] as View) else null,
    bindings[5] as CommonRecyclerView?,
    bindings[3] as ConstraintLayout?
) {
    /**
     * All bits are set until init runs invalidateAll, which replaces the value with 0x2.
     */
    private var mDirtyFlags = -0x1L
    private val mboundView0: ConstraintLayout

    private val mboundView1: AppCompatTextView

    /**
     * mapBindings fills six slots: 0 and 1 are the tagged root and title view, 2 is an included
     * layout, and 3 to 5 are found through the view ids in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))

    /**
     * Clears the binding tags on the two tagged views, links the root to this binding, then forces
     * a first full bind.
     */
    init {
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as AppCompatTextView
        mboundView1.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * Returns false for every field, because nothing was ever registered for observation.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // 107 is the only variable id accepted; any other id returns false and leaves the binding
        // untouched.
        if (107 == variableId) {
            setVm(variable as DeepLinkTitlesViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setVm(VmVariable: DeepLinkTitlesViewModel?) {
        mVm = VmVariable
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(107)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var localVmTitle: String? = null
        var dirtyFlags: Long
        // The flags are read and cleared under the lock, so a setVm that arrives during binding
        // sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0x0L
        }
        val vm = mVm
        // Mask 0x3 covers both the view-model bit and the full-invalidation bit, so either one
        // recomputes the title; with a null vm the title stays null and the text is set to null.
        if ((dirtyFlags and 0x3L) != 0L ) {
            if (vm != null) {
                // A language tag whose language is ko picks title_ko; every other language, en
                // included, picks title_en.
                val isKorean = LocaleUtils.toLocale(vm.languageTag).language == "ko"
                val uri = vm.uri
                // Example: a quoted value "Hello" becomes Hello; only one quote at each end is
                // removed, and a null parameter leaves the title null.
                val uriName: String? = uri.getQueryParameter(if (isKorean) {"title_ko"} else {"title_en"})
                // strip surrounding double quotes
                localVmTitle = uriName?.let { Pattern.compile("^\"|\"$").matcher(it).replaceAll("") }
            }
        }
        if ((dirtyFlags and 0x3L) != 0L ) {
            this.mboundView1.let { TextBindingAdapter.setText(it, localVmTitle) }
        }
    }

    companion object {
        private val sIncludes: IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131362890, 2)
            sViewsWithIds.put(2131363575, 3)
            sViewsWithIds.put(2131362097, 4)
            sViewsWithIds.put(2131363223, 5)
        }
    }
}
