/*
 * Binds a MonologueLeftAvatarItem to a layout with an avatar image, a character name, a content
 * text, a more-options icon and a sound icon. The constructor maps six views, passes five to the
 * superclass and marks the binding dirty. setItem stores the item under bit 0x1, notifies
 * listeners of property 60 and schedules a rebind. executeBindings then reads the item and its
 * profile and pushes values through static binding adapters. Content visibility here goes through
 * setVisibleWithPadding with fixed extra arguments rather than plain setVisible. mDirtyFlags,
 * guarded by this object's monitor, is the state the setters and executeBindings share.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewContentMonologueLeftAvatarItemBindingImpl extends MonologueLeftAvatarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both null, so mapBindings gets no included layouts and no id-only views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewContentMonologueLeftAvatarItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped from root, and index 0 is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewContentMonologueLeftAvatarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view arrays are not in index order: the text view at index 5 comes third, before the
        // two image views at indices 3 and 4.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.avatar.setTag(null);
        this.characterName.setTag(null);
        this.content.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moreOptions.setTag(null);
        this.sound.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view.
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings fills every view even before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards a pending 0x1, yet 0x2 alone still passes the 0x3 check, so
                // a full pass still follows.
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
        // Null passes the cast and binds empty values. Any other id returns false without touching
        // the item.
        if (60 == variableId) {
            setItem((adapter.ChatItems.MonologueLeftAvatarItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable adapter.ChatItems.MonologueLeftAvatarItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps an earlier 0x2. For example, right after construction the bits become 0x3.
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
            // The snapshot and clear happen under one lock. A setItem arriving mid-pass sets a new
            // bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        placeholder.ImagePlaceholder shampooImageOptionsPlaceholder = null;
        java.lang.String itemProfileName = null;
        profile.CharacterProfile itemProfile = null;
        adapter.ChatItems.MonologueLeftAvatarItem item = mItem;
        java.lang.String itemProfileAvatarUrl = null;
        boolean itemFlag = false;
        boolean itemIsSoundOn = false;
        icon.ImageIcon itemContentIcon = null;
        boolean itemFlagContent = false;
        boolean itemSoundSelected = false;
        java.lang.String itemText = null;

        // Both bits lead to the same full read. With a null item, all locals keep null or false.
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
                    // read shampoo.ImageOptions.placeholder
                    shampooImageOptionsPlaceholder = shampoo.ImageOptions.getPlaceholder();
                    // read item.text
                    itemText = item.getText();
                }


                // Without a profile, the name and avatar URL stay null while the other item fields
                // are still read.
                if (itemProfile != null) {
                    // read item.profile.name
                    itemProfileName = itemProfile.getName();
                    // read item.profile.avatarUrl
                    itemProfileAvatarUrl = itemProfile.getAvatarUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder is only read when an item exists, so a null item gives a null URL
            // and a null placeholder together.
            bindingadapters.ImageBindingAdapter.bindImage(this.avatar, itemProfileAvatarUrl, shampooImageOptionsPlaceholder, null, false);
            textbinding.TextBindingAdapter.setText(this.characterName, itemProfileName);
            textbinding.TextBindingAdapter.setText(this.content, itemText);
            bindingadapters.TextBindingAdapters.setContentIcon(this.content, itemContentIcon);
            // The content flag is passed with the fixed values 40 and 16.
            bindingadapters.TextBindingAdapters.setVisibleWithPadding(this.content, itemFlagContent, 40, 16);
            // item.flag controls both this icon and the content view, because it was read into two
            // locals.
            bindingadapters.ViewBindingAdapters.setViewVisible(this.moreOptions, itemFlag);
            this.sound.setSelected(itemSoundSelected);
            // The sound icon's selection and visibility come from separate fields, soundSelected
            // and isSoundOn().
            bindingadapters.ViewBindingAdapters.setViewVisible(this.sound, itemIsSoundOn);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
