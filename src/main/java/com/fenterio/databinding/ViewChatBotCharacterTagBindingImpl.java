/*
 * Shows a chat-bot character tag's name on a Material Chip. The super constructor receives no
 * views, so the chip lives only in the private field mboundView1. setItem stores the
 * ChatBotCharacterTagItem, sets bit 0x1 and requests a rebind. executeBindings clears the flags
 * under the lock and passes item.name to TextBindingAdapter.setText.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.TextBindingAdapter;
import chatbot.ChatBotTagAdapter;
import com.google.android.material.chip.Chip;

public class ViewChatBotCharacterTagBindingImpl extends ViewChatBotCharacterTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final Chip mboundView1;
    /**
     * Bit 0x1 marks a new item and bit 0x2 marks invalidateAll. The start value of all ones is
     * replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewChatBotCharacterTagBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root ConstraintLayout at 0 and the chip at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewChatBotCharacterTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed up, so subclasses and callers cannot reach the chip through the base
        // class.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Chip) bindings[1];
        // Clears the tag mapBindings used to locate the chip.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called after both view fields are set, because the scheduled pass writes to the chip.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits with 0x2.
                mDirtyFlags = 0x2L;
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
        // variable id 60 = item
        boolean variableSet = true;
        // Only id 60 is accepted. Other ids make the method return false.
        if (60 == variableId) {
            setItem((ChatBotTagAdapter.ChatBotCharacterTagItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void setItem(@Nullable ChatBotTagAdapter.ChatBotCharacterTagItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed under the lock, so a setItem during the pass sets its bit again and schedules
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String localName = null;
        ChatBotTagAdapter.ChatBotCharacterTagItem item = mItem;

        // 0x3 matches either bit. After construction (0x2) and setItem (0x1) the flags are 0x3 and
        // the name is written once.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves localName null, which is still passed to setText.
                if (item != null) {
                    // read item.name
                    localName = item.name;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.mboundView1, localName);
        }
    }
}
