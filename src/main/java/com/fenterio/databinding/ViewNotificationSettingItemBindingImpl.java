/*
 * Binds a notification-setting row, with a title, a description, a switch and an agreement date.
 * setItem marks bit 0x1, invalidateAll marks bit 0x2, and executeBindings takes and clears the
 * bits under the lock. It reads agreedAt, title, description and checked from the item. It then
 * records in bit 0x8 or 0x4 of its local copy whether agreedAt exists; these bits never reach the
 * field. The agreement text is always written, but its visibility needs both a non-null agreedAt
 * and checked true.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.R;

import bindingadapters.ViewBindingAdapters;
import notificationsettings.NotificationSettingItems;

public class ViewNotificationSettingItemBindingImpl extends ViewNotificationSettingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // line has an ID but no tag, so it goes into slot 5 and is only handed to the base class.
        sViewsWithIds.put(R.id.line, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewNotificationSettingItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: indices 0 to 4 come from view tags and index 5 from the line ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewNotificationSettingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is kept here as mboundView0; slot 5 gets no setTag call below, since it was found
        // by ID.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (SwitchCompat) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (View) bindings[5]
            );
        this.adAgreedAt.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchCheck.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full rebind follows.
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
        // Only ID 60 is accepted; other IDs return false.
        if (60 == variableId) {
            setItem((NotificationSettingItems.NotificationSettingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable NotificationSettingItems.NotificationSettingItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR preserves a pending 0x2 from invalidateAll.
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
            // Snapshot and reset under the lock, so a concurrent setItem re-marks the bit and
            // requests another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemAgreedAt = null;
        NotificationSettingItems.NotificationSettingItem item = mItem;
        boolean itemAgreedAtNotNull = false;
        boolean itemAgreedAtNotNullItemChecked = false;
        java.lang.String itemTitle = null;
        java.lang.String itemDescription = null;
        boolean itemChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // For a null item, all strings stay null and checked stays false, so the switch is
            // unchecked and the three texts receive null.
            if (item != null) {
                // read item.agreedAt
                itemAgreedAt = item.agreedAt;
                // read item.title
                itemTitle = item.title;
                // read item.description
                itemDescription = item.description;
                // read item.checked
                itemChecked = item.checked;
            }


            // read item.agreedAt != null
            itemAgreedAtNotNull = itemAgreedAt != null;
            // Inside the outer check this mask test passes; it records in the local flags which
            // branch applies, 0x8 for a non-null agreedAt and 0x4 for null.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemAgreedAtNotNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // the agreement date is shown only when it exists and the switch is on
        if ((dirtyFlags & 0x3L) != 0 && itemAgreedAtNotNull) {
            // Worked cases: agreedAt set and checked true gives visible; agreedAt set and checked
            // false gives hidden; a null agreedAt stays false whatever checked is.
            itemAgreedAtNotNullItemChecked = itemChecked;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text is written on every pass, before the visibility, even when the view ends up
            // hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adAgreedAt, itemAgreedAt);
            ViewBindingAdapters.setVisible(this.adAgreedAt, itemAgreedAtNotNullItemChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, itemDescription);
            // The switch only reflects item.checked here; this class attaches no change listener,
            // so a user toggle is not written back into the item.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCheck, itemChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.agreedAt != null ? itemChecked : false
        flag 3 (0x8L): item.agreedAt != null ? itemChecked : false
    flag mapping end*/
}
