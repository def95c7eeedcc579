/*
 * Shows a chat-bot mini-info tag's text on a Material Chip held only in the private field
 * mboundView1. No views are passed to the super constructor. setItem stores a
 * ChatBotMiniInfoTagItem, sets bit 0x1 and requests a rebind. executeBindings copies and clears
 * the flags under the lock, then passes item.tag to TextBindingAdapter.setText when either flag
 * bit was set.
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

public class ViewChatBotMiniInfoTagBindingImpl extends ViewChatBotMiniInfoTagBinding  {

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
     * Bit 0x1 marks a new item and bit 0x2 marks invalidateAll. The constructor's invalidateAll
     * overwrites the all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewChatBotMiniInfoTagBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root ConstraintLayout at 0 and the chip at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewChatBotMiniInfoTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Chip) bindings[1];
        // Clears the tag mapBindings relied on to find the chip.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Comes after both view fields are set, since the scheduled pass writes to the chip.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped.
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
        // Only id 60 is accepted. Other ids return false.
        if (60 == variableId) {
            setItem((ChatBotTagAdapter.ChatBotMiniInfoTagItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were passed to the super constructor, so nothing can change here.
        return false;
    }

    @Override
    public void setItem(@Nullable ChatBotTagAdapter.ChatBotMiniInfoTagItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing preserves a pending 0x2 from invalidateAll.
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
            // Zeroed under the same lock as the setters, so a setItem racing with this pass sets
            // its bit again and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemTag = null;
        ChatBotTagAdapter.ChatBotMiniInfoTagItem item = mItem;

        // 0x3 is the item bit plus the invalidate bit. Construction then setItem gives 0x2 | 0x1 =
        // 0x3, and the chip text is written in one pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, the tag stays null, and null is still passed to setText.
            if (item != null) {
                itemTag = item.tag;
            }
            TextBindingAdapter.setText(this.mboundView1, itemTag);
        }
    }
}
