/*
 * Binds one row of a language list: a nullable LanguageContentItem supplies a language whose name
 * fills a text view and whose display-language flag sets a switch. setItem marks bit 0x1 and
 * invalidateAll marks 0x2, and executeBindings swaps the mask to zero under the lock before
 * writing both views. The divider is found by its id, not by a binding tag.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.R;

import languages.LanguageContentItem;

public class ViewLanguageContentItemBindingImpl extends ViewLanguageContentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider has no binding expression, so it is mapped by R.id.divider into slot 3
        // instead of by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
    }

    public ViewLanguageContentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root container 0, name 1, switch 2, divider 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewLanguageContentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at index 0 is handed to the base class as the container, so unlike the other
        // rows no separate root field is kept.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            , (SwitchCompat) bindings[2]
            );
        this.languageContentContainer.setTag(null);
        this.languageName.setTag(null);
        this.languageSwitch.setTag(null);
        setRootTag(root);
        // Leaves 0x2 pending, so the first pass clears the name and unchecks the switch if no item
        // is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 60 is recognised; it is the id setItem reports.
        if (60 == variableId) {
            setItem((LanguageContentItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable LanguageContentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Same lock as executeBindings, which reads and clears this mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this){
            // Taking and zeroing the mask together means later setItem calls trigger their own
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageContentItem item = mItem;
        java.lang.String itemLanguageName = null;
        boolean itemLanguageIsDisplayLanguage = false;

        // The item null check also covers the default path: with no item the name is null and the
        // switch is off.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // read item.language.getName()
            itemLanguageName = item.language.getName();
            // read item.language.isDisplayLanguage()
            itemLanguageIsDisplayLanguage = item.language.isDisplayLanguage();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            binding.TextBindingAdapter.setText(this.languageName, itemLanguageName);
            // The switch state mirrors isDisplayLanguage on every rebind, so a recycled row takes
            // the new item's state.
            binding.CheckedBindingAdapter.setChecked(this.languageSwitch, itemLanguageIsDisplayLanguage);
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
            // Writing 0x2 outright is enough, since that bit alone rewrites both views.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
    // dirtyFlags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
