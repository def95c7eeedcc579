/*
 * Binds a purchased-title row from one item. setItem stores the item and marks bit 0x1,
 * invalidateAll forces bit 0x2, and executeBindings copies and clears both bits under the instance
 * lock before writing the views. When either bit is set, it reads the item's showIcon, showBadge,
 * deepLink and lastUpdate, then the deep link's cover URL, title and author name. It sends these
 * to the cover image, the date text, the icon and badge visibility, and the two name texts. A null
 * item or a null deep link leaves the matching arguments null or false.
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
import clock.ChapterDate;
import deeplink.DeepLinkTitleData;
import image.ImagePlaceholder;
import imageconfig.ImageOptions;
import mytitle.MyTitleItems;

public class ViewMyTitlePurchasedItemBindingImpl extends ViewMyTitlePurchasedItemBinding  {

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
    private final AppCompatImageView mboundView2;

    public ViewMyTitlePurchasedItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots are mapped, all from view tags, since this layout has no includes and no ID-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewMyTitlePurchasedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, and slot 2, the icon, are not passed to the base class; this class
        // keeps them as mboundView0 and mboundView2.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[4]
            );
        this.cover.setTag(null);
        this.lastChapterUpdateAt.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        this.titleAuthorName.setTag(null);
        this.upBadge.setTag(null);
        setRootTag(root);
        // Runs last, because the pass it schedules touches every view field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask used in executeBindings, so the whole row rebinds.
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
        // Only ID 60 is accepted; other IDs return false, and a non-PurchasedTitleItem value for
        // ID 60 fails at the cast.
        if (60 == variableId) {
            setItem((MyTitleItems.PurchasedTitleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MyTitleItems.PurchasedTitleItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR preserves a pending 0x2 from invalidateAll, so the two bits can be set together.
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
            // Snapshot and reset under the lock; a setItem that races with this pass marks the bit
            // again and requests a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyTitleItems.PurchasedTitleItem item = mItem;

        boolean androidxDatabindingViewDataBindingSafeUnboxItemShowIcon = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemShowBadge = false;
        DeepLinkTitleData itemDeepLink = null;
        ImagePlaceholder itemIconPlaceholderIconPlaceholderItemPlaceholderIconPlaceholderEpisodePlaceholderIconPlaceholderStoryLandscapePlaceholderIconPlaceholderAvatarPlaceholderIconPlaceholderAvatarLandscapePlaceholder = null;
        java.lang.String itemDeepLinkCoverUrl = null;
        ChapterDate itemLastUpdate = null;
        java.lang.String itemDeepLinkAuthorName = null;
        java.lang.String itemDeepLinkTitle = null;
        java.lang.String dateFormatPattern = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Every read from the item sits inside this null check. For a null item,
            // dateFormatPattern also stays null, so setDate receives a null date and a null
            // pattern.
            if (item != null) {
                // read item.showIcon
                androidxDatabindingViewDataBindingSafeUnboxItemShowIcon = item.showIcon;
                // read item.showBadge
                androidxDatabindingViewDataBindingSafeUnboxItemShowBadge = item.showBadge;
                // read item.deepLink
                itemDeepLink = item.deepLink;
                // read item.lastUpdate
                itemLastUpdate = item.lastUpdate;
                // read ImageOptions.getPlaceholder()
                itemIconPlaceholderIconPlaceholderItemPlaceholderIconPlaceholderEpisodePlaceholderIconPlaceholderStoryLandscapePlaceholderIconPlaceholderAvatarPlaceholderIconPlaceholderAvatarLandscapePlaceholder = ImageOptions.getPlaceholder();
                // Renders the last-update date as a four-digit year, two-digit month and two-digit
                // day, separated by dots.
                dateFormatPattern = "yyyy.MM.dd";
            }


            // Checked on its own, because item.deepLink can be null even for a non-null item; the
            // cover then loads with no URL but still with the placeholder.
            if (itemDeepLink != null) {
                // read item.deepLink.coverUrl
                itemDeepLinkCoverUrl = itemDeepLink.coverUrl;
                // read item.deepLink.authorName
                itemDeepLinkAuthorName = itemDeepLink.authorName;
                // read item.deepLink.title
                itemDeepLinkTitle = itemDeepLink.title;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All six writes share the one 0x3 mask, so any change to the item refreshes every one
            // of them together.
            ImageBindingAdapter.load(this.cover, itemDeepLinkCoverUrl, itemIconPlaceholderIconPlaceholderItemPlaceholderIconPlaceholderEpisodePlaceholderIconPlaceholderStoryLandscapePlaceholderIconPlaceholderAvatarPlaceholderIconPlaceholderAvatarLandscapePlaceholder, null, false);
            TextBindingAdapters.setDate(this.lastChapterUpdateAt, itemLastUpdate, dateFormatPattern);
            // showIcon and showBadge are read as plain booleans, and both stay false when the item
            // is null.
            ViewBindingAdapters.setVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxItemShowIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemDeepLinkTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleAuthorName, itemDeepLinkAuthorName);
            ViewBindingAdapters.setVisible(this.upBadge, androidxDatabindingViewDataBindingSafeUnboxItemShowBadge);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
