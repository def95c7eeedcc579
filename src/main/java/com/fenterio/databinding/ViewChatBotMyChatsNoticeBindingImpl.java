/*
 * Binds a MyChatsNoticeItem into a notice row of the chat list: avatar, selectable checkbox,
 * message text and persona name. setItem (variable id 60) sets dirty bit 0x1 and invalidateAll
 * sets bit 0x2. executeBindings takes and clears those bits under the instance lock and, when
 * either is set, reads the item and writes all four bound views. There is no room title or edit
 * control, so the name comes only from the persona.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.core.model.common.Persona;
import com.google.android.material.imageview.ShapeableImageView;

import bindingext.BaseViewHolderExt;
import bindingext.BindingExt;
import bindingext.ImageExt;
import chat.items.ChatVisibility;
import chat.items.MyChatsNoticeItem;
import image.AvatarStyle;
import textbinding.TextExt;

public class ViewChatBotMyChatsNoticeBindingImpl extends ViewChatBotMyChatsNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These resource ids map to slots 5, 6 and 7, which hold views without bound expressions;
        // slot 7 is the AppCompatImageView and slot 6 the ConstraintLayout passed to the
        // superclass.
        sViewsWithIds.put(2131362417, 5);
        sViewsWithIds.put(2131363432, 6);
        sViewsWithIds.put(2131363084, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewChatBotMyChatsNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 8 slots: 0 is the root, 1 to 4 are bound views, and 5 to 7 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewChatBotMyChatsNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (FrameLayout) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[7]
            , (ConstraintLayout) bindings[6]
            );
        this.avatar.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Requests the first bind, so a row inflated without an item still gets default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces any pending bits; it lies inside the 0x3 mask, so every view is
                // rebound.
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
        // Only id 60 is accepted and routed to setItem; other ids report false.
        if (60 == variableId) {
            setItem((MyChatsNoticeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MyChatsNoticeItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed field by field, so the row refreshes only through setItem or
        // invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setItem that arrives
            // mid-bind schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyChatsNoticeItem item = mItem;
        long itemDirty = dirtyFlags & 0x3L;
        boolean checkVisible;
        boolean selected;
        String staticCoverImage;
        String messageText;
        String personaName;

        if (itemDirty != 0) {
            Persona persona;
            if (item != null) {
                // The checkbox shows only for ChatVisibility.SHOW; a null item leaves it hidden
                // and unselected.
                checkVisible = item.visibility == ChatVisibility.SHOW;
                selected = item.selected;
                persona = item.persona;
                staticCoverImage = item.getStaticCoverImage();
                messageText = item.message;
            } else {
                messageText = null;
                persona = null;
                staticCoverImage = null;
                checkVisible = false;
                selected = false;
            }
            // A null persona leaves the name null, and that null is still handed to
            // BindingExt.setName.
            personaName = persona != null ? persona.getName() : null;
        } else {
            messageText = null;
            personaName = null;
            staticCoverImage = null;
            checkVisible = false;
            selected = false;
        }

        if (itemDirty != 0) {
            // Uses the myChatNotice avatar style rather than the regular row's myChat style; a
            // null cover image is passed through to ImageExt.load unchanged.
            ImageExt.load(this.avatar, staticCoverImage, AvatarStyle.myChatNotice(), null, false);
            this.checkbox.setSelected(selected);
            BaseViewHolderExt.visible(this.checkbox, checkVisible);
            // The message is set as plain text through TextExt.setText, without the persona name
            // and time that the regular chat row passes to BindingExt.setMessage.
            TextExt.setText(this.message, messageText);
            BindingExt.setName(this.name, personaName);
        }
    }
    // dirty flag

    private long mDirtyFlags = -1L;
}
