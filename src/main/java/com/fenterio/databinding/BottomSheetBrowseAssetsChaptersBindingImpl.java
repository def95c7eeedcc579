/*
 * Binds a chapter-browsing bottom sheet holding a back button, an error container and a list to a
 * variable with id 107. No expression reads that variable. setVm only stores the model in mVm, and
 * executeBindings just clears the flags. The views therefore receive nothing from the model
 * through this class.
 */
package com.fenterio.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenterio.R;

public class BottomSheetBrowseAssetsChaptersBindingImpl extends BottomSheetBrowseAssetsChaptersBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linerror, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        // All three views are found by id and placed in slots 1 to 3. Slot 0 is the root.
        sViewsWithIds.put(R.id.rvChapters, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetBrowseAssetsChaptersBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomSheetBrowseAssetsChaptersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.fenterio.common.component.widget.CommonRecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag in use. hasPendingBindings reports true until
                // executeBindings zeroes it.
                mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 107 is the id of the "vm" variable
        if (107 == variableId) {
            setVm((backgroundeffect.BackgroundEffectViewModel) variable);
        }
        else {
            // Any other id is refused, so the caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable backgroundeffect.BackgroundEffectViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions, clearing the flags is the whole rebind. It is still done
            // under the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 1 (0x2l): null
    flag mapping end*/
}
