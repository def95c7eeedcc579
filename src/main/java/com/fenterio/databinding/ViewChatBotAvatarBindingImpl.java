/*
 * Loads a chat-bot avatar string into the ShapeableImageView avatar. setItem stores a
 * ChatBotAvatarItem, sets bit 0x1 and requests a rebind. executeBindings takes a copy of the
 * flags, clears them under the lock and reads item.avatar. It then calls
 * ImageBindingAdapter.loadImageWithOptions with the default ImageOptions.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chatbot.ChatBotAvatarAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import shampoo.ImageOptions;
import view.ImageBindingAdapter;

public class ViewChatBotAvatarBindingImpl extends ViewChatBotAvatarBinding  {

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
    /**
     * Bit 0x1 marks a new item and bit 0x2 marks invalidateAll. The constructor's invalidateAll
     * overwrites the all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewChatBotAvatarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root ConstraintLayout at 0 and the avatar image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewChatBotAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            );
        // Clears the tags that let mapBindings find the avatar and the root.
        this.avatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after both fields are assigned, since the pass it schedules uses them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, dropping any earlier bits.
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
        // Any id other than 60 returns false.
        if (60 == variableId) {
            setItem((ChatBotAvatarAdapter.ChatBotAvatarItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were passed to the super constructor, so there is never a field
        // change.
        return false;
    }

    @Override
    public void setItem(@Nullable ChatBotAvatarAdapter.ChatBotAvatarItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps a pending 0x2 intact.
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
            // Copy and clear share the setters' lock, so a setItem after this point re-marks the
            // flags rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String localAvatar = null;
        ChatBotAvatarAdapter.ChatBotAvatarItem item = mItem;

        // 0x3 is the item bit plus the invalidate bit. Construction then setItem gives 0x3, and
        // one pass loads the avatar.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves localAvatar null, and that null is still handed to the
                // loader.
                if (item != null) {
                    // read item.avatar
                    localAvatar = item.avatar;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Always uses ImageOptions.defaultOptions() and passes true as the last argument.
            ImageBindingAdapter.loadImageWithOptions(this.avatar, localAvatar, ImageOptions.defaultOptions(), null, true);
        }
    }
}
