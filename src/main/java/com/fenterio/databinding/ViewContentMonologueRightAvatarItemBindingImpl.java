/*
 * Binds a MonologueRightAvatarItem to a layout with an avatar image, a character name, a content
 * text, a more-options icon and a sound icon. The constructor maps six views, passes five to the
 * superclass and marks the binding dirty. setItem stores the item under bit 0x1, notifies property
 * 60 and schedules a rebind. executeBindings reads the item, its profile, and the text found at
 * contentData, then body, then text, and pushes the values through static binding adapters. Unlike
 * the other item layouts here, the content text is not read through getText() on the item itself.
 * mDirtyFlags, guarded by this object's monitor, links the setters to executeBindings.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewContentMonologueRightAvatarItemBindingImpl extends MonologueRightAvatarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both null, so mapBindings receives no included layouts and no id-only views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All bits set at first, then replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewContentMonologueRightAvatarItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are collected from root, with the root layout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewContentMonologueRightAvatarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.avatar.setTag(null);
        this.characterName.setTag(null);
        this.content.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moreOptions.setTag(null);
        this.sound.setTag(null);
        // Stores this binding on the root view so later code can fetch it from the view.
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings binds every view even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment loses a pending 0x1, but 0x2 alone still passes the 0x3 mask.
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
        // Null passes the cast and binds empty values. A non-null object of another type throws
        // ClassCastException.
        if (60 == variableId) {
            setItem((adapter.ChatItems.MonologueRightAvatarItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable adapter.ChatItems.MonologueRightAvatarItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps an earlier 0x2. For example, right after construction the value becomes
            // 0x3.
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
            // The bits are snapshotted and cleared under one lock, so a setItem during the pass
            // re-marks the binding and another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        placeholder.ImagePlaceholder shampooImageOptionsPlaceholder = null;
        java.lang.String itemProfileName = null;
        profile.CharacterProfile itemProfile = null;
        adapter.ChatItems.MonologueRightAvatarItem item = mItem;
        java.lang.String itemProfileAvatarUrl = null;
        boolean itemFlag = false;
        boolean itemIsSoundOn = false;
        icon.ImageIcon itemContentIcon = null;
        boolean itemFlagContent = false;
        boolean itemSoundSelected = false;
        com.fenterio.common.model.Content itemContentData = null;
        java.lang.String itemContentDataBodyText = null;
        com.fenterio.common.model.Content.Body itemContentDataBody = null;

        // Both bits lead to the same full read. A null item leaves every local null or false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.profile
                    itemProfile = item.profile;
                    // read item.flag
                    itemFlag = item.flag;
                    // read item.soundOn
                    itemIsSoundOn = item.isSoundOn();
                    // read item.contentIcon
                    itemContentIcon = item.contentIcon;
                    // read item.flag
                    itemFlagContent = item.flag;
                    // read item.soundSelected
                    itemSoundSelected = item.soundSelected;
                    // read item.contentData
                    itemContentData = item.contentData;
                    // read shampoo.ImageOptions.placeholder
                    shampooImageOptionsPlaceholder = shampoo.ImageOptions.getPlaceholder();
                }


                // With no profile, the name and avatar URL stay null while the other reads still
                // happen.
                if (itemProfile != null) {
                    // read item.profile.name
                    itemProfileName = itemProfile.getName();
                    // read item.profile.avatarUrl
                    itemProfileAvatarUrl = itemProfile.getAvatarUrl();
                }
                // The text is reached through three guarded steps. For example, contentData
                // present but body null leaves itemContentDataBodyText null, and the content view
                // gets null text.
                if (itemContentData != null) {
                    // read item.contentData.body
                    itemContentDataBody = itemContentData.getBody();
                }


                if (itemContentDataBody != null) {
                    // read item.contentData.body.text
                    itemContentDataBodyText = itemContentDataBody.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder is read only when an item exists, so a null item means a null URL
            // and a null placeholder.
            bindingadapters.ImageBindingAdapter.bindImage(this.avatar, itemProfileAvatarUrl, shampooImageOptionsPlaceholder, null, false);
            textbinding.TextBindingAdapter.setText(this.characterName, itemProfileName);
            // The content text comes from the nested body text, not from a getText() call on the
            // item.
            textbinding.TextBindingAdapter.setText(this.content, itemContentDataBodyText);
            bindingadapters.TextBindingAdapters.setContentIcon(this.content, itemContentIcon);
            bindingadapters.TextBindingAdapters.setVisible(this.content, itemFlagContent);
            // item.flag, read into two locals, controls both this icon and the content view.
            bindingadapters.ViewBindingAdapters.setViewVisible(this.moreOptions, itemFlag);
            this.sound.setSelected(itemSoundSelected);
            // The sound icon's selected state and visibility come from soundSelected and
            // isSoundOn() respectively.
            bindingadapters.ViewBindingAdapters.setViewVisible(this.sound, itemIsSoundOn);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
