/*
 * Shows a chat-bot avatar item as a large image inside a background container. The flow is the
 * same as the small room avatar: setItem ORs 0x1, invalidateAll sets 0x2, and both request a
 * rebind. executeBindings swaps mDirtyFlags for 0 under the lock and, for either flag, sends the
 * item's avatarUrl to ImageBindingAdapter.setImageUrl with no placeholder. Field changes inside
 * the item are not watched.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.ImageBindingAdapter;
import chatitems.AvatarItems.ChatBotAvatarItem;

public class ViewChatBotRoomBackgroundAvatarBindingImpl extends ViewChatBotRoomBackgroundAvatarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both views carry binding tags, so no included layouts and no id-only views need to be
        // listed.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewChatBotRoomBackgroundAvatarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: index 0 is the background container and index 1 is the big avatar
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewChatBotRoomBackgroundAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            );
        // These tags only served mapBindings, so they are cleared once the views are captured.
        this.backgroundAvatarContainer.setTag(null);
        this.bigSizeAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything. The assignment overwrites any earlier bits, because
                // the next pass covers the item regardless.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 60 matches the id setItem passes to notifyPropertyChanged. Any other id returns
        // false, and a value of the wrong type fails the cast.
        if (60 == variableId) {
            setItem((ChatBotAvatarItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ChatBotAvatarItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the same lock that setItem and invalidateAll use, so
        // a change made during the pass sets fresh bits and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemModelAvatarUrl = null;
        ChatBotAvatarItem itemModel = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                if (itemModel != null) {
                    // read itemModel.avatarUrl
                    itemModelAvatarUrl = itemModel.avatarUrl;
                }
        }
        // Runs for an item change or a full invalidation. A null item sends a null URL.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.setImageUrl(this.bigSizeAvatar, itemModelAvatarUrl, null, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
