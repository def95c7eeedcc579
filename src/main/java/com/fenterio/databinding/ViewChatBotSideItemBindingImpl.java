/*
 * Binds a chat-bot side item to a row that holds an avatar image, a name, a type label and an
 * action view, which is captured but not bound. setItem and invalidateAll mark mDirtyFlags and
 * request a rebind. executeBindings then reads the item's placeholder, name, type and avatarUrl in
 * one go and writes them to the avatar, name and type views. The item's fields are not observed,
 * so an edit only appears after setItem or invalidateAll.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.R;
import com.google.android.material.imageview.ShapeableImageView;

import bindings.ImageBindingAdapter;
import bindings.TextBindingAdapters;
import images.ImagePlaceholder;
import sideitems.ChatBotSideItem;
import sideitems.ChatBotSideItemType;

public class ViewChatBotSideItemBindingImpl extends SideItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The action view is mapped to index 4 by its id rather than a tag. It has no expression
        // and only becomes a field of the binding.
        sViewsWithIds.put(R.id.action, 4);
    }

    public ViewChatBotSideItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots are mapped: the root at index 0, three tagged views at 1 to 3, and the action
        // view at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewChatBotSideItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (ShapeableImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        // Calling invalidateAll here makes the first pass bind everything, even before any item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 60 is handled, which is the id setItem reports. Other ids return false, so the
        // caller can try another binding.
        if (60 == variableId) {
            setItem((ChatBotSideItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ChatBotSideItem Item) {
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
        java.lang.String itemModelName = null;
        ChatBotSideItem itemModel = mItem;
        ChatBotSideItemType itemModelType = null;
        java.lang.String itemModelAvatarUrl = null;
        int idTypeRes = 0;
        ImagePlaceholder itemModelPlaceholder = null;

        // Any bit in 0x3 reads all four values. A null item leaves them null, and idTypeRes
        // becomes 0 when the item or its type is null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (itemModel != null) {
                    // read itemModel.placeholder
                    itemModelPlaceholder = itemModel.placeholder;
                    // read itemModel.name
                    itemModelName = itemModel.name;
                    // read itemModel.type
                    itemModelType = itemModel.type;
                    // read itemModel.avatarUrl
                    itemModelAvatarUrl = itemModel.avatarUrl;
                }

                // read itemModel.type.typeId
                idTypeRes = (itemModelType != null) ? itemModelType.typeId : 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The item's placeholder travels with the URL into setImageUrl, while the room avatar
            // bindings pass null in that position.
            ImageBindingAdapter.setImageUrl(this.avatar, itemModelAvatarUrl, itemModelPlaceholder, null, false);
            V0.e_2.c(this.name, itemModelName);
            // The type's typeId goes to setTypeRes. For example, an item with a null type sends 0.
            TextBindingAdapters.setTypeRes(this.type, idTypeRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
