/*
 * Binds a delete-account screen: a root ConstraintLayout, a ScrollView holding an included content
 * binding, and a ToolbarLayout. The only variable, a DeleteAccountViewModel, is handed down to the
 * included content binding rather than applied to views here. Invalidation, lifecycle owner and
 * pending-work checks are passed on to that included binding as well. State lives in the
 * mDirtyFlags bitmask, guarded by synchronized(this). Setters and change callbacks set bits and
 * request a rebind; executeBindings takes a snapshot of the bits, clears them, pushes the vm if
 * needed and then runs the included binding.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenterio.common.component.widget.ToolbarLayout;

import deleteaccount.DeleteAccountViewModel;

public class FragmentDeleteAccountBindingImpl extends FragmentDeleteAccountBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;

    private final ScrollView mboundView1;

    /**
     * Bits: 1 = the included content binding reported a change, 2 = vm replaced, 4 = full
     * invalidation.
     */
    private long mDirtyFlags;

    public FragmentDeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 root ConstraintLayout, 1 ScrollView, 2 included content binding, 3 the
        // ToolbarLayout found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentDeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; onFieldChange treats local field 0 as the
        // content binding.
        super(bindingComponent, root, 1, (ContentDeleteAccountBinding) bindings[2], (ToolbarLayout) bindings[3]);
        // The all-ones value is short-lived: invalidateAll at the end of the constructor
        // overwrites it with 4.
        this.mDirtyFlags = -1L;
        this.setContainedBinding(this.content);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ScrollView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Once its own bits are clear, any pending work can only come from the included content
        // binding.
        return this.content.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: bit 4 alone is enough, since the mask 6 in executeBindings matches
            // it, and content is invalidated directly below.
            this.mDirtyFlags = 4L;
        }
        this.content.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeContent((ContentDeleteAccountBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeContent(ContentDeleteAccountBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Only field id 0 of the content binding marks bit 1; any other id returns false
                // and requests no rebind.
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (107 == variableId) {
            this.setVm((DeleteAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(DeleteAccountViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DeleteAccountViewModel vm = this.mVm;
        // Mask 6 = vm (2) | full invalidation (4). After setVm the flags are 2, and 2 & 6 = 2, so
        // content gets the new vm. A content-only change leaves 1, and 1 & 6 = 0, so setVm is
        // skipped but the included bindings still run below.
        if ((dirtyFlags & 6L) != 0L) {
            this.content.setVm(vm);
        }
        executeBindingsOn(this.content);
    }

    // Static block
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The layout content_delete_account is included inside slot 1 and lands in slot 2; its
        // layout resource id is passed through as given.
        sIncludes.setIncludes(1, new String[]{"content_delete_account"}, new int[]{2}, new int[]{2131558557});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362844, 3);
    }
}
