/*
 * Fills one scene card from a SceneSetItem: cover image, title, description, chat and like counts,
 * and a rank badge. setItem stores the item, ORs bit 0x1 under the lock and requests a rebind.
 * executeBindings snapshots and clears the flags, reads the item's fields once when anything is
 * dirty, and binds every view together. With a null item, each view is bound with its null or
 * false default instead of being skipped.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import java.math.BigInteger;

public class TemplateSceneSetScrollTypeItemBindingImpl extends TemplateSceneSetScrollTypeItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The listed resource id fills slot 9, a view that is found by id and only handed to the
     * superclass without being bound.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362604, 9);
    }
    // views
    private final MaterialCardView mboundView0;
    private final AppCompatTextView mboundView5;
    private final AppCompatImageView mboundView8;

    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    public TemplateSceneSetScrollTypeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 8 hold the tagged views and slot 9 holds the id-only view, ten in all.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TemplateSceneSetScrollTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1, 7, 9, 4, 6 and 2 go to the superclass in that order. Slots 0, 5 and 8 become
        // this class's mboundView fields.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (AppCompatImageView) bindings[9]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[2]
            );
        this.chatCount.setTag(null);
        this.cover.setTag(null);
        this.explain.setTag(null);
        this.likeCount.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.name.setTag(null);
        this.numberBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With a single variable bit, 0x2 serves as the invalidate-all bit, and both
                // blocks test the mask 0x3.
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
        // Id 60 selects setItem, and other ids return false. Passing anything other than a
        // SceneSetItem throws ClassCastException.
        if (60 == variableId) {
            setItem((model.TemplateSet.SceneSetItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(model.TemplateSet.SceneSetItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        // Because the flag only gets OR-ed, several setItem calls before the pass result in one
        // bind of the latest item.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are zeroed inside the lock, so an item set while this pass runs raises a
            // new bit and another pass.
            mDirtyFlags = 0;
        }
        java.lang.String castedItemCoverurlItemDefaultcoverurl = null;
        java.lang.Boolean itemShowBadge = null;
        java.lang.String itemRankToString = null;
        model.TemplateSet.SceneSetItem item = this.mItem;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemShowBadge = false;
        BigInteger itemChatNumber = null;
        BigInteger itemLikeNumber = null;
        java.lang.Integer itemRank = null;
        java.lang.String itemTitle = null;
        java.lang.String itemDescription = null;

        // Any dirty bit rebinds the full card, since both blocks share the 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // falls back to the default cover when no cover is set
                    castedItemCoverurlItemDefaultcoverurl = item.coverUrl;
                    if (castedItemCoverurlItemDefaultcoverurl == null) {
                        castedItemCoverurlItemDefaultcoverurl = item.defaultCoverUrl;
                    }
                    itemShowBadge = item.showBadge;
                    itemChatNumber = item.chatNumber;
                    itemRank = item.rank;
                    itemTitle = item.title;
                    itemLikeNumber = item.likeNumber;
                    itemDescription = item.description;
                }

                // A null showBadge, or a null item, unboxes to false here instead of throwing.
                androidxDatabindingViewDataBindingSafeUnboxItemShowBadge = ViewDataBinding.safeUnbox(itemShowBadge);

                // Example: rank 12 becomes the text "12"; when rank is null, null reaches setText.
                itemRankToString = (itemRank != null) ? itemRank.toString() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            view.TextBindingAdapters.bindNumber(this.chatCount, itemChatNumber, null, null, null, null);
            // loadImage receives the resolved URL, default options, the literal "?w=300" and true
            // as they are. It receives null only if both cover fields are null.
            view.ImageBindingAdapter.loadImage(this.cover, castedItemCoverurlItemDefaultcoverurl, shampoo.ImageOptions.defaultOptions(), "?w=300", true);
            view.TextBindingAdapters.bindText(this.explain, itemDescription);
            view.TextBindingAdapters.bindNumber(this.likeCount, itemLikeNumber, null, null, null, null);
            binding.TextAdapter.setText(this.mboundView5, itemRankToString);
            view.ViewBindingAdapters.setVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxItemShowBadge);
            // This image has no item field behind it and receives false on every pass.
            view.ViewBindingAdapters.setVisible(this.mboundView8, false);
            view.TextBindingAdapters.bindText(this.name, itemTitle);
            // numberBg and the rank text share the showBadge value, so both turn on or off
            // together.
            view.ViewBindingAdapters.setVisible(this.numberBg, androidxDatabindingViewDataBindingSafeUnboxItemShowBadge);
        }
    }
}
