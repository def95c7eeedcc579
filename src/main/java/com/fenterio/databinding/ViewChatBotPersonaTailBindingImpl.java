/*
 * Binds a persona-tail item to an avatar image, name and content text views, an edit text captured
 * by id, and the included options and reroll layouts. Item changes set bit 0x4, invalidateAll sets
 * 0x8, and child changes set 0x1 or 0x2. executeBindings snapshots and clears these under the
 * lock. On 0x4 or 0x8 it binds avatar, name, content, visibility and reroll state, and it applies
 * the text style only on 0x8. Finally it runs both children.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewChatBotPersonaTailBindingImpl extends ViewChatBotPersonaTailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root, 1 avatar, 2 name, 3 content, 4 options and 5 reroll (both included
        // from the root), and 6 the live indicator.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            0, new String[]{"layout_chat_bot_options", "layout_chat_bot_reroll"},
            new int[]{4, 5},
            new int[]{com.fenterio.R.layout.layout_chat_bot_options, com.fenterio.R.layout.layout_chat_bot_reroll});
        sViewsWithIds = new android.util.SparseIntArray();
        // The live indicator is captured into slot 6 by id only. No expression here updates it; it
        // is just handed to the base constructor.
        sViewsWithIds.put(com.fenterio.R.id.live_indicator, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewChatBotPersonaTailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewChatBotPersonaTailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: options (0) and reroll (1), as dispatched
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.fenterio.databinding.ChatBotOptionsBinding) bindings[4]
            , (com.fenterio.databinding.ChatBotRerollBinding) bindings[5]
            );
        this.avatar.setTag(null);
        this.characterName.setTag(null);
        this.content.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.options);
        setContainedBinding(this.reroll);
        setRootTag(root);
        // invalidateAll overwrites the all-ones initial flags with 0x8 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated along with this binding so a full rebind reaches their layouts.
        options.invalidateAll();
        reroll.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either child having pending work makes this binding pending, because executeBindings
        // runs both children.
        if (options.hasPendingBindings()) {
            return true;
        }
        if (reroll.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 60 is handled, by setItem. Any other id returns false without side effects.
        if (60 == variableId) {
            setItem((chatbot.ChatBotItems.ChatBotPersonaTailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable chatbot.ChatBotItems.ChatBotPersonaTailItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit is set under the lock before the rebind is requested, so the scheduled
            // pass sees it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same lifecycle owner as this binding.
        options.setLifecycleOwner(lifecycleOwner);
        reroll.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is options and 1 is reroll. Other ids, and non-zero field ids in the
        // handlers, return false and set no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeOptions((com.fenterio.databinding.ChatBotOptionsBinding) object, fieldId);
            case 1 :
                return onChangeReroll((com.fenterio.databinding.ChatBotRerollBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOptions(com.fenterio.databinding.ChatBotOptionsBinding Options, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReroll(com.fenterio.databinding.ChatBotRerollBinding Reroll, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setItem arriving mid-pass sets its bit again
            // and is bound on the next pass.
            mDirtyFlags = 0;
        }
        com.fenterio.core.model.common.Content itemContent = null;
        java.lang.String itemContentBodyText = null;
        java.lang.String itemAvatarUrl = null;
        java.lang.String itemUserName = null;
        java.lang.String itemCharacterName = null;
        boolean itemActionsVisible = false;
        uistate.ChatBotRerollUiState itemRerollState = null;
        chatbot.ChatBotItems.ChatBotPersonaTailItem Item = mItem;
        com.fenterio.core.model.common.Body itemContentBody = null;

        // Example: an item set after the first pass gives flags 0x4. Then 0x4 & 0xc is nonzero, so
        // this block runs, while 0x4 & 0x8 is 0, so the text style is not reapplied.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null item all locals keep their defaults: null strings, null reroll state
                // and actionsVisible false.
                if (Item != null) {
                    // read item.avatarUrl
                    itemAvatarUrl = Item.avatarUrl;
                    // read item.characterName
                    itemCharacterName = Item.characterName;
                    // read item.userName
                    itemUserName = Item.userName;
                    // read item.rerollState
                    itemRerollState = Item.rerollState;
                    // read item.content
                    itemContent = Item.content;
                    // read item.actionsVisible
                    itemActionsVisible = Item.actionsVisible;
                }


                // Each nested read is guarded, so missing content or body leaves the text null
                // instead of throwing.
                if (itemContent != null) {
                    // read item.content.body
                    itemContentBody = itemContent.getBody();
                }


                if (itemContentBody != null) {
                    // read item.content.body.text
                    itemContentBodyText = itemContentBody.getText();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The character name feeds both its own text view and bindContent, together with the
            // user name.
            bindingadapter.ImageBindingAdapter.loadImage(this.avatar, itemAvatarUrl, imaging.ImageOptions.personaOptions(), null, false);
            textbinding.TextBindingAdapter.setText(this.characterName, itemCharacterName);
            bindingadapter.TextBindingAdapters.bindContent(this.content, itemContentBodyText, itemCharacterName, itemUserName);
            bindingadapter.ViewBindingAdapters.setVisible(this.options.getRoot(), itemActionsVisible);
            // The state is set before executeBindingsOn(reroll) at the end, so the child applies
            // it in this same pass.
            this.reroll.setUiState(itemRerollState);
            bindingadapter.ViewBindingAdapters.setVisible(this.reroll.getRoot(), itemActionsVisible);
        }
        // Bit 0x8 is set only by invalidateAll, so the style is applied on full rebinds such as
        // the first pass.
        if ((dirtyFlags & 0x8L) != 0) {

            bindingadapter.TextBindingAdapters.applyTextStyle(this.content, null, 0, 0);
        }
        // Children run last, after their visibility and the reroll state have been updated above.
        executeBindingsOn(options);
        executeBindingsOn(reroll);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): options
        flag 1 (0x2L): reroll
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
