/*
 * Binding for a title detail layout that includes two child layouts and has no variables of its
 * own. Pending checks, invalidation and the lifecycle owner are passed down to both children, cast
 * to their concrete binding types. On an invalidation pass it resets the first child's model and
 * the second child's filter state to null, then runs both children's bindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenterio.R;

public final class TitleDetailBinding extends InputFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public long mDirtyFlags;

    static {
        // Three slots: the root at slot 0 includes two child layouts, placed at slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] { "fragment_title_info", "layout_title_detail_chapter_counter" }, new int[] { 1, 2 }, new int[] { R.layout.fragment_title_info, R.layout.layout_title_detail_chapter_counter });
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The casts require secondChild to be a FilterBinding2 and firstChild an ItemBindingBase;
        // any other type throws ClassCastException.
        if (((FilterBinding2)(this.secondChild)).hasPendingBindings())
            return true;
        if (((ItemBindingBase)(this.firstChild)).hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 8 is bit 0x8, inside mask 0xc, so the next pass resets both children's variables.
            mDirtyFlags = 8;
        }
        ((FilterBinding2)(this.secondChild)).invalidateAll();
        ((ItemBindingBase)(this.firstChild)).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 sets bit 0x1 and local field 1 sets bit 0x2. Neither is in mask
                // 0xc, so they only schedule a pass that runs the children.
                return onChangeTitleInfo(fieldId);
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((FilterBinding2)(this.secondChild)).setLifecycleOwner(lifecycleOwner);
        ((ItemBindingBase)(this.firstChild)).setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeTitleInfo(int mDirtyFlagsOffset) {
        switch (mDirtyFlagsOffset) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Of the bits this class sets, only 0x8 from invalidateAll falls in mask 0xc. It passes
        // null to both children, so they bind with no model or filter state.
        if ((dirtyFlags & 0xcL) != 0) {
                ((ItemBindingBase)(this.firstChild)).setModel(null);
                ((FilterBinding2)(this.secondChild)).setFilterState(null);
        }
        // The children run after their variables are set, so they bind the nulls just given.
        executeBindingsOn(((FilterBinding2)(this.secondChild)));
        executeBindingsOn(((ItemBindingBase)(this.firstChild)));
    }

    /**
     * Receives the child bindings already built and hands them to the superclass.
     */
    public TitleDetailBinding(DataBindingComponent bindingComponent, View root, ItemBindingBase dateText, FilterBinding2 applyButton) {
        super(bindingComponent, root, dateText, applyButton);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }
}
