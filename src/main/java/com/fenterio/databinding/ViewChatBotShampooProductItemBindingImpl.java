/*
 * Binds a shampoo product item to a row that shows an icon, a title, a cost inside a colored box,
 * a promotion label and a promotion duration. Whenever bit 0x1 (new item) or 0x2 (full
 * invalidation) is set, executeBindings derives every value in one pass. The highlighted flag
 * picks the cost colors and the promotion text, the item's state picks the icon, and a positive
 * duration makes the duration view visible. The extra bits ORed into the local dirtyFlags copy
 * only steer branches within that pass and are never written back to mDirtyFlags.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.R;

import bindings.ContentStateChecker;
import bindings.ImageResBindingAdapter;
import bindings.TextBindingAdapters;
import bindings.ViewBindingAdapters;
import shop.ShampooItems.ShampooProductItem;

public class ViewChatBotShampooProductItemBindingImpl extends ViewChatBotShampooProductItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider has an id but no binding tag, so mapBindings places it at index 7 by id. No
        // expression targets it.
        sViewsWithIds.put(R.id.promotion_divider, 7);
    }

    public ViewChatBotShampooProductItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots are mapped: index 0 is the root, 1 to 6 are the tagged views and 7 is the
        // divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewChatBotShampooProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (LinearLayoutCompat) bindings[5]
            , (LinearLayoutCompat) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        this.cost.setTag(null);
        this.icon.setTag(null);
        this.layoutCost.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.promotion.setTag(null);
        this.promotionDuration.setTag(null);
        this.title.setTag(null);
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
        if (60 == variableId) {
            setItem((ShampooProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ShampooProductItem Item) {
        this.mItem = Item;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        ShampooProductItem itemModel = mItem;
        int iconRes;
        int itemModelPromotionDuration;
        java.lang.Integer itemModelCost;
        java.lang.String itemModelTitle;
        boolean itemModelHighlighted;
        int costTextColorRes;
        boolean promotionDurationVisible;
        int costBackgroundColorRes;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.Boolean highlighted;
            if (itemModel != null) {
                highlighted = itemModel.highlighted;
                // ContentStateChecker.hasState on the item's state chooses between two image
                // resource ids. A null item leaves iconRes at 0.
                iconRes = ContentStateChecker.hasState(itemModel.state) ? 2131231466 : 2131231216;
                itemModelPromotionDuration = itemModel.promotionDuration;
                itemModelCost = itemModel.cost;
                itemModelTitle = itemModel.title;
            } else {
                itemModelTitle = null;
                highlighted = null;
                iconRes = 0;
                itemModelPromotionDuration = 0;
                itemModelCost = null;
            }
            // safeUnbox turns a null highlighted value into false, so an item without that value
            // is treated as not highlighted.
            itemModelHighlighted = ViewDataBinding.safeUnbox(highlighted);
            // Only a strictly positive duration shows the view. For example, 3 shows it, while 0
            // or -1 hides it.
            promotionDurationVisible = itemModelPromotionDuration > 0;
            if ((dirtyFlags & 0x3L) != 0) {
                // Highlighted ORs 680 (0x2A8, which is bits 0x8, 0x20, 0x80 and 0x200). Otherwise
                // 340 (0x154, which is 0x4, 0x10, 0x40 and 0x100) is ORed. Only 0x40 and 0x100 are
                // tested below, so just the non-highlighted case opens the promotion branch.
                dirtyFlags |= itemModelHighlighted ? 680L : 340L;
            }
            // The text color and background color come from the same highlighted choice, so the
            // cost's text and box always switch together.
            costTextColorRes = itemModelHighlighted ? 2131101015 : 2131100006;
            costBackgroundColorRes = itemModelHighlighted ? 2131100089 : 2131100060;
        } else {
            costTextColorRes = 0;
            itemModelTitle = null;
            promotionDurationVisible = false;
            costBackgroundColorRes = 0;
            itemModelHighlighted = false;
            iconRes = 0;
            itemModelPromotionDuration = 0;
            itemModelCost = null;
        }

        java.lang.String itemModelPromotion;
        boolean promotionGone;
        // For a non-highlighted item, a null promotion gives promotionGone true. A promotion such
        // as "Sale" gives false and keeps that text.
        if ((dirtyFlags & 0x140L) != 0) {
            if (itemModel != null) {
                itemModelPromotion = itemModel.promotion;
            } else {
                itemModelPromotion = null;
            }
            // the promotion is hidden when the item is not highlighted and has no promotion text
            promotionGone = (dirtyFlags & 0x40L) != 0 && itemModelPromotion == null;
        } else {
            itemModelPromotion = null;
            promotionGone = false;
        }
        // A highlighted item always shows the promotion view. A fixed string resource replaces the
        // item's own promotion text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemModelHighlighted) {
                promotionGone = false;
            }
            if (itemModelHighlighted) {
                // The string is resolved from the root view's context, so it follows that
                // context's current configuration.
                itemModelPromotion = getRoot().getContext().getString(2131952031);
            }
        } else {
            itemModelPromotion = null;
            promotionGone = false;
        }

        // All views are written together in one pass. This keeps the visibility, colors and texts
        // consistent with a single reading of the item.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapters.setCost(this.cost, itemModelCost);
            TextBindingAdapters.setTextColorRes(this.cost, costTextColorRes);
            ImageResBindingAdapter.setImageRes(this.icon, iconRes);
            ViewBindingAdapters.setBackgroundColorRes(this.layoutCost, costBackgroundColorRes);
            V0.e_2.c(this.promotion, itemModelPromotion);
            ViewBindingAdapters.setGone(this.promotion, promotionGone);
            TextBindingAdapters.setDuration(this.promotionDuration, itemModelPromotionDuration);
            ViewBindingAdapters.setVisible(this.promotionDuration, promotionDurationVisible);
            V0.e_2.c(this.title, itemModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
