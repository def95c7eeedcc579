/*
 * Binds a FeedItems.ChatNoticeItem into a single text view that shows the notice content. setItem
 * (variable id 60) sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings writes the
 * body text when either bit is set but resets the text style only on a full invalidation, so a
 * plain item change updates the text and leaves the style as it was.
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

import com.fenterio.core.model.common.Body;
import com.fenterio.core.model.common.Content;

import bindingext.BindingExt;
import feed.FeedItems;
import textbinding.TextExt;

public class ViewChatBotNoticeBindingImpl extends ViewChatBotNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id-only views, so every mapped view is bound.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewChatBotNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 the content text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewChatBotNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.content.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, so the first bind applies both the text and the style reset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 60 is accepted, and its value must be a ChatNoticeItem.
        if (60 == variableId) {
            setItem((FeedItems.ChatNoticeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable FeedItems.ChatNoticeItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields; updates arrive only through setItem or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one lock keeps a concurrent setItem from being dropped.
            mDirtyFlags = 0;
        }
        FeedItems.ChatNoticeItem item = mItem;
        long itemDirty = 0x3L & dirtyFlags;
        String text;

        // Follows the item to its content, body and text; a null at any step yields null text.
        if (itemDirty != 0) {
            Content itemContent;
            if (item != null) {
                itemContent = item.content;
            } else {
                itemContent = null;
            }
            Body body;
            if (itemContent != null) {
                body = itemContent.getBody();
            } else {
                body = null;
            }
            if (body != null) {
                text = body.getText();
            } else {
                text = null;
            }
        } else {
            text = null;
        }

        if (itemDirty != 0) {
            // TextExt.setText receives null when the item, its content or its body is missing.
            TextExt.setText(this.content, text);
        }
        // Bit 0x2 comes only from invalidateAll, so a pass triggered by setItem alone skips this
        // call: flags 0x1 rebind the text but not the style, while 0x2 or 0x3 do both.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingExt.setTextStyle(this.content, null, 0, 0);
        }
    }
    // dirty flag

    private long mDirtyFlags = -1L;
}
