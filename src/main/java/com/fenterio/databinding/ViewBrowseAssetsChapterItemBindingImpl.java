/*
 * Shows a BrowseAssetsChapter's title in the chapterName text view through
 * TextBindingAdapters.setTextWithFallback, which also receives a string resource id. setItem marks
 * bit 0x1 and invalidateAll writes 0x2, and each then requests a rebind. executeBindings clears
 * the bits under the lock, reads the title and resource id only from a non-null item, and applies
 * them when either bit is set. With no item, the adapter is handed a null title and resource id 0.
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

import bindingadapters.TextBindingAdapters;
import browseassets.BrowseAssetsChapter;

public class ViewBrowseAssetsChapterItemBindingImpl extends ViewBrowseAssetsChapterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public ViewBrowseAssetsChapterItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: slot 0 is the root ConstraintLayout and slot 1 is the title
        // view given to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewBrowseAssetsChapterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
        );
        // All bits stay set until invalidateAll at the end of the constructor writes 0x2.
        this.mDirtyFlags = -1L;
        this.chapterName.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This writes the invalidate bit over any pending item bit; both fall inside mask 0x3,
            // so the title is rebound either way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 60 is the only one handled, and a value under it must be a BrowseAssetsChapter or the
        // cast fails.
        if (60 == variableId) {
            setItem((BrowseAssetsChapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable BrowseAssetsChapter Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The change to id 60 is announced to observers, and the rebind is queued; the text
        // updates later in executeBindings.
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
        synchronized (this) {
            // Snapshotting and clearing under one lock keeps a setItem made during binding from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BrowseAssetsChapter Item = mItem;
        // These are the defaults used when the item is null: resource id 0 and a null title.
        int ItemTitleRes = 0;
        String ItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (Item != null) {
                // string resource used alongside the title
                ItemTitleRes = 2131952722;
                // read item.title
                ItemTitle = Item.title;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both values are passed together on every pass, so a non-null item always supplies
            // the same resource id alongside its title.
            TextBindingAdapters.setTextWithFallback(this.chapterName, ItemTitle, ItemTitleRes);
        }
    }

    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
