/*
 * Binds a DialogueRightItem to a layout holding a content text, a more-options icon and a sound
 * icon, with no avatar or name. The constructor maps four views, passes three to the superclass
 * and marks the binding dirty. setItem records the item under a dirty bit and schedules a rebind.
 * executeBindings snapshots and clears the bits, reads the item's fields and hands them to static
 * binding adapters. Bit 0x1 means a new item and bit 0x2 a full invalidation, and either one alone
 * triggers a complete pass.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewContentDialogueRightItemBindingImpl extends DialogueRightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ViewContentDialogueRightItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root layout and indices 1 to 3 go to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewContentDialogueRightItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.content.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moreOptions.setTag(null);
        this.sound.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills every view even without an item, using null text
        // and false flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1 bit, but 0x2 by itself still satisfies the 0x3
                // mask below.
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
        // Only variable id 60 is accepted. A non-null value of another type fails the cast, and
        // null is stored and binds empty values.
        if (60 == variableId) {
            setItem((adapter.ChatItems.DialogueRightItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable adapter.ChatItems.DialogueRightItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps an earlier invalidation. For example, 0x2 | 0x1 = 0x3, and both bits clear
            // together in executeBindings.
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
            // Taking and clearing the bits under the lock means a setItem during binding leaves a
            // nonzero value and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemFlag = false;
        java.lang.String itemText = null;
        boolean itemSoundSelected = false;
        boolean itemIsSoundOn = false;
        boolean itemFlagContent = false;
        icon.ImageIcon itemContentIcon = null;
        adapter.ChatItems.DialogueRightItem item = mItem;

        // Either bit starts a full read. When item is null, every local keeps its default of null
        // or false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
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
                    // read item.text
                    itemText = item.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            textbinding.TextBindingAdapter.setText(this.content, itemText);
            bindingadapters.TextBindingAdapters.setContentIcon(this.content, itemContentIcon);
            bindingadapters.TextBindingAdapters.setVisible(this.content, itemFlagContent);
            // The same item.flag value drives both content visibility and more-options visibility.
            bindingadapters.ViewBindingAdapters.setViewVisible(this.moreOptions, itemFlag);
            this.sound.setSelected(itemSoundSelected);
            // Selected state and visibility of the sound icon are set independently, from
            // soundSelected and isSoundOn().
            bindingadapters.ViewBindingAdapters.setViewVisible(this.sound, itemIsSoundOn);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
