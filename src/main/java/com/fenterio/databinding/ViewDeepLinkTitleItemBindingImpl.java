/*
 * Binds one DeepLinkTitleItem to an eight-view row: contest badge, cover image, name, author,
 * rating, vote count and a status label. setItem, or setVariable with id 60, marks a dirty bit and
 * asks for a rebind. executeBindings later takes and clears the bits under the object lock, reads
 * every value from the item and its data, and hands them to the binding adapters. No observable
 * fields are watched, so only a new item or invalidateAll causes a pass.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.model.StatusCode;
import com.google.android.material.imageview.ShapeableImageView;

import java.math.BigInteger;

import adapters.ImageBindingAdapter;
import adapters.TextBindingAdapters;
import adapters.ViewBindingAdapters;
import binding.TextBindingAdapter;
import deeplink.DeepLinkTitleItem;
import images.ImagePlaceholder;
import shampoo.ImageOptions;
import titles.DeepLinkTitleData;

public class ViewDeepLinkTitleItemBindingImpl extends ViewDeepLinkTitleItemBinding  {

    /**
     * Both stay null: the layout has no included layouts and no views listed by id, so mapBindings
     * finds all eight views by their tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final AppCompatTextView mboundView7;
    // Dirty bits: 0x1 item, 0x2 full rebind.
    private long mDirtyFlags = -1L;

    public ViewDeepLinkTitleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an eight-slot array indexed 0 to 7: slot 0 is the root layout and slot
        // 7 the vote-count text this class keeps itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewDeepLinkTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (ShapeableImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            );
        // The tags are cleared once the views are found, so they no longer carry lookup markers.
        this.contestBadge.setTag(null);
        this.cover.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.name.setTag(null);
        this.numStars.setTag(null);
        this.status.setTag(null);
        this.titleAuthorName.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 60 is accepted; any other id returns false, which tells the caller this binding
        // ignored the value.
        if (60 == variableId) {
            setItem((DeepLinkTitleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(DeepLinkTitleItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several setters
        // in a row lead to one pass.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers no local fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a setItem arriving during the pass
        // sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemShowContestBadge = false;
        ImagePlaceholder itemCoverPlaceholder = null;
        DeepLinkTitleItem item = mItem;
        DeepLinkTitleData itemData = null;
        String itemCover = null;
        String itemName = null;
        Double itemRating = null;
        String itemStatusMessage = null;
        String itemTitleAuthorName = null;
        BigInteger itemVoteCount = null;
        StatusCode itemStatus = null;
        String itemStatusName = null;

        // 0x3 covers both the item bit and the full-rebind bit, so any pending change reruns the
        // whole read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item everything stays null or false, including the placeholder, and
                // the adapters below receive those values.
                if (item != null) {
                    itemShowContestBadge = item.showContestBadge();
                    itemData = item.getData();
                    itemCoverPlaceholder = ImageOptions.defaultPlaceholder();
                }

                if (itemData != null) {
                    itemCover = itemData.cover;
                    itemRating = itemData.rating;
                    itemStatusMessage = itemData.statusMessage;
                    itemTitleAuthorName = itemData.titleAuthorName;
                    itemVoteCount = itemData.voteCount;
                    itemStatus = itemData.status;
                    itemName = itemData.name;
                }

                // itemStatusName is set only when a status exists; setStatusText gets both the
                // message and this name.
                if (itemStatus != null) {
                    itemStatusName = itemStatus.name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setVisible(this.contestBadge, itemShowContestBadge);
            ImageBindingAdapter.loadImage(this.cover, itemCover, itemCoverPlaceholder, null, false);
            TextBindingAdapters.setNumber(this.mboundView7, itemVoteCount, null, null, null, null);
            TextBindingAdapter.setText(this.name, itemName);
            // Rating and vote count use the same adapter, but only rating passes "0.00" as its
            // last argument.
            TextBindingAdapters.setNumber(this.numStars, itemRating, null, null, null, "0.00");
            TextBindingAdapters.setStatusTextColor(this.status, itemStatus);
            TextBindingAdapters.setStatusBackground(this.status, itemStatus);
            TextBindingAdapters.setStatusText(this.status, itemStatusMessage, itemStatusName);
            TextBindingAdapter.setText(this.titleAuthorName, itemTitleAuthorName);
        }
    }
    private final ConstraintLayout mboundView0;
}
