/*
 * Binds a chat-bot avatar item to a layout made of a container and one animated avatar view.
 * setItem and invalidateAll mark mDirtyFlags and ask the base class for a rebind. executeBindings
 * then takes and clears those flags under the object lock, and when either flag is set it passes
 * the item's avatarUrl to ImageBindingAdapter.setImageUrl. The item is not observed, so only
 * another setItem or invalidateAll starts a new pass.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.chatbot.common.widget.BelviViaAnimatedView;

import bindings.ImageBindingAdapter;
import chatitems.AvatarItems.ChatBotAvatarItem;

public class ViewChatBotRoomAvatarBindingImpl extends ViewChatBotRoomAvatarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts and no views found only by id, so mapBindings locates both
        // views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewChatBotRoomAvatarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 2 sizes the mapped array: index 0 is the container and index 1 is the animated
        // avatar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewChatBotRoomAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BelviViaAnimatedView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clearing the tags removes the binding markers that mapBindings just used.
        this.avatar.setTag(null);
        this.avatarContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending item flag instead of adding to it, because a
                // full pass rebinds the item as well.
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
        // Only variable id 60 is accepted, which is the same id setItem reports. Any other id
        // returns false and changes nothing.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemModelAvatarUrl = null;
        ChatBotAvatarItem itemModel = mItem;

        // The mask 0x3 matches an item change (0x1) or a full invalidation (0x2). With a null item
        // the URL stays null and is still passed on.
        if ((dirtyFlags & 0x3L) != 0) {
                if (itemModel != null) {
                    // read itemModel.avatarUrl
                    itemModelAvatarUrl = itemModel.avatarUrl;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.setImageUrl(this.avatar, itemModelAvatarUrl, null, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
