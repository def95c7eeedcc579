package com.fenterio.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import history.longterm.LongTermHistoryItem;

public class ViewLongTermHistoryItemBindingImpl extends ViewLongTermHistoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewLongTermHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root, slot 1 the title and slot 2
        // the content, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewLongTermHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // Clears the binding tag that mapBindings used to find this view.
        this.content.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views are filled even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already falls inside the 0x3 mask
                // tested in executeBindings.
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
        // 60 is the same id setItem reports through notifyPropertyChanged; any other id returns
        // false so the caller learns this layout has no such variable.
        if (60 == variableId) {
            setItem((LongTermHistoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable LongTermHistoryItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a setItem call during the bind
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LongTermHistoryItem item = mItem;
        String itemTitle = null;
        boolean itemFinished = false;
        String itemValue = null;
        int itemMaxLines = 0;
        int contentTint = 0;

        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so every view
        // is refreshed; there is no finer split because all views depend on the one item.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                    // read item.finished
                    itemFinished = item.finished;
                    // read item.value
                    itemValue = item.value;
                    // read item.maxLines
                    itemMaxLines = item.maxLines;
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(itemFinished) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // background tint depends on whether the item is finished
                contentTint = ViewDataBinding.getColorFromResource(content, itemFinished ? 2131100929 : 2131100927);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // setBackgroundTintList is only called from API 21 on; older builds skip the tint
                // and still get max lines and text.
                if (ViewDataBinding.getBuildSdkInt() >= 21) {
                    this.content.setBackgroundTintList(ColorStateList.valueOf(contentTint));
                }
                this.content.setMaxLines(itemMaxLines);
                TextViewBindingAdapter.setText(this.content, itemValue);
                TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
}
