/*
 * Concrete binding for a single title text view filled from a TitleItem's name. setItem stores the
 * item and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings writes the name to
 * titleView when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.title.TitleItem;

public final class SimpleTextBinding extends TextHeaderBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    /**
     * Starts null, so a rebind before setItem writes null to the title.
     */
    public TitleItem mViewModel;

    static {
        // One view is matched by id into slot 2.
        sViewsWithIds.put(2131363210, 2);
    }

    public SimpleTextBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView titleView) {
        super(bindingComponent, root, titleView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(TitleItem Item) {
        this.mViewModel = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleItem viewModel = mViewModel;
        long viewModelDirtyFlags = dirtyFlags & 0x3L;
        // The name is read only when dirty and when the item is non-null. Example: after setItem
        // with an item named Intro the flags are 0x1, and 0x1 & 0x3 = 1, so Intro is written to
        // titleView.
        String viewModelName = viewModelDirtyFlags != 0 && viewModel != null ? viewModel.getName() : null;
        if (viewModelDirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false so the caller can try elsewhere, and a value that is not a
        // TitleItem fails the cast.
        if (variableId == 59) {
            setItem((TitleItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
