/*
 * Binds a FeedItems.NarrativeItem into a narrative row that embeds two child bindings, an options
 * panel and a reroll panel. The parent owns the narrative text view and forwards invalidation,
 * pending checks, lifecycle owner and execution to both children, so one bind pass on the row also
 * binds them. Dirty bits 0x1 and 0x2 mark a change reported by the options or the reroll child,
 * 0x4 marks setItem and 0x8 marks a full invalidation. Only 0x4 or 0x8 rebind the row's own views,
 * while executeBindingsOn is called on both children in every pass.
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

import com.fenterio.core.model.common.Body;
import com.fenterio.core.model.common.Content;

import bindingext.BaseViewHolderExt;
import bindingext.BindingExt;
import feed.FeedItems;
import timer.ChatBotRerollUiState;

public class ViewChatBotNarrativeBindingImpl extends ViewChatBotNarrativeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Root index 0 includes the two layouts into slots 2 and 3; the arrays list layout name,
        // slot index and layout resource id in matching order.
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

    public ViewChatBotNarrativeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 the narrative text view, 2 the options binding, 3 the reroll
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewChatBotNarrativeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observers, matching the two child handlers that onFieldChange
        // routes to by ids 0 and 1.
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[1]
            , (ChatBotOptionsBinding) bindings[2]
            , (ChatBotRerollBinding) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.narrative.setTag(null);
        // Registers each child so that its changes are reported back through onFieldChange.
        setContainedBinding(this.options);
        setContainedBinding(this.reroll);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone requests a full rebind of the row's own views; each child is
                // invalidated separately so that its own state is rebound too.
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

        // A row with nothing dirty still reports pending work if either included binding has some.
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
            setItem((FeedItems.NarrativeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable FeedItems.NarrativeItem Item) {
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
        // Included bindings get the same lifecycle owner as the row.
        options.setLifecycleOwner(lifecycleOwner);
        reroll.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local observer id: 0 goes to the options handler and 1 to the reroll handler;
        // any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeOptions((ChatBotOptionsBinding) object, fieldId);
            case 1 :
                return onChangeReroll((ChatBotRerollBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOptions(ChatBotOptionsBinding Options, int fieldId) {
        // Only field id 0 is handled; it sets bit 0x1, which lies outside the 0xc mask, so it does
        // not rebind the narrative views.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedItems.NarrativeItem item = mItem;
        // 0xc covers bits 0x4 and 0x8, so only a new item or a full invalidation reads the item;
        // child-change bits are excluded.
        long itemDirty = dirtyFlags & 0xcL;
        String text = null;
        String title;
        String message;
        ChatBotRerollUiState uiState;
        boolean showOptions;

        if (itemDirty != 0) {
            Content content;
            if (item != null) {
                title = item.title;
                message = item.message;
                uiState = item.uiState;
                content = item.content;
                showOptions = item.showOptions;
            } else {
                message = null;
                uiState = null;
                content = null;
                showOptions = false;
                title = null;
            }
            Body body;
            // Walks from content to body to text and stops at the first null; text starts as null,
            // so any missing link leaves it null.
            if (content != null) {
                body = content.getBody();
            } else {
                body = null;
            }
            if (body != null) {
                text = body.getText();
            }
        } else {
            message = null;
            uiState = null;
            showOptions = false;
            title = null;
        }

        if (itemDirty != 0) {
            // The narrative view receives the body text together with the item's title and
            // message; a null item makes all three null.
            BindingExt.setMessage(this.narrative, text, title, message);
            // showOptions governs both the options panel and the reroll panel, so they appear and
            // hide together.
            BaseViewHolderExt.visible(this.options.getRoot(), showOptions);
            // The reroll child receives the ui state here and binds it when executeBindingsOn runs
            // below.
            this.reroll.setUiState(uiState);
            BaseViewHolderExt.visible(this.reroll.getRoot(), showOptions);
        }
        // Runs pending bindings in both children after the row's own views, in every pass.
        executeBindingsOn(options);
        executeBindingsOn(reroll);
    }
    // dirty flag

    private long mDirtyFlags = -1L;
}
