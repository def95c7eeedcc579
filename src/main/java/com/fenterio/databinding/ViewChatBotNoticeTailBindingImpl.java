/*
 * Binds a notice-tail chat item to a constraint layout that holds an avatar image and two text
 * views. The constructor maps the inflated views into slots, clears their tags and calls
 * invalidateAll. setItem, or setVariable with id 60, stores the item and sets a dirty bit.
 * executeBindings later snapshots and clears the bits under the object lock, then reads the avatar
 * URL, character name and body text and hands them to the image and text adapters.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewChatBotNoticeTailBindingImpl extends ViewChatBotNoticeTailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewChatBotNoticeTailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the avatar, 2 the character name and 3 the content
        // text. There are no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewChatBotNoticeTailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange below reports no
        // change for any input.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.avatar.setTag(null);
        this.characterName.setTag(null);
        this.content.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with just the invalidate bit
        // 0x2 and schedules the first bind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 60 is accepted, and it is routed to setItem. Any other id leaves the
        // binding untouched and returns false, so the caller can tell it was not applied.
        if (60 == variableId) {
            setItem((chatbot.ChatBotItems.ChatBotNoticeTailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable chatbot.ChatBotItems.ChatBotNoticeTailItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees it. The lock pairs
            // with the snapshot taken in executeBindings.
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
            // Reading and clearing the flags under one lock means a setItem that lands after this
            // point sets its bit afresh and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemAvatarUrl = null;
        chatbot.ChatBotItems.ChatBotNoticeTailItem Item = mItem;
        java.lang.String itemCharacterName = null;
        java.lang.String itemContentBodyText = null;
        com.fenterio.core.model.common.Body itemContentBody = null;
        com.fenterio.core.model.common.Content itemContent = null;

        // Mask 0x3 covers the item bit and the invalidate bit. Example: a setItem after the first
        // bind leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so all three views are
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read item.avatarUrl
                    itemAvatarUrl = Item.avatarUrl;
                    // read item.characterName
                    itemCharacterName = Item.characterName;
                    // read item.content
                    itemContent = Item.content;
                }


                // Each nested read is guarded, so a null item, content or body leaves the text
                // null instead of throwing.
                if (itemContent != null) {
                    // read item.content.body
                    itemContentBody = itemContent.getBody();
                }


                if (itemContentBody != null) {
                    // read item.content.body.text
                    itemContentBodyText = itemContentBody.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item, the adapters receive a null URL and null text.
            bindingadapter.ImageBindingAdapter.loadImage(this.avatar, itemAvatarUrl, imaging.ImageOptions.avatarOptions(), null, false);
            textbinding.TextBindingAdapter.setText(this.characterName, itemCharacterName);
            textbinding.TextBindingAdapter.setText(this.content, itemContentBodyText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
