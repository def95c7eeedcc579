/*
 * Renders the narrative line of a first chat message. setItem stores a nullable NarrativeItem and
 * marks it dirty, and executeBindings walks item.narrative, then its body, then its text, and
 * hands that text with the item's name and name subtitle to one narrative text adapter. The dirty
 * mask uses bit 0x1 for a new item and 0x2 for a full invalidation, and it is swapped to zero
 * under the object's lock before views are written.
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

import chat.FirstMessageItem.NarrativeItem;

public class ViewFirstMessageNarrativeBindingImpl extends ViewFirstMessageNarrativeBinding {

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

    public ViewFirstMessageNarrativeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root layout and index 1 is the narrative text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewFirstMessageNarrativeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.narrative.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first pass calls setNarrative with all nulls if no item has
        // been supplied yet.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 60 is accepted, matching the id setItem notifies; false tells the caller this
        // binding has no such variable.
        if (60 == variableId) {
            setItem((NarrativeItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable NarrativeItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the same mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this){
            // Snapshot and reset happen together, so an item set while binding runs produces a
            // later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NarrativeItem item = mItem;
        String itemName = null;
        Content itemNarrative = null;
        String narrativeBodyText = null;
        Body narrativeBody = null;
        String itemNameSubtitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item, all three values stay null and setNarrative receives only
                // nulls.
                if (item != null) {
                    // read item.nameSubtitle
                    itemNameSubtitle = item.nameSubtitle;
                        // read item.name
                        itemName = item.name;
                    // read item.narrative
                    itemNarrative = item.narrative;
                }


                // Each step of narrative, body and text is guarded, so a missing narrative or body
                // yields null text rather than an exception.
                if (itemNarrative != null) {
                    // read item.narrative.getBody()
                    narrativeBody = itemNarrative.getBody();
                }

                if (narrativeBody != null) {
                    // read item.narrative.getBody().getText()
                    narrativeBodyText = narrativeBody.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text, subtitle and name are resolved before this single call, so the adapter
            // always gets them together from the same item.
            view.TextBindingAdapters.setNarrative(this.narrative, narrativeBodyText, itemNameSubtitle, itemName);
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
            // Overwrites the mask with 0x2, which alone makes executeBindings refresh the
            // narrative view.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
    // dirtyFlags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
