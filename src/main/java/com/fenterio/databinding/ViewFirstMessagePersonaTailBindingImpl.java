/*
 * Binds the tail segment of a persona first message from a nullable PersonaTailItem. setItem
 * stores the item and marks bit 0x1; executeBindings takes the dirty mask under the lock, resets
 * it, and follows item.content to its body text. It passes that text with the name and subtitle to
 * setNarrative on one text view. setContentStyle runs on that view only when the full-invalidation
 * bit 0x2 is set, such as after construction or invalidateAll.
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

import chat.FirstMessageItem.PersonaTailItem;

public class ViewFirstMessagePersonaTailBindingImpl extends ViewFirstMessagePersonaTailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewFirstMessagePersonaTailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two mapped slots: 0 for the root ConstraintLayout and 1 for the content text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewFirstMessagePersonaTailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        // Clears the marker tag mapBindings relied on to locate this view.
        this.content.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The resulting 0x2 ensures the style step runs at least once.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 60 is rejected with false and the item is left unchanged.
        if (60 == variableId) {
            setItem((PersonaTailItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable PersonaTailItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        // The rebind is scheduled after the bit is set so the pending pass sees the new item.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this){
            // Reading and zeroing in one locked block keeps an update made during binding for a
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonaTailItem item = mItem;
        Content itemContent = null;
        Body contentBody = null;
        java.lang.String itemNameSubtitle = null;
        java.lang.String itemName = null;
        String contentBodyText = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // If the item is null, every value stays null and the view gets null text.
                if (item != null) {
                    // read item.nameSubtitle
                    itemNameSubtitle = item.nameSubtitle;
                        // read item.name
                        itemName = item.name;
                    // read item.content
                    itemContent = item.content;
                }


                if (itemContent != null) {
                    // read item.content.getBody()
                    contentBody = itemContent.getBody();
                }

                // The text is read only when a body exists; a content without a body leaves it
                // null.
                if (contentBody != null) {
                    // read item.content.getBody().getText()
                    contentBodyText = contentBody.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text, subtitle and name are handed over together from one snapshot of the item.
            view.TextBindingAdapters.setNarrative(this.content, contentBodyText, itemNameSubtitle, itemName);
        }
        // Item changes alone (0x1) skip this step; only invalidation (0x2) restyles the view, with
        // fixed arguments null, 0 and 0.
        if ((dirtyFlags & 0x2L) != 0) {

            view.TextBindingAdapters.setContentStyle(this.content, null, 0, 0);
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask with 0x2, which rebinds the text and reapplies the style on the
            // next pass.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
    // dirtyFlags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
