/*
 * Forwards a DeleteAccountViewModel into one included panel binding and runs that panel in the
 * same pass. setViewModel sets bit 2 and invalidateAll sets bit 4; either one makes
 * executeBindings push the model into the panel. The panel is executed on every pass, whatever the
 * bits. Lifecycle owner and invalidation are passed on to the panel, and pending work in the panel
 * counts as pending here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.deleteaccount.DeleteAccountViewModel;

public final class DeleteAccountBinding extends ListItemBinding3 {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        // Four slots; the one include sits under slot 1 and is bound into slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(1, new String[]{"content_delete_account"}, new int[]{2}, new int[]{2131558565});
        VIEWS_WITH_IDS = new SparseIntArray();
        // One view found by id maps to slot 3.
        VIEWS_WITH_IDS.put(2131362850, 3);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // The panel is invalidated as well, so a full rebind here also redoes everything in it.
        this.panel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.panel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.panel.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local id 0 with fieldId 0 is handled, and it sets bit 1.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(DeleteAccountViewModel deleteAccountViewModel) {
        this.viewModel = deleteAccountViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    public DeleteAccountBinding(androidx.databinding.DataBindingComponent component, View view, InputFormBinding2 inputFormBinding2) {
        super(component, view, inputFormBinding2);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeleteAccountViewModel deleteAccountViewModel = this.viewModel;
        // Mask 6 is 2|4, meaning a new model or a full rebind. A null model is passed on to the
        // panel as is.
        if ((dirtyFlags & 6) != 0) {
            this.panel.setViewModel(deleteAccountViewModel);
        }
        executeBindingsOn(this.panel);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 105) {
            setViewModel((DeleteAccountViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
