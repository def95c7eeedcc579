/*
 * Binds a marketing agreement row so that its subtitle view's selected state follows the view
 * model's isUpdating flag. setModel marks bit 1 and requests a rebind. executeBindings then clears
 * the flags under the lock and applies the flag once. No observables are registered, so the state
 * refreshes only when setModel or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.appcompat.widget.AppCompatTextView;

import marketing.agree.MarketingAgreeDialogViewModel;

public final class SelectableItemBinding4 extends MarketingAgreeItemBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131362937, 2);
        VIEW_IDS.put(2131363075, 3);
        VIEW_IDS.put(2131362008, 4);
    }

    public SelectableItemBinding4(androidx.databinding.DataBindingComponent component, android.view.View root, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView detailView) {
        super(component, root, titleView, subtitleView, detailView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is a full invalidation, and bit 1 is a new model; both fall inside the 3 mask
            // that executeBindings checks.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object value, int index) {
        return false;
    }

    @Override
    public final void setModel(MarketingAgreeDialogViewModel model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MarketingAgreeDialogViewModel model = this.model;
        long masked = flags & 3L;
        // A null model gives false, so the subtitle stays unselected. isUpdating is read once per
        // pass, so later changes to it show only after another setModel or invalidateAll.
        boolean selected = masked != 0L && model != null ? model.isUpdating : false;
        if (masked != 0L) {
            this.subtitleView.setSelected(selected);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (105 == variableId) {
            setModel((MarketingAgreeDialogViewModel) variable);
            return true;
        }
        return false;
    }
}
