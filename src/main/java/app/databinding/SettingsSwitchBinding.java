/*
 * Binds one notification setting row: the row's name, description, checked state and ad-agreement
 * date go to three text views and a switch. The constructor maps the views, clears their tags and
 * schedules a first full pass. setRow then stores a new row and schedules another pass.
 * executeBindings reads the row only when a bit is dirty, and updates every view together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.notification.NotificationSettingItem;

public final class SettingsSwitchBinding extends SwitchRowBinding2 {

    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // The one view with no binding expression gets slot 5; slots 0 to 4 hold the root and the
        // four bound views.
        VIEW_IDS.put(2131363768, 5);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with the
     * full-invalidation bit 0x2.
     */
    public long mDirtyFlags = -1L;

    public SettingsSwitchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-slot array of views, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }
    private SettingsSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (SwitchCompat) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // Clearing the layout tags after mapping leaves each view's tag free for other uses.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toggle.setTag(null);
        this.valueView.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. Row changes use 0x1, and executeBindings tests both
                // with 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The binding observes no fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void setRow(@Nullable NotificationSettingItem.Notification item) {
        // Only the row bit is set here. The view values are computed later, in executeBindings.
        this.row = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same variable id that setVariable accepts.
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowAdAgreedAt = null;
        java.lang.String rowName = null;
        boolean rowAdAgreedAtVisible = false;
        java.lang.String rowDescription = null;
        boolean rowChecked = false;
        NotificationSettingItem.Notification item = this.row;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null row every value keeps its default: text is cleared, the switch is turned
            // off and the date is hidden.
            if (item != null) {
                // read row.adAgreedAt
                rowAdAgreedAt = item.getAdAgreedAt();
                // read row.name
                rowName = item.getName();
                // read row.description
                rowDescription = item.getDescription();
                // read row.checked
                rowChecked = item.getCheck();
            }


            // read (row.adAgreedAt) != null
            boolean rowAdAgreedAtViewBoolean = (rowAdAgreedAt) != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(rowAdAgreedAtViewBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // the agreement date is shown only when it is set and the row is checked
            if (rowAdAgreedAtViewBoolean) {
                rowAdAgreedAtVisible = rowChecked;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The agreement date goes into titleView and the name into valueView; each text view
            // gets a different row property.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, rowAdAgreedAt);
            app.extension.ViewExtKt.setVisible(this.titleView, rowAdAgreedAtVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, rowDescription);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle, rowChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, rowName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 59 is accepted, and it routes to setRow. Any other id returns false
        // without changing state.
        if (59 == variableId) {
            setRow((NotificationSettingItem.Notification) variable);
            return true;
        }
        return false;
    }
}
