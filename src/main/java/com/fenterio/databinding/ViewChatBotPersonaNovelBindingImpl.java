/*
 * Binds a novel-style persona item to one text view and the included options and reroll layouts.
 * Item changes set bit 0x4, invalidateAll sets 0x8, and child changes set 0x1 or 0x2. On item or
 * invalidate, executeBindings passes the body text through formatText before binding it and
 * applies no text style. Children are invalidated, checked for pending work and given the
 * lifecycle owner along with this binding, and their own bindings run at the end of each pass.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewChatBotPersonaNovelBindingImpl extends ViewChatBotPersonaNovelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, content 1, and the options and reroll layouts included from the root
        // into slots 2 and 3. There are no id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0, new String[]{"layout_chat_bot_options", "layout_chat_bot_reroll"},
            new int[]{2, 3},
            new int[]{com.fenterio.R.layout.layout_chat_bot_options, com.fenterio.R.layout.layout_chat_bot_reroll});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewChatBotPersonaNovelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewChatBotPersonaNovelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, meaning the two included bindings handled
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.fenterio.databinding.ChatBotOptionsBinding) bindings[2]
            , (com.fenterio.databinding.ChatBotRerollBinding) bindings[3]
            );
        this.content.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.options);
        setContainedBinding(this.reroll);
        setRootTag(root);
        // This overwrites the all-ones initial flags with the invalidate bit 0x8 and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating the children as well makes a full rebind reach their layouts.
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
        // A child with pending work makes this binding pending, since its pass runs the children.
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
        // Id 60 goes to setItem. Other ids return false and change nothing.
        if (60 == variableId) {
            setItem((chatbot.ChatBotItems.ChatBotPersonaNovelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable chatbot.ChatBotItems.ChatBotPersonaNovelItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit is set under the lock before the rebind is requested, so the next pass
            // picks it up.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings receive the same lifecycle owner as this one.
        options.setLifecycleOwner(lifecycleOwner);
        reroll.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is options and 1 is reroll. Only a whole-object change (field id 0) from
        // either marks this binding dirty.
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
            // Snapshot and clear under the lock, so an item set during the pass stays recorded for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.String itemCharacterName = null;
        java.lang.String itemContentText = null;
        java.lang.String itemUserName = null;
        boolean itemActionsVisible = false;
        uistate.ChatBotRerollUiState itemRerollState = null;
        chatbot.ChatBotItems.ChatBotPersonaNovelItem Item = mItem;

        // Mask 0xc is item (0x4) or invalidate (0x8). Example: the first pass has flags 0x8, so
        // content, visibility and reroll state are all bound even before any item is set.
        if ((dirtyFlags & 0xcL) != 0) {



                // Here the body text is read in one chain and run through formatText before it
                // reaches bindContent.
                if (Item != null) {
                    // read item.characterName
                    itemCharacterName = Item.characterName;
                    // read item.content.body.text, formatted
                    itemContentText = chatbot.ChatBotItems.formatText(Item.content.getBody().getText());
                    // read item.userName
                    itemUserName = Item.userName;
                    // read item.rerollState
                    itemRerollState = Item.rerollState;
                    // read item.actionsVisible
                    itemActionsVisible = Item.actionsVisible;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            bindingadapter.TextBindingAdapters.bindContent(this.content, itemContentText, itemCharacterName, itemUserName);
            bindingadapter.ViewBindingAdapters.setVisible(this.options.getRoot(), itemActionsVisible);
            // The reroll state is set before executeBindingsOn(reroll) below, so the child sees
            // the new state in this pass.
            this.reroll.setUiState(itemRerollState);
            bindingadapter.ViewBindingAdapters.setVisible(this.reroll.getRoot(), itemActionsVisible);
        }
        // Children run last, after their roots and state have been updated above.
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
