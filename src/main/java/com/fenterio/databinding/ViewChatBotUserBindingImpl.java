/*
 * Binds a user chat message to a text view and to two included layouts, options and reroll, whose
 * bindings are nested inside this one. Bit 0x1 or 0x2 marks a change reported by options or
 * reroll, setItem sets 0x4 and invalidateAll sets 0x8. executeBindings writes the message text and
 * shows both included roots only for the latest item. It clears the text on a full invalidation
 * and then runs the nested bindings. The lifecycle owner, invalidation and pending checks are all
 * forwarded to both includes.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenterio.core.model.common.Body;
import com.fenterio.core.model.common.Content;

import bindings.TextBindingAdapters;
import bindings.ViewBindingAdapters;
import chatitems.ChatBotItems.ChatBotUserItem;

public class ViewChatBotUserBindingImpl extends ViewChatBotUserBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final ConstraintLayout mboundView0;

    static {
        // Four slots are used. The root at index 0 includes two layouts, placed at indexes 2 and
        // 3, each with its layout resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_chat_bot_options", "layout_chat_bot_reroll"},
            new int[] {2, 3},
            new int[] {2131558833,
                2131558836});
        sViewsWithIds = null;
    }

    public ViewChatBotUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewChatBotUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local fields the base class tracks. onFieldChange maps field 0 to
        // options and field 1 to reroll.
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[1]
            , (ChatBotOptionsBinding) bindings[2]
            , (ChatBotRerollBinding) bindings[3]
            );
        this.content.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks options and reroll as nested in this binding, so their passes are driven by
        // executeBindingsOn below.
        setContainedBinding(this.options);
        setContainedBinding(this.reroll);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resetting to 0x8 marks only this binding. The includes are invalidated
                // separately so the whole tree rebinds.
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
        // Work pending in either include counts, even when this binding's own flags are clear.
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
            setItem((ChatBotUserItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ChatBotUserItem Item) {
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
        // Only field id 0 marks options dirty. Other ids return false and leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReroll(ChatBotRerollBinding Reroll, int fieldId) {
        // Reroll mirrors options but records its change in 0x2. executeBindings has no step of its
        // own for either bit.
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
        boolean itemModelIsLatest = false;
        java.lang.String textBodyText = null;
        ChatBotUserItem itemModel = mItem;
        Content itemModelContent = null;
        Body itemModelContentBody = null;

        // Mask 0xc matches a new item (0x4) or a full invalidation (0x8). Item, content, body and
        // text are each null-checked, so a missing link gives null text and isLatest false.
        if ((dirtyFlags & 0xcL) != 0) {
                if (itemModel != null) {
                    // read itemModel.content
                    itemModelContent = itemModel.content;
                    // read itemModel.isLatest
                    itemModelIsLatest = itemModel.isLatest;
                }
                if (itemModelContent != null) {
                    // read itemModel.content.body
                    itemModelContentBody = itemModelContent.getBody();
                }
                if (itemModelContentBody != null) {
                    // read itemModel.content.body.text
                    textBodyText = itemModelContentBody.getText();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            V0.e_2.c(this.content, textBodyText);
            // If isLatest is true, both options and reroll are shown. If it is false or the item
            // is null, both are hidden.
            ViewBindingAdapters.setVisible(this.options.getRoot(), itemModelIsLatest);
            ViewBindingAdapters.setVisible(this.reroll.getRoot(), itemModelIsLatest);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full invalidation (0x8) reaches this step, never a plain setItem. Within the
            // pass it comes after the text was written.
            TextBindingAdapters.clearText(this.content, null);
        }
        // The includes bind last, after their root visibility has been set above.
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
