/*
 * Concrete binding that writes the title variable into titleView and shows or hides iconView by
 * the enabled variable. Each setter stores its value, sets its own dirty bit and requests a
 * rebind, and executeBindings applies only the parts whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;


import com.fenterio.common.component.widget.CommonRecyclerView;

/**
 * Bit 1 marks a new title, bit 2 a new enabled flag and bit 4 a full rebind from invalidateAll().
 */
public final class TitleListWithIdBinding extends TitleListBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewIds.put(2131363215, 3);
    }

    public TitleListWithIdBinding(View view, AppCompatImageView iconView, AppCompatTextView titleView, androidx.databinding.DataBindingComponent bindingComponent, CommonRecyclerView recyclerView) {
        // mDirtyFlags starts at 0 and no rebind is requested, so neither view is touched until a
        // setter or invalidateAll runs.
        super(view, iconView, titleView, bindingComponent, recyclerView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 lies in both masks 5 and 6, so the next pass rewrites the title and the icon
            // visibility.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observables are registered, so field changes are ignored.
        return false;
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        // Null is allowed and later unboxes to false before it reaches setVisible.
        this.mEnabled = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        // Null is passed to the text adapter as is on the next pass.
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String str;
        boolean enabled;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = this.mTitle;
        Boolean enabledValue = this.mEnabled;
        // Example: setTitle alone gives flags 1, so 1 & 5 = 1 rewrites the title while 1 & 6 = 0
        // skips the icon; setEnabled alone gives 2 and only the icon changes.
        long titleDirty = flags & 5;
        long enabledDirty = flags & 6;
        if (enabledDirty != 0) {
            str = title;
            enabled = ViewDataBinding.safeUnbox(enabledValue);
        } else {
            str = title;
            enabled = false;
        }
        if (titleDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, str);
        }
        if (enabledDirty != 0) {
            app.extension.ViewExtKt.setVisible(this.iconView, enabled);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 14 and 88 map to setEnabled and setTitle; any other id returns false.
        if (14 == variableId) {
            setEnabled((Boolean) variable);
            return true;
        }
        if (88 == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }
}
