/*
 * Binds one chapter row in a chapter-editing list from two inputs: a ModifyChapterItem and a
 * separate order number string. Each setter sets its own dirty bit (item 0x1, number 0x2,
 * invalidateAll 0x4) and requests a rebind. executeBindings splits the work by mask. Mask 0x5
 * refreshes the title, date, background, status label and colours, and the visibility of the more
 * and move icons, while 0x6 refreshes only the order text, so changing the number leaves
 * item-derived views untouched. The status enum becomes a colour resource and a text resource
 * through two switch-map lookups.
 */
package com.fenterio.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenterio.common.model.PublishedStatusCode;

import bindingadapter.StatusBindings;
import bindingadapter.TextViewBindings;
import bindingadapter.ViewBindings;
import chapter.ModifyChapterItem;
import kotlin.NoWhenBranchMatchedException;

public class ViewModifyChapterItemBindingImpl extends ViewModifyChapterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatTextView statusText;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewModifyChapterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root and 6 the status text, both held here, while 1 to 5 go to the
        // superclass in the order cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewModifyChapterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        this.chapterName.setTag(null);
        this.date.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (AppCompatTextView) bindings[6];
        // The status text view is a private field here; only executeBindings writes to it.
        this.statusText.setTag(null);
        this.more.setTag(null);
        this.move.setTag(null);
        this.order.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x5 and 0x6, so a full invalidation rebinds every
                // view.
                mDirtyFlags = 0x4L;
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
        // 60 selects the item and 71 the number, the same ids each setter passes to
        // notifyPropertyChanged; an unknown id returns false.
        if (60 == variableId) {
            setItem((ModifyChapterItem) variable);
        }
        else if (71 == variableId) {
            setNumber((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ModifyChapterItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    /**
     * Sets only bit 0x2, which matches mask 0x6 but not 0x5, so only the order text is rebound.
     */
    @Override
    public void setNumber(@Nullable String Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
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
            // Snapshot and clear under the lock, so a setter running during the bind leaves its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        ModifyChapterItem item = mItem;
        String number = mNumber;
        String itemTitle = null;
        xf.b_2 itemDate = null;
        boolean itemShowMore = false;
        boolean itemMovable = false;
        int statusColorRes = 0;
        int statusTextRes = 0;
        int titleFallbackRes = 0;
        int backgroundColor = 0;

        // Example: setItem alone gives 0x1; 0x1 & 0x5 is 1, so this block runs, while 0x1 & 0x6 is
        // 0 and the order text is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item the locals keep the defaults declared above, and the background
                // colour below falls back to the not-showMore choice.
                if (item != null) {
                    // read item.showMore
                    itemShowMore = item.showMore;
                    // read item.movable
                    itemMovable = item.movable;
                    // read item.date
                    itemDate = item.date;
                    // read item.title
                    itemTitle = item.title;

                    // status colour, transparent while no status is set
                    PublishedStatusCode itemStatus = item.status;
                    int colorIndex;
                    // A null status becomes index -1, which the switch maps to a transparent
                    // colour without reading an ordinal.
                    if (itemStatus == null) {
                        colorIndex = -1;
                    } else {
                        colorIndex = StatusBindings.WhenMappings.$SwitchMap$com$fenterio$common$model$PublishedStatusCode[itemStatus.ordinal()];
                    }
                    // Indexes 1 to 3 each pick their own colour resource; any other index stops
                    // the bind with NoWhenBranchMatchedException.
                    switch (colorIndex) {
                        case -1:
                            statusColorRes = android.R.color.transparent;
                            break;
                        case 1:
                            statusColorRes = 2131100953;
                            break;
                        case 2:
                            statusColorRes = 2131100011;
                            break;
                        case 3:
                            statusColorRes = 2131100042;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    // status label
                    PublishedStatusCode itemStatusForText = item.status;
                    // This index comes from a different mapping table from the colour index; it
                    // starts at -1 so a null status keeps the default label.
                    int textIndex = -1;
                    if (itemStatusForText != null) {
                        textIndex = ModifyChapterItem.WhenMappings.$SwitchMap$com$fenterio$common$model$PublishedStatusCode[itemStatusForText.ordinal()];
                    }
                    // Default label for index -1, 1 or any value other than 2 and 3. Example:
                    // index 2 replaces it with the next resource below and index 3 with the one
                    // after.
                    statusTextRes = 2131952640;
                    if (textIndex == 2) {
                        statusTextRes = 2131952638;
                    }
                    else if (textIndex == 3) {
                        statusTextRes = 2131952639;
                    }
                    titleFallbackRes = 2131952722;
                }

                if((dirtyFlags & 0x5L) != 0) {
                    if(itemShowMore) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // The same showMore flag picks between two background colour resources and,
                // further down, shows or hides the more icon.
                backgroundColor = ViewDataBinding.getColorFromResource(rootLayout, itemShowMore ? 2131101124 : 2131099883);
        }

        if ((dirtyFlags & 0x5L) != 0) {

                TextViewBindings.setTextOrDefault(this.chapterName, itemTitle, titleFallbackRes);
                TextViewBindings.setDate(this.date, itemDate, "yyyy.MM.dd");
                this.rootLayout.setBackground(new ColorDrawable(backgroundColor));
                this.statusText.setText(statusTextRes);
                // One colour resource drives both the status badge tint and its text colour; with
                // no status that resource is transparent.
                ViewBindings.setBackgroundTintRes(this.statusText, statusColorRes);
                TextViewBindings.setTextColorRes(this.statusText, statusColorRes);
                ViewBindings.setVisible(this.more, itemShowMore);
                ViewBindings.setVisible(this.move, itemMovable);
        }
        // Runs for setNumber (0x2) or invalidateAll (0x4), since the order text depends only on
        // the number.
        if ((dirtyFlags & 0x6L) != 0) {

                TextViewBindingAdapter.setText(this.order, number);
        }
    }
}
