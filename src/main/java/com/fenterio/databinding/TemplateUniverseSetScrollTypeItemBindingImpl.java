/*
 * Fills one card from a single item: name, explanation, two counts, a cover image, an optional
 * number label with its background, and a badge. setItem records the item, sets bit 0x1 and
 * requests a rebind. executeBindings reads every field once into locals and then writes all the
 * views whenever bit 0x1 or the refresh-all bit 0x2 is set. A null item leaves every local at null
 * or false, so the card is cleared rather than left showing old data.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.R;

public class TemplateUniverseSetScrollTypeItemBindingImpl extends TemplateUniverseSetScrollTypeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The background view has no bound expression, so its id is registered to put it in slot
        // 10, the last index of the eleven-slot array built below.
        sViewsWithIds.put(R.id.background, 10);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;

    public TemplateUniverseSetScrollTypeItemBindingImpl(@Nullable  DataBindingComponent bindingComponent, @NonNull  View root) {
        // mapBindings fills eleven slots, indexes 0 to 10, one for each view this class or its
        // superclass holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TemplateUniverseSetScrollTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            );
        this.chatCount.setTag(null);
        this.cover.setTag(null);
        this.explain.setTag(null);
        this.likeCount.setTag(null);
        // The root card and views 5 and 9 are kept in private fields because executeBindings
        // writes to views 5 and 9 directly.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.name.setTag(null);
        this.numberBg.setTag(null);
        this.worldBooksBadge.setTag(null);
        setRootTag(root);
        // Called only after every view field is set, so the first pass can write to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone triggers both blocks in executeBindings, since each tests mask
                // 0x3.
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

    @SuppressWarnings({"unchecked","deprecation"})
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value that is not a model.UniverseSet.Item fails the cast
        // with a ClassCastException.
        if (60 == variableId) {
            setItem((model.UniverseSet.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable model.UniverseSet.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps the refresh-all bit if it is still pending.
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
            // The flags are read and zeroed under one lock, so a setItem that arrives while the
            // views are being written sets bit 0x1 again and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        model.UniverseSet.Item item = mItem;
        // Every local starts at null, and the two booleans start at false, so a null item pushes
        // empty values and hidden flags to all views.
        java.lang.Integer itemNumber = null;
        java.math.BigInteger itemChatCount = null;
        java.lang.String itemNumberToString = null;
        java.math.BigInteger itemLikeCount = null;
        java.lang.Boolean itemWorldBooks = null;
        java.lang.String itemCoverThumbnail = null;
        java.lang.String itemName = null;
        java.lang.String itemExplain = null;
        java.lang.Boolean itemIsNumber = null;

        boolean androidxDatabindingViewDataBindingSafeUnboxItemLabIsNumber = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemWorldBooks = false;

        // Mask 0x3 is the item bit or the refresh-all bit.
        if ((dirtyFlags & 0x3L) != 0) {

                // When item is null the whole read is skipped, and the locals keep their null
                // defaults.
                if (item != null) {
                    // read item.number
                    itemNumber = item.number;
                    // read item.chatCount
                    itemChatCount = item.chatCount;
                    // read item.number.toString()
                    itemNumberToString = (itemNumber) != null ? itemNumber.toString() : null;
                    // read item.likeCount
                    itemLikeCount = item.likeCount;
                    // read item.worldBooks
                    itemWorldBooks = item.worldBooks;
                    // read item.thumbnail != null ? item.thumbnail : item.cover
                    itemCoverThumbnail = item.thumbnail;
                    // The thumbnail is preferred; the cover is used only when the thumbnail is
                    // null. If both are null, loadImage receives null.
                    if (itemCoverThumbnail == null) {
                        itemCoverThumbnail = item.cover;
                    }
                    // read item.name
                    itemName = item.name;
                    // read item.explain
                    itemExplain = item.explain;
                    // read item.isNumber
                    itemIsNumber = item.isNumber;
                }


                // read item.isNumber != null ? item.isNumber : false
                androidxDatabindingViewDataBindingSafeUnboxItemLabIsNumber = androidx.databinding.ViewDataBinding.safeUnbox(itemIsNumber);
                // read item.worldBooks != null ? item.worldBooks : false
                androidxDatabindingViewDataBindingSafeUnboxItemWorldBooks = androidx.databinding.ViewDataBinding.safeUnbox(itemWorldBooks);
        }
        // This tests the same mask as the read block above, so the writes run exactly when the
        // values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            // The four trailing nulls are passed as they stand for the other setCount parameters.
            // A null count is passed straight through.
            binding.TextBindingAdapter.setCount(this.chatCount, itemChatCount, null, null, null, null);
            // The two strings concatenate to "?w=300", which is passed along with the default
            // image options and true.
            binding.ImageViewBindingAdapter.loadImage(this.cover, itemCoverThumbnail, image.ImageOptions.defaults(), "?w=" + "300", true);
            binding.TextBindingAdapter.setText(this.explain, itemExplain);
            binding.TextBindingAdapter.setCount(this.likeCount, itemLikeCount, null, null, null, null);
            // A null number gives a null string here, but the label is hidden in that case unless
            // isNumber is true.
            adapters.TextAdapters.setText(this.mboundView5, itemNumberToString);
            // The number label and numberBg share the same unboxed isNumber, so they always show
            // and hide together. A null isNumber counts as false.
            binding.ViewBindingAdapters.setVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxItemLabIsNumber);
            // View 9 is always hidden, whatever the item holds.
            binding.ViewBindingAdapters.setVisible(this.mboundView9, false);
            binding.TextBindingAdapter.setText(this.name, itemName);
            binding.ViewBindingAdapters.setVisible(this.numberBg, androidxDatabindingViewDataBindingSafeUnboxItemLabIsNumber);
            // A null worldBooks unboxes to false and hides the badge.
            binding.ViewBindingAdapters.setVisible(this.worldBooksBadge, androidxDatabindingViewDataBindingSafeUnboxItemWorldBooks);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
