/*
 * Binds a persona chat item to a text view and two included layouts, an options bar and a reroll
 * control, whose bindings are nested in this one. An item change sets bit 0x4, invalidateAll sets
 * 0x8, and a change reported by either child sets 0x1 or 0x2. executeBindings snapshots these
 * bits. On 0x4 or 0x8 it refreshes the text, the children's visibility and the reroll state, and
 * it applies the text style only on 0x8. It then runs both children's own pending bindings.
 * Invalidation, pending checks and the lifecycle owner are forwarded to both children.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewChatBotPersonaBindingImpl extends ViewChatBotPersonaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots. The root, slot 0, includes the options layout into slot 2 and the reroll
        // layout into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0, new String[]{"layout_chat_bot_options", "layout_chat_bot_reroll"},
            new int[]{2, 3},
            new int[]{com.fenterio.R.layout.layout_chat_bot_options, com.fenterio.R.layout.layout_chat_bot_reroll});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with this raw resource id is captured into slot 4 with no binding expression.
        // It is passed to the base constructor as its first view.
        sViewsWithIds.put(2131362356, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewChatBotPersonaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewChatBotPersonaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the options case (id 0) and the
        // reroll case (id 1) in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so a full rebind also redraws the options and reroll
        // layouts.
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
        // A pending child counts as pending here because executeBindings runs the children as part
        // of this binding's pass.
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
        if (60 == variableId) {
            setItem((chatbot.ChatBotItems.ChatBotPersonaItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable chatbot.ChatBotItems.ChatBotPersonaItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so both included bindings use the same lifecycle as this one.
        options.setLifecycleOwner(lifecycleOwner);
        reroll.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the options binding and 1 is the reroll binding. Any other id reports
        // no change.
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
        // A specific field id returns false without setting any bit, so only a whole-object change
        // from options dirties this binding.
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
            mDirtyFlags = 0;
        }
        java.lang.String itemCharacterName = null;
        com.fenterio.core.model.common.Content itemContent = null;
        java.lang.String itemUserName = null;
        com.fenterio.core.model.common.Body itemContentBody = null;
        boolean itemActionsVisible = false;
        uistate.ChatBotRerollUiState itemRerollState = null;
        chatbot.ChatBotItems.ChatBotPersonaItem Item = mItem;
        java.lang.String itemContentBodyText = null;

        // Mask 0xc is item (0x4) or invalidate (0x8). The child-only bits 0x1 and 0x2 skip this
        // block and just let the children run below. Example: a reroll change alone leaves the
        // flags at 0x2, and 0x2 & 0xc is 0.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null item every local keeps its default, so actionsVisible is false and
                // the text and reroll state are null.
                if (Item != null) {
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

            bindingadapter.TextBindingAdapters.bindContent(this.content, itemContentBodyText, itemCharacterName, itemUserName);
            // Both children's roots follow the same actionsVisible flag.
            bindingadapter.ViewBindingAdapters.setVisible(this.options.getRoot(), itemActionsVisible);
            bindingadapter.ViewBindingAdapters.setVisible(this.reroll.getRoot(), itemActionsVisible);
            // The state is set before executeBindingsOn(reroll) at the end, so the reroll binding
            // applies it in this same pass.
            this.reroll.setUiState(itemRerollState);
        }
        // The text style is applied only on a full invalidate, such as the constructor's first
        // pass, and not on each item change.
        if ((dirtyFlags & 0x8L) != 0) {

            bindingadapter.TextBindingAdapters.applyTextStyle(this.content, null, 0, 0);
        }
        // Children run last, after their roots and the reroll state have been updated above.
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
