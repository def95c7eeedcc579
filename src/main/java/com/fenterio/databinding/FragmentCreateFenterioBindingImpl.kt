/*
 * Binds the create fenterio fragment's layout, which observes no data. The constructor wraps four
 * included sections in their own binding classes, but only after checking that each one contains
 * its required text view. It also wraps an options section, without any such check. The only bound
 * value is the toolbar title, which comes from a string resource when executeBindings consumes the
 * single dirty bit 0x1 that invalidateAll sets.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBindings
import com.fenterio.common.component.widget.ToolbarLayout
import kotlin.jvm.internal.G_2

class FragmentCreateFenterioBindingImpl : FragmentCreateFenterioBinding {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes = null
            // Maps view ids to slots 4 to 11 of the bindings array; slot 0 is the root, and slots
            // 1 to 3 are located by the tags the constructor clears.
            sViewsWithIds = SparseIntArray().apply {
                put(2131362395, 4)
                put(2131362392, 5)
                put(2131362390, 6)
                put(2131362388, 7)
                put(2131362387, 8)
                put(2131363609, 9)
                put(2131362097, 10)
                put(2131363307, 11)
            }
        }
    }

    private var mDirtyFlags = -0x1L
    private val mboundView0: ConstraintLayout
    private val mboundView2: LinearLayoutCompat
    private val mboundView3: LinearLayout

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds)
    )

    // Included layouts are bound here; each one fails fast when its required text view is missing
    private constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, view, 0, bindings[10] as ConstraintLayout?,
        bindings[8]?.let {
            // If mapBindings left this slot null, ?.let skips the block and the superclass
            // receives null for this section.
            val view1 = it as View
            // Only this one child id is checked; the section's root must still be a
            // ConstraintLayout, or the cast below throws.
            if (ViewBindings.findChildViewById<AppCompatTextView>(view1, 2131363579) == null) {
                val resourceName = view1.resources.getResourceName(2131363579)
                // getResourceName puts the readable id name into the exception message instead of
                // the raw number.
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            LayoutTitleBinding(view1 as ConstraintLayout)
        },
        bindings[7]?.let {
            val view1 = it as View
            if (ViewBindings.findChildViewById<AppCompatTextView>(view1, 2131363578) == null) {
                val resourceName = view1.resources.getResourceName(2131363578)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            LayoutSubtitleBinding(view1 as ConstraintLayout)
        },
        bindings[6]?.let {
            val view1 = it as View
            if (ViewBindings.findChildViewById<AppCompatTextView>(view1, 2131363582) == null) {
                val resourceName = view1.resources.getResourceName(2131363582)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            LayoutAmountBinding(view1 as ConstraintLayout)
        },
        bindings[5]?.let {
            val view1 = it as View
            if (ViewBindings.findChildViewById<AppCompatTextView>(view1, 2131363582) == null) {
                val resourceName = view1.resources.getResourceName(2131363582)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            LayoutSummaryBinding(view1 as ConstraintLayout)
        },
        bindings[4]?.let { LayoutOptionsBinding(it as LinearLayoutCompat) },
        bindings[1] as ToolbarLayout?, bindings[11] as ScrollView?, bindings[9] as ConstraintLayout?
    ) {
        // These tags were used during mapBindings to locate the views; clearing them leaves the
        // views with no tag.
        layoutToolbar.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        mboundView2 = bindings[2] as LinearLayoutCompat
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as LinearLayout
        mboundView3.setTag(null)
        setRootTag(view)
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
            // 0x1 is the only bit this binding uses, and it drives the toolbar title in
            // executeBindings.
            mDirtyFlags = 0x1L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // With zero observed local fields, the 0 passed to the superclass, no field change ever
        // calls for a rebind.
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return true
    }

    public override fun executeBindings() {
        var mDirtyFlags = 0L
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        // The first pass also gets here because the flags start with every bit set; after that,
        // only invalidateAll sets the title again.
        if (mDirtyFlags and 0x1L != 0L) {
            G_2.n(layoutToolbar, root.context.getString(2131952397))
        }
    }


}
