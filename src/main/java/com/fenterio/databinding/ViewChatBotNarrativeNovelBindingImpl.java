/*
 * Binds a FeedItems.NarrativeNovelItem into a novel-style narrative row that embeds the options
 * and reroll child bindings. setItem sets bit 0x4, invalidateAll sets 0x8, and child changes set
 * 0x1 and 0x2. Invalidation, pending checks, lifecycle owner and execution are all forwarded to
 * both children. executeBindings reads the item only when it is non-null and passes the body text
 * through FeedItems.formatText before showing it.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import bindingext.BaseViewHolderExt;
import bindingext.BindingExt;
import feed.FeedItems;
import timer.ChatBotRerollUiState;

public class ViewChatBotNarrativeNovelBindingImpl extends ViewChatBotNarrativeNovelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slots 2 and 3 of root index 0 receive the options and reroll layouts, listed by name,
        // slot and layout resource id in matching order.
        sIncludes.setIncludes(0, 
            new String[] {"layout_chat_bot_options", "layout_chat_bot_reroll"},
            new int[] {2, 3},
            new int[] {2131558833,
                2131558836});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewChatBotNarrativeNovelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, narrative text view, options binding, reroll binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewChatBotNarrativeNovelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observers, one for each child binding.
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[1]
            , (ChatBotOptionsBinding) bindings[2]
            , (ChatBotRerollBinding) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.narrative.setTag(null);
        setContainedBinding(this.options);
        setContainedBinding(this.reroll);
        setRootTag(root);
        // Requests the first bind, which also invalidates both children through invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x8, which lies inside the 0xc mask that
                // executeBindings checks.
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

        // Pending work in either child counts as pending work for the row.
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
        // Id 60 is the only accepted variable and must be a NarrativeNovelItem; other ids return
        // false.
        if (60 == variableId) {
            setItem((FeedItems.NarrativeNovelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable FeedItems.NarrativeNovelItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
        // Only field id 0 is handled; bit 0x1 falls outside the 0xc mask, so an options change
        // only reruns the child binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReroll(ChatBotRerollBinding Reroll, int fieldId) {
        // Same rule for the reroll child, using bit 0x2.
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
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so changes made during binding trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedItems.NarrativeNovelItem item = mItem;
        long itemDirty = dirtyFlags & 0xcL;
        String title;
        String message;
        ChatBotRerollUiState uiState;
        String text;
        boolean showOptions;

        // Both conditions must hold to read the item; a null item or a pass caused only by a child
        // change leaves every value at its default, and the views are written only when bit 0x4 or
        // 0x8 is set.
        if (itemDirty != 0 && item != null) {
            title = item.title;
            message = item.message;
            uiState = item.uiState;
            // This path reads content and body without null checks, so a non-null item needs both
            // set; the body text is formatted by FeedItems.formatText before display.
            text = FeedItems.formatText(item.content.getBody().getText());
            showOptions = item.showOptions;
        } else {
            title = null;
            showOptions = false;
            message = null;
            uiState = null;
            text = null;
        }

        if (itemDirty != 0) {
            BindingExt.setMessage(this.narrative, text, title, message);
            // The single flag showOptions shows or hides both child panels together.
            BaseViewHolderExt.visible(this.options.getRoot(), showOptions);
            this.reroll.setUiState(uiState);
            BaseViewHolderExt.visible(this.reroll.getRoot(), showOptions);
        }
        // The children are executed in every pass, after the row's own views.
        executeBindingsOn(options);
        executeBindingsOn(reroll);
    }
    // dirty flag

    private long mDirtyFlags = -1L;
}
