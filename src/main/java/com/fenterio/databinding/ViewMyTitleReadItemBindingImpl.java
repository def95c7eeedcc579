/*
 * Binds a read-title list row to an item, using the same dirty-flag cycle as the other rows.
 * setItem marks bit 0x1, invalidateAll marks 0x2, and executeBindings takes and clears the bits
 * under the lock. When any bit is set, it fills the row with fixed values: the cover with only a
 * placeholder, null name and author texts, a "0.00" argument for the star count, null and 0 for
 * the chapter name, and a hidden badge. The item decides only whether a placeholder is fetched.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.R;
import com.google.android.material.imageview.ShapeableImageView;

import bindingadapters.ImageBindingAdapter;
import bindingadapters.TextBindingAdapters;
import bindingadapters.ViewBindingAdapters;
import image.ImagePlaceholder;
import imageconfig.ImageOptions;
import mytitle.MyTitleItems;

public class ViewMyTitleReadItemBindingImpl extends ViewMyTitleReadItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The difference view has an ID but no binding tag, so it is registered here to land in
        // slot 8 of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.difference, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView7;

    public ViewMyTitleReadItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: indices 0 to 7 come from view tags and index 8 from the ID registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewMyTitleReadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8, the difference view, is passed first. It gets no setTag call below, since it was
        // found by ID rather than by tag.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[8]
            , (ShapeableImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[3]
            );
        this.cover.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.name.setTag(null);
        this.numStars.setTag(null);
        this.readingChapterName.setTag(null);
        this.titleAuthorName.setTag(null);
        this.upBadge.setTag(null);
        setRootTag(root);
        // Last step, so every field is assigned before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 is nonzero, so the next pass rewrites the whole row.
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
        // ID 60 is the item; every other ID returns false without changing state.
        if (60 == variableId) {
            setItem((MyTitleItems.ReadTitleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MyTitleItems.ReadTitleItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending 0x2, so an invalidateAll followed by setItem still gives one
            // full pass.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setItem that runs after this point sets a new bit
            // and gets its own pass.
            mDirtyFlags = 0;
        }
        MyTitleItems.ReadTitleItem item = mItem;

        ImagePlaceholder itemIconPlaceholderIconPlaceholderItemPlaceholderIconPlaceholderEpisodePlaceholderIconPlaceholderStoryLandscapePlaceholderIconPlaceholderAvatarPlaceholderIconPlaceholderAvatarLandscapePlaceholder = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the placeholder stays null; this is the only difference a null item
            // makes in this pass.
            if (item != null) {
                // read ImageOptions.getPlaceholder()
                itemIconPlaceholderIconPlaceholderItemPlaceholderIconPlaceholderEpisodePlaceholderIconPlaceholderStoryLandscapePlaceholderIconPlaceholderAvatarPlaceholderIconPlaceholderAvatarLandscapePlaceholder = ImageOptions.getPlaceholder();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.load(this.cover, null, itemIconPlaceholderIconPlaceholderItemPlaceholderIconPlaceholderEpisodePlaceholderIconPlaceholderStoryLandscapePlaceholderIconPlaceholderAvatarPlaceholderIconPlaceholderAvatarLandscapePlaceholder, null, false);
            // These arguments are constants, so every item yields the same texts, the same "0.00"
            // star argument and a hidden badge.
            TextBindingAdapters.setFormattedText(this.mboundView7, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, (java.lang.CharSequence) null);
            TextBindingAdapters.setFormattedText(this.numStars, null, null, null, null, "0.00");
            // readingChapterName is given a null value and 0 through setTextValue.
            TextBindingAdapters.setTextValue(this.readingChapterName, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleAuthorName, (java.lang.CharSequence) null);
            ViewBindingAdapters.setVisible(this.upBadge, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
