/*
 * Binds one discover title card: a nullable DiscoverTitleItem is stored by setItem, and
 * executeBindings copies its contest flag, badge and the nested title data onto the cover, badge,
 * name, author, rating, status and stamps views. A 64-bit dirty mask ties the methods together.
 * setItem sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings takes the mask and clears
 * it under the object's lock, then writes the views only when either bit was set. Bits 0x4 and 0x8
 * exist only in the local copy and choose whether a badge drawable is loaded.
 */
package com.fenterio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.model.StatusCode;
import com.google.android.material.imageview.ShapeableImageView;

import discover.DiscoverTitleItem;
import deeplink.DeepLinkTitleData;

import java.math.BigInteger;

public class ViewDiscoverTitleItemBindingImpl extends ViewDiscoverTitleItemBinding {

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
    /**
     * Slot 7 of the mapped views, which receives the stamps count; it is kept here rather than
     * passed to the base constructor.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;

    public ViewDiscoverTitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 8 views so that indices 0 through 7 line up with the
        // casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewDiscoverTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle; the view casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (ShapeableImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find each view so they no longer carry binding
        // markers.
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
        // Sets only bit 0x2, so the first executeBindings writes every view even if setItem is
        // never called, with a null item giving empty text and a hidden badge.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 60 is the same id that setItem reports through notifyPropertyChanged; any other id
        // returns false so callers can tell the variable was not accepted.
        if (60 == variableId) {
            setItem((DiscoverTitleItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable DiscoverTitleItem Item) {
        this.mItem = Item;
        // The mask is shared with executeBindings and hasPendingBindings, which read it under the
        // same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the mask and zeroing it in one locked step means a setItem that arrives during
        // binding sets a fresh bit and gets its own pass.
        synchronized(this){
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiscoverTitleItem item = mItem;
        boolean itemIsContest = false;
        boolean itemBadgeIsNull = false;
        shampoo.Badge itemBadge = null;
        StatusCode titleDataStatus = null;
        String titleDataStatusText = null;
        Double titleDataUserRating = null;
        String titleDataTitle = null;
        BigInteger titleDataStampsCount = null;
        String titleDataAuthorName = null;
        DeepLinkTitleData itemTitleData = null;
        String titleDataImage = null;
        Drawable badgeDrawable = null;
        String titleDataStatusName = null;
        int badgeIconRes = 0;

        // 0x3 is true when the item changed (0x1) or all was invalidated (0x2); otherwise every
        // local stays at its null or false default.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.isContest
                    itemIsContest = item.isContest;
                    // read item.titleData
                    itemTitleData = item.titleData;
                    // read item.badge
                    itemBadge = item.badge;
                }


                if (itemTitleData != null) {
                    // read item.titleData.status
                    titleDataStatus = itemTitleData.status;
                    // read item.titleData.statusText
                    titleDataStatusText = itemTitleData.statusText;
                    // read item.titleData.userRating
                    titleDataUserRating = itemTitleData.userRating;
                    // read item.titleData.title
                    titleDataTitle = itemTitleData.title;
                    // read item.titleData.image
                    titleDataImage = itemTitleData.image;
                    // read item.titleData.authorName
                    titleDataAuthorName = itemTitleData.authorName;
                    // read item.titleData.stampsCount
                    titleDataStampsCount = itemTitleData.stampsCount;
                }

                // A null item also leaves itemBadge null, so the badge path below is skipped.
                itemBadgeIsNull = itemBadge == null;
                if ((dirtyFlags & 0x3L) != 0) {
                    // a badge drawable is only loaded when the item has a badge
                    if(itemBadgeIsNull) {
                            // Bit 0x8 marks "no badge"; no branch later tests it, and its effect
                            // comes from itemBadgeIsNull at the reset below.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            // Bit 0x4 marks "has badge" and is what lets the drawable lookup run.
                            dirtyFlags |= 0x4L;
                    }
                }


                if (titleDataStatus != null) {
                    // read item.titleData.status.name()
                    titleDataStatusName = titleDataStatus.name();
                }
        }

        if ((dirtyFlags & 0x4L) != 0) {

            if (itemBadge != null) {
                // read item.badge.iconRes
                badgeIconRes = itemBadge.iconRes;
            }

            // The resource comes from the view's own context. With a badge whose iconRes is, say,
            // R1, the card shows drawable R1.
            badgeDrawable = getRoot().getContext().getDrawable(badgeIconRes);
        }
        // Forces the drawable to null when nothing is rebinding or the badge is missing, so a
        // recycled card loses a badge left over from its earlier item.
        if ((dirtyFlags & 0x3L) == 0 || itemBadgeIsNull) {
            badgeDrawable = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.contestBadge.setImageDrawable(badgeDrawable);
            // Visibility follows isContest and is independent of whether a badge drawable was
            // found.
            view.ViewBindingAdapters.setVisible(this.contestBadge, itemIsContest);
            view.ImageBindingAdapter.loadImage(this.cover, titleDataImage, shampoo.ImageOptions.getDiscoverOptions(), null, false);
            view.TextBindingAdapters.setNumber(this.mboundView7, titleDataStampsCount, null, null, null, null);
            binding.TextBindingAdapter.setText(this.name, titleDataTitle);
            // The rating is passed with the "0.00" format argument, while the stamps count above
            // is passed with none.
            view.TextBindingAdapters.setNumber(this.numStars, titleDataUserRating, null, null, null, "0.00");
            // Status code, colour and text go to the same view in this order, and the text adapter
            // also gets the enum name as a second value.
            view.TextBindingAdapters.setStatusCode(this.status, titleDataStatus);
            view.TextBindingAdapters.setStatusColor(this.status, titleDataStatus);
            view.TextBindingAdapters.setStatusText(this.status, titleDataStatusText, titleDataStatusName);
            binding.TextBindingAdapter.setText(this.titleAuthorName, titleDataAuthorName);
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
            // Plain assignment rather than OR, so a pending 0x1 is dropped; that is harmless
            // because 0x2 alone already rebinds everything.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
    // dirtyFlags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
