/*
 * Binds a novel-style chat message to a text view and to the included options and reroll layouts.
 * The bit layout matches the user message binding: 0x1 and 0x2 are include changes, 0x4 is a new
 * item and 0x8 is a full invalidation. The text passes through ChatBotItems.formatText before it
 * is shown, and both includes are visible only for the latest item. Unlike the user binding, this
 * pass has no clear-text step on full invalidation.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import bindings.ViewBindingAdapters;
import chatitems.ChatBotItems;
import chatitems.ChatBotItems.ChatBotNovelItem;

public class ViewChatBotUserNovelBindingImpl extends ViewChatBotUserNovelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Indexes 2 and 3 take the two included layouts, which are identified by name and layout
        // resource id.
        sIncludes.setIncludes(0, 
            new String[] {"layout_chat_bot_options", "layout_chat_bot_reroll"},
            new int[] {2, 3},
            new int[] {2131558833,
                2131558836});
        sViewsWithIds = null;
    }

    public ViewChatBotUserNovelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewChatBotUserNovelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sets the number of local fields watched, which are the options and reroll bindings
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[1]
            , (ChatBotOptionsBinding) bindings[2]
            , (ChatBotRerollBinding) bindings[3]
            );
        this.content.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // options and reroll become contained bindings, so their passes run from executeBindingsOn
        // at the end of this binding's pass.
        setContainedBinding(this.options);
        setContainedBinding(this.reroll);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces all local bits, and each include is invalidated on its own as well.
                mDirtyFlags = 0x8L;
        }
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
        // The nested bindings' pending state counts as this binding's pending state.
        if (options.hasPendingBindings()) {
            return true;
        }
        if (reroll.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (60 == variableId) {
            // Id 60 expects a ChatBotNovelItem. Another type fails the cast, and any other id
            // returns false.
            setItem((ChatBotNovelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ChatBotNovelItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        options.setLifecycleOwner(lifecycleOwner);
        reroll.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOptions((ChatBotOptionsBinding) object, fieldId);
            case 1 :
                return onChangeReroll((ChatBotRerollBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOptions(ChatBotOptionsBinding Options, int fieldId) {
        // Field id 0 from options sets 0x1 and returns true. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReroll(ChatBotRerollBinding Reroll, int fieldId) {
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
        java.lang.String formattedContentText = null;
        ChatBotNovelItem itemModel = mItem;
        boolean itemModelIsLatest = false;

        // A flag in 0xc and a non-null item are both required. Content and body are then read
        // without checks, so a set item must carry both.
        if ((dirtyFlags & 0xcL) != 0 && itemModel != null) {
                // read itemModel.content.body.text
                formattedContentText = ChatBotItems.formatText(itemModel.content.getBody().getText());
                // read itemModel.isLatest
                itemModelIsLatest = itemModel.isLatest;
        }
        // With a null item the text is null and isLatest stays false, so both includes are hidden.
        if ((dirtyFlags & 0xcL) != 0) {
            V0.e_2.c(this.content, formattedContentText);
            ViewBindingAdapters.setVisible(this.options.getRoot(), itemModelIsLatest);
            ViewBindingAdapters.setVisible(this.reroll.getRoot(), itemModelIsLatest);
        }
        // The includes bind after this binding has set their visibility.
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
