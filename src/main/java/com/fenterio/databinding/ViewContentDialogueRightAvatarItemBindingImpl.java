/*
 * Binds a DialogueRightAvatarItem to a layout with an avatar image, a character name, a content
 * text, a more-options icon and a sound icon. The constructor collects six views through
 * mapBindings, hands five to the superclass and marks everything dirty. setItem or setVariable
 * stores the item, sets a dirty bit and schedules a rebind. executeBindings then reads the item
 * and its profile and pushes the values into the views through static binding adapters. The bits
 * in mDirtyFlags, guarded by this object's monitor, are the only state the setters and
 * executeBindings share.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewContentDialogueRightAvatarItemBindingImpl extends DialogueRightAvatarBinding  {

    /**
     * Both null, so mapBindings is given no included layouts and no views to look up by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidation. It starts at -1 with all bits set,
     * but the constructor's invalidateAll replaces it with 0x2 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ViewContentDialogueRightAvatarItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of six views taken from root. Index 0 is the root layout,
        // and indices 1 to 5 are cast to the widget types the superclass constructor takes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewContentDialogueRightAvatarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings fills every view even if setItem is never
        // called; the views then get null text and false flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, but 0x2 alone still passes the 0x3
                // test in executeBindings, so nothing is skipped.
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
        // The cast throws ClassCastException for a non-null object of another type, while null
        // passes and later binds empty values.
        if (60 == variableId) {
            setItem((adapter.ChatItems.DialogueRightAvatarItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable adapter.ChatItems.DialogueRightAvatarItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 bit. For example, right after construction 0x2 | 0x1 gives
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
            // The copy and the clear happen under one lock. A setItem that lands while binding
            // runs therefore sets a fresh bit and causes another pass, and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemProfileName = null;
        profile.CharacterProfile itemProfile = null;
        boolean itemFlag = false;
        boolean itemIsSoundOn = false;
        boolean itemSoundSelected = false;
        adapter.ChatItems.DialogueRightAvatarItem item = mItem;
        java.lang.String itemProfileAvatarUrl = null;
        java.lang.String itemText = null;
        boolean itemFlagContent = false;
        icon.ImageIcon itemContentIcon = null;
        placeholder.ImagePlaceholder shampooImageOptionsPlaceholder = null;

        // 0x3 covers both bits, so a new item and a full invalidation take the same path. With no
        // item set, every read below is skipped and the locals keep null or false.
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


                // Name and avatar URL stay null when the item has no profile, while the item's
                // other fields are still read.
                if (itemProfile != null) {
                    // read item.profile.name
                    itemProfileName = itemProfile.getName();
                    // read item.profile.avatarUrl
                    itemProfileAvatarUrl = itemProfile.getAvatarUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder is read only when an item is present, so a null item gives both a
            // null URL and a null placeholder.
            bindingadapters.ImageBindingAdapter.bindImage(this.avatar, itemProfileAvatarUrl, shampooImageOptionsPlaceholder, null, false);
            textbinding.TextBindingAdapter.setText(this.characterName, itemProfileName);
            textbinding.TextBindingAdapter.setText(this.content, itemText);
            bindingadapters.TextBindingAdapters.setContentIcon(this.content, itemContentIcon);
            // Content visibility and more-options visibility both come from item.flag, which is
            // read twice above.
            bindingadapters.TextBindingAdapters.setVisible(this.content, itemFlagContent);
            bindingadapters.ViewBindingAdapters.setViewVisible(this.moreOptions, itemFlag);
            // The sound icon's selected state and its visibility come from two separate fields,
            // soundSelected and isSoundOn().
            this.sound.setSelected(itemSoundSelected);
            bindingadapters.ViewBindingAdapters.setViewVisible(this.sound, itemIsSoundOn);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
