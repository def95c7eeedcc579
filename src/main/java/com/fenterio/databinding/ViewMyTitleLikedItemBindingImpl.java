/*
 * Binds a liked-title list row to two inputs, an item and a bookmark-editing flag. Each setter
 * stores its value, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings later
 * reads and clears those bits under the same lock and writes the views. Bit 0x1 tracks the item,
 * 0x2 the editing flag and 0x4 a full refresh from invalidateAll, so the masks 0x5 and 0x6 each
 * refresh one group of views. The constructor stores and untags every view before calling
 * invalidateAll, so the first pass finds all fields set.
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

import com.google.android.material.imageview.ShapeableImageView;

import bindingadapters.ImageBindingAdapter;
import bindingadapters.TextBindingAdapters;
import bindingadapters.ViewBindingAdapters;
import image.ImagePlaceholder;
import imageconfig.ImageOptions;
import mytitle.MyTitleItems;

public class ViewMyTitleLikedItemBindingImpl extends ViewMyTitleLikedItemBinding  {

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
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView6;

    public ViewMyTitleLikedItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root into 8 slots; with no includes and no extra ID map, every
        // slot comes from a view tag, and the private constructor picks the views by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewMyTitleLikedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // react to and returns false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[7]
            , (ShapeableImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[3]
            );
        // The tags that mapBindings used to find each view are cleared once the view is held in a
        // field.
        this.checked.setTag(null);
        this.cover.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.name.setTag(null);
        this.numStars.setTag(null);
        this.titleAuthorName.setTag(null);
        this.upBadge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits, and 0x4 is enough on its own: 0x4 & 0x5 and
                // 0x4 & 0x6 are both nonzero, so both view groups rebind on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a setter whose rebind has not
            // yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 60 carries the item and ID 4 the editing flag; any other ID returns false and changes
        // nothing. A value of the wrong type for a known ID fails with ClassCastException at the
        // cast.
        if (60 == variableId) {
            setItem((MyTitleItems.LikedTitleItem) variable);
        }
        else if (4 == variableId) {
            setBookmarkEditing((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MyTitleItems.LikedTitleItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps earlier pending bits, so calling setItem and then setBookmarkEditing before
            // a pass leaves 0x3 and both groups refresh once.
            mDirtyFlags |= 0x1L;
        }
        // Registered property callbacks hear of the change before the rebind is requested.
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setBookmarkEditing(@Nullable Boolean BookmarkEditing) {
        this.mBookmarkEditing = BookmarkEditing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyTitleItems.LikedTitleItem item = mItem;
        java.lang.Boolean bookmarkEditing = mBookmarkEditing;

        ImagePlaceholder itemPlaceholder = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBookmarkEditing = false;
        if ((dirtyFlags & 0x5L) != 0) {
            // The placeholder is fetched only for a non-null item; with a null item the cover is
            // loaded with a null placeholder.
            if (item != null) {
                // read ImageOptions.getPlaceholder()
                itemPlaceholder = ImageOptions.getPlaceholder();
            }
        }
        // safeUnbox turns a null Boolean into false, so an editing flag that was never set hides
        // the checked icon.
        if ((dirtyFlags & 0x6L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(bookmarkEditing)
            androidxDatabindingViewDataBindingSafeUnboxBookmarkEditing = ViewDataBinding.safeUnbox(bookmarkEditing);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // On an item change the row is reset to fixed values: checked deselected, cover with
            // no URL, the text views given null, the star count only the "0.00" argument, and
            // upBadge hidden.
            this.checked.setSelected(false);
            ImageBindingAdapter.load(this.cover, null, itemPlaceholder, null, false);
            TextBindingAdapters.setFormattedText(this.mboundView6, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, (java.lang.CharSequence) null);
            TextBindingAdapters.setFormattedText(this.numStars, null, null, null, null, "0.00");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleAuthorName, (java.lang.CharSequence) null);
            ViewBindingAdapters.setVisible(this.upBadge, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only this visibility depends on bookmarkEditing, so toggling edit mode leaves the
            // texts and the cover untouched.
            ViewBindingAdapters.setVisible(this.checked, androidxDatabindingViewDataBindingSafeUnboxBookmarkEditing);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): bookmarkEditing
        flag 2 (0x4L): null
    flag mapping end*/
}
