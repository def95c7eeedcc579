/*
 * Keeps a view model reference and passes title, subtitle and emoticon views to its base class,
 * but binds no data: executeBindings only clears the dirty flags. invalidateAll marks the binding
 * as pending until the next bind clears it. Setting the view model stores the reference without
 * setting a flag or requesting a rebind.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.R;

import chatbot.ChatBotViewModel;

public class LayoutChatBotSuperShampooAlertBindingImpl extends SuperShampooAlertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayoutCompat mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The three ids fill slots 1 to 3 of the four-slot bindings array; slot 0 holds the root
        // layout that the constructor keeps.
        sparseIntArray.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.emoticon, 3);
    }

    public LayoutChatBotSuperShampooAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            return j != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observables, so every change report returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 107 is handled; the value must be a ChatBotViewModel or null, or the cast throws
        // ClassCastException.
        if (107 == variableId) {
            setVm((ChatBotViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable ChatBotViewModel Vm) {
        this.mVm = Vm;
    }

    private LayoutChatBotSuperShampooAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        // invalidateAll replaces this -1 with 2, so hasPendingBindings reports true until the
        // first executeBindings clears it.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
