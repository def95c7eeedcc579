/*
 * Binds one add-category item to a frame holding a name text. It sets the frame's selected state,
 * the name text and a font resource. The only variable is item, id 60, and no observable fields
 * are registered, so onFieldChange always returns false. Rebinds happen only through setItem or
 * invalidateAll, and both of their bits fall in the single 0x3 mask.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewAddCategoryBindingImpl extends ViewAddCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout boundView0;

    public ViewAddCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root frame and slot 1 is the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewAddCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.boundView0 = (android.widget.FrameLayout) bindings[0];
        this.boundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 shares the 0x3 mask with the item bit, so invalidation re-applies all
                // three view properties.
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
        // Variable id 60 is the only one accepted. Other ids return false.
        if (60 == variableId) {
            setItem((addCategory.AddCategoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable addCategory.AddCategoryItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares zero observable fields, so no field change can ever reach this
        // method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        addCategory.AddCategoryItem item = mItem;
        int itemSelectedResInt0 = 0;
        java.lang.String itemNameText = null;
        boolean selected = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // a bound item gets its selection, its name and the font resource, no item gets none
            if (item != null) {
                selected = item.selected;
                itemNameText = item.name;
                itemSelectedResInt0 = 2131296272;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.boundView0.setSelected(selected);
            textbinding.TextBindingAdapter.setText(this.name, itemNameText);
            // The resource passed here is one fixed constant for any non-null item and does not
            // depend on selected. With a null item it is 0.
            bindingadapters.TextStyleBindingAdapter.setFontResource(this.name, itemSelectedResInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
