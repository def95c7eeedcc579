/*
 * Binds one MyChatItem into a chat-list row: cover avatar, selectable checkbox, edit controls,
 * name, message line and original badge. setItem (or setVariable with id 60) sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings later takes and
 * clears those bits under the instance lock, reads the item and its persona, and pushes the values
 * into the views through the ImageExt, BindingExt and BaseViewHolderExt helpers. When the room
 * title is empty, the name view falls back to the persona name.
 */
package com.fenterio.databinding;

import android.text.TextUtils;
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
import chat.items.MyChatItem;
import image.AvatarStyle;

public class ViewChatBotMyChatsBindingImpl extends ViewChatBotMyChatsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with these resource ids carry no bound expressions; they are mapped into slots 8,
        // 9 and 10 so the superclass can still hold them as fields.
        sViewsWithIds.put(2131362417, 8);
        sViewsWithIds.put(2131363432, 9);
        sViewsWithIds.put(2131362643, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewChatBotMyChatsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 11 slots, with index 0 as the root;
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewChatBotMyChatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (AppCompatImageView) bindings[7]
            , (FrameLayout) bindings[8]
            , (AppCompatImageView) bindings[4]
            , (FrameLayout) bindings[5]
            , (ConstraintLayout) bindings[10]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[9]
            );
        // Clears the tags that mapBindings used to locate these views, leaving setTag free for
        // other code.
        this.avatar.setTag(null);
        this.checkbox.setTag(null);
        this.editRoomTitle.setTag(null);
        this.editRoomTitleContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.name.setTag(null);
        this.original.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the row gets default values even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone means a full rebind, and because it falls
                // inside the 0x3 mask, executeBindings rebinds every view from whatever item is
                // current.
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
        // 60 is the only variable id this binding accepts; any other id returns false, so the
        // caller knows the value was not applied.
        if (60 == variableId) {
            setItem((MyChatItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MyChatItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records that the item changed; the lock pairs with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field callbacks never mark anything dirty here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed inside one lock, so a setItem that arrives while
            // views are being bound sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyChatItem item = mItem;
        long itemDirty = dirtyFlags & 0x3L;
        boolean selected;
        String roomTitle;
        String time;
        boolean editVisible;
        String staticCoverImage;
        String messageText;
        String personaName;
        boolean hasRoomTitle;
        boolean isOriginal;

        if (itemDirty != 0) {
            Persona persona;
            // A null item falls through to defaults: checkbox unselected, edit controls and
            // checkbox hidden, and avatar, message and name given null.
            if (item != null) {
                selected = item.selected;
                roomTitle = item.roomTitle;
                persona = item.persona;
                time = item.time;
                // Edit controls and the checkbox are visible only for ChatVisibility.SHOW; any
                // other value, including null, hides them.
                editVisible = item.visibility == ChatVisibility.SHOW;
                staticCoverImage = item.getStaticCoverImage();
                messageText = item.message;
            } else {
                editVisible = false;
                selected = false;
                messageText = null;
                roomTitle = null;
                persona = null;
                time = null;
                staticCoverImage = null;
            }
            // TextUtils.isEmpty treats null and "" alike, so both count as having no room title.
            boolean roomTitleEmpty = TextUtils.isEmpty(roomTitle);
            if (persona != null) {
                isOriginal = persona.isOriginal();
                personaName = persona.getName();
            } else {
                isOriginal = false;
                personaName = null;
            }
            hasRoomTitle = !roomTitleEmpty;
            if (itemDirty != 0) {
                dirtyFlags |= hasRoomTitle ? 0x8L : 0x4L;
            }
        } else {
            isOriginal = false;
            editVisible = false;
            selected = false;
            hasRoomTitle = false;
            messageText = null;
            roomTitle = null;
            personaName = null;
            time = null;
            staticCoverImage = null;
        }

        long bindDirty = dirtyFlags & 0x3L;
        if (bindDirty != 0) {
            // Without a room title the persona name is shown instead
            if (!hasRoomTitle) {
                // Example: roomTitle "" with persona name "Guide" gives hasRoomTitle false, so the
                // name view shows "Guide"; with roomTitle "Team" it shows "Team".
                roomTitle = personaName;
            }
        } else {
            roomTitle = null;
        }

        if (bindDirty != 0) {
            ImageExt.load(this.avatar, staticCoverImage, AvatarStyle.myChat(), null, false);
            this.checkbox.setSelected(selected);
            BaseViewHolderExt.visible(this.checkbox, editVisible);
            BaseViewHolderExt.visible(this.editRoomTitle, editVisible);
            BaseViewHolderExt.visible(this.editRoomTitleContainer, editVisible);
            // The message text, persona name and time are all handed to BindingExt.setMessage;
            // none of them is combined here.
            BindingExt.setMessage(this.message, messageText, personaName, time);
            BindingExt.setName(this.name, roomTitle);
            // The original badge follows persona.isOriginal(); a null persona hides it.
            BaseViewHolderExt.visible(this.original, isOriginal);
        }
    }
    // dirty flag

    private long mDirtyFlags = -1L;
}
