/*
 * Binds one optional text value onto a label inside a constraint layout and passes the other
 * captured views to the base class. The setter stores the value, sets a dirty bit and asks for a
 * rebind. executeBindings later reads and clears the bits under the instance lock and writes the
 * text only when a relevant bit is set. The constructor captures the views and then calls
 * invalidateAll, which schedules the first bind.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.R;

import binding.TextBindingAdapter;

public class LayoutChatBotAlviLorBindingImpl extends LayoutChatBotAlviLorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    /**
     * Bit 1 marks a new name value and bit 2 marks a full refresh from invalidateAll; zero means
     * nothing is pending.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps view ids to slots in the five-slot bindings array that mapBindings fills; slots 2
        // to 4 go to the base constructor, and slots 0 and 1 are kept here.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.userNameTage, 2);
        sViewsWithIds.put(R.id.userAvatar, 3);
        sViewsWithIds.put(R.id.userName, 4);
    }

    public LayoutChatBotAlviLorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String alviLorName = this.mAlviLorName;

        // Mask 3 covers both bits, so either a setter call (flags 1) or invalidateAll (flags 2)
        // rewrites the label, and the value goes to the adapter as it is, null included.
        if ((dirtyFlags & 3) != 0) {
            TextBindingAdapter.setText(this.mboundView1, alviLorName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 103 is handled; any other id returns false.
        if (103 == variableId) {
            setAlviLorName((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAlviLorName(@Nullable String text) {
        this.mAlviLorName = text;
        synchronized (this) {
            // Setting the bit and then requesting a rebind makes the next executeBindings write
            // this value, and several calls before that bind lead to a single update.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    private LayoutChatBotAlviLorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[2]);
        // invalidateAll below replaces this -1, so the first bind sees only bit 2.
        mDirtyFlags = -1;

        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        mboundView1 = (AppCompatTextView) bindings[1];
        mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
