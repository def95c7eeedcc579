/*
 * Binds a notification row from one item. setItem stores the item and sets bit 0x1, invalidateAll
 * sets bit 0x2, and executeBindings takes both bits under the lock and rewrites the row when
 * either is set. It formats item.timestamp through BindingDateFormatter into a ChapterDate shown
 * as elapsed time, and it copies the description. It shows the notification view whenever
 * item.read is not true, which includes a null item.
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

import bindingadapters.BindingDateFormatter;
import bindingadapters.TextBindingAdapters;
import bindingadapters.ViewBindingAdapters;
import clock.ChapterDate;
import notifications.NotificationItems;

public class ViewNotificationItemBindingImpl extends ViewNotificationItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // badge, lodging and line have IDs but no binding tags, so they go into slots 4, 5 and 6;
        // the base class receives them, but this class binds none of them.
        sViewsWithIds.put(R.id.badge, 4);
        sViewsWithIds.put(R.id.lodging, 5);
        sViewsWithIds.put(R.id.line, 6);
    }

    public ViewNotificationItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: indices 0 to 3 come from view tags and indices 4 to 6 from the IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewNotificationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, goes to the base class as notificationContainer
        // rather than into a private field.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[6]
            );
        this.date.setTag(null);
        this.description.setTag(null);
        this.notification.setTag(null);
        this.notificationContainer.setTag(null);
        setRootTag(root);
        // Called after the tags are cleared, so the first pass starts from the 0x2 bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the next pass rewrites every bound view.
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
        // Only ID 60 is handled; other IDs return false, and a value of another type fails at the
        // cast.
        if (60 == variableId) {
            setItem((NotificationItems.NotificationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable NotificationItems.NotificationItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2, so both bits can be set before one pass.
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
            // Snapshot and reset under the lock, so a setItem called during the pass requests a
            // new one instead of being dropped.
            mDirtyFlags = 0;
        }
        NotificationItems.NotificationItem item = mItem;

        java.lang.String itemDescription = null;
        java.lang.Boolean itemRead = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemRead = false;
        ChapterDate viewBindingDateFormatterParamDate = null;
        ChapterDate viewBindingDateFormatterParamDateItemTimestamp = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // format runs only for a non-null item; otherwise the date argument stays null.
            if (item != null) {
                // read item.description
                itemDescription = item.description;
                // read BindingDateFormatter.format(item.timestamp)
                viewBindingDateFormatterParamDateItemTimestamp = BindingDateFormatter.format(item.timestamp);
                viewBindingDateFormatterParamDate = viewBindingDateFormatterParamDateItemTimestamp;
                // read item.read
                itemRead = item.read;
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(item.read)
            androidxDatabindingViewDataBindingSafeUnboxItemRead = androidx.databinding.ViewDataBinding.safeUnbox(itemRead);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(item.read)
            androidxDatabindingViewDataBindingSafeUnboxItemRead = !androidxDatabindingViewDataBindingSafeUnboxItemRead;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The second date is null and both flags are false, so only the formatted timestamp
            // decides the elapsed-time text.
            TextBindingAdapters.setElapsedDate(this.date, viewBindingDateFormatterParamDate, null, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, itemDescription);
            // The visibility is the negation of safeUnbox(item.read), computed outside the null
            // check. For read true the view is hidden; for read false, a null read or a null item
            // it is shown.
            ViewBindingAdapters.setVisible(this.notification, androidxDatabindingViewDataBindingSafeUnboxItemRead);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
