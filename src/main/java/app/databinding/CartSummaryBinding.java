/*
 * Binds a TitleViewModel's three StateFlows, selection, hasChapters and progress, to two text
 * views and to the visibility of two views. setItem, invalidateAll and the flow callbacks routed
 * through onFieldChange each OR a bit into dirtyFlags and request a rebind. executeBindings then
 * takes a snapshot of the bits and recomputes only the values whose masks match. Each StateFlow is
 * re-registered under a fixed local field id, so that later emissions come back to onFieldChange
 * as that id.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.title3.TitleViewModel;

public final class CartSummaryBinding extends CardItemBindingBase {
    /**
     * Pairs of layout view id and view slot index, filled once in the static block below.
     */
    public static final SparseIntArray viewIds;
    /**
     * Dirty bits: 1 selection, 2 hasChapters, 4 progress, 8 item, 16 full rebind set by invalidateAll. onFieldChange and
     * setItem OR bits in, and executeBindings clears them.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131363551, 4);
        viewIds.put(2131363714, 5);
        viewIds.put(2131363715, 6);
        viewIds.put(2131363477, 7);
        viewIds.put(2131363075, 8);
    }

    public CartSummaryBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView entrance, AppCompatTextView bookmark, AppCompatTextView category, AppCompatTextView book) {
        super(bindingComponent, root, entrance, bookmark, category, book);
    }

    @Override
    public final void executeBindings() {
        Resources resources;
        long dirtyFlags2;
        String value;
        boolean visible;
        String subtitle;
        // The bits are read and zeroed under the lock, so a change that arrives during this pass
        // is kept for the next pass.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The item is read once after the snapshot. A setItem call made during the pass sets bit 8
        // again and schedules another rebind.
        TitleViewModel titleViewModel = this.item;
        // 28 is 4|8|16 (progress, item, full rebind). Resources are fetched only in this case,
        // because only the plural subtitle needs them.
        long dirtyFlags3 = dirtyFlags2 & 28;
        if (dirtyFlags3 != 0) {
            resources = getRoot().getContext().getResources();
        } else {
            resources = null;
        }
        // 31 covers every bit. The later checks all use subsets of it, so when it is zero nothing
        // is written.
        long dirtyFlags4 = 31 & dirtyFlags2;
        if (dirtyFlags4 != 0) {
            // 25 is 1|8|16. A selection emission alone (bit 1) enters here and skips the other two
            // branches, so only valueView's text is rewritten.
            if ((dirtyFlags2 & 25) != 0) {
                kotlinx.coroutines.flow.StateFlow selection = titleViewModel != null ? titleViewModel.getSelection() : null;
                // Registering the flow as local field 0 routes its emissions to onFieldChange with
                // id 0, which sets bit 1. A null flow is passed as well.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, selection);
                if (selection != null) {
                    value = (String) selection.getValue();
                } else {
                    value = null;
                }
            } else {
                value = null;
            }
            // 26 is 2|8|16. For example, setItem sets 8, so this branch and both the others run.
            if ((dirtyFlags2 & 26) != 0) {
                kotlinx.coroutines.flow.StateFlow hasChapters = titleViewModel != null ? titleViewModel.getHasChapters() : null;
                // Field 1 carries hasChapters emissions, which onChangeCountState turns into bit
                // 2.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, hasChapters);
                // safeUnbox turns a null flow or a null value into false.
                visible = ViewDataBinding.safeUnbox(hasChapters != null ? (Boolean) hasChapters.getValue() : null);
            } else {
                visible = false;
            }
            if (dirtyFlags3 != 0) {
                kotlinx.coroutines.flow.StateFlow progress = titleViewModel != null ? titleViewModel.getProgress() : null;
                // Field 2 carries progress emissions. onFieldChange handles this case inline and
                // sets bit 4.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, progress);
                int quantity = ViewDataBinding.safeUnbox(progress != null ? (Integer) progress.getValue() : null);
                if (resources != null) {
                    // The plural form is chosen by quantity, so for example a progress of 1 and a
                    // progress of 5 can give different strings. A null flow gives quantity 0.
                    subtitle = resources.getQuantityString(2131820550, quantity);
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
        } else {
            value = null;
            subtitle = null;
            visible = false;
        }
        if (dirtyFlags3 != 0) {
            // titleView receives the plural subtitle, not the selection.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, subtitle);
        }
        if ((25 & dirtyFlags2) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, value);
        }
        if ((dirtyFlags2 & 26) != 0) {
            // valueView and subtitleView take the same hasChapters flag, so they are shown or
            // hidden together.
            app.extension.ViewExtKt.setVisible(this.valueView, visible);
            app.extension.ViewExtKt.setVisible(this.subtitleView, visible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed.
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are overwritten, not ORed, with 16. That bit lies in all three masks (25,
            // 26 and 28), so every view is rewritten on the next pass.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int branch) {
        // The ids match the registration order in executeBindings: 0 is selection, 1 is
        // hasChapters and 2 is progress. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeTitleState(branch);
            case 1:
                return onChangeCountState(branch);
            case 2:
                // A non-zero branch is ignored and returns false, so it triggers no rebind.
                if (branch != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean onChangeTitleState(int branch) {
        if (branch != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeCountState(int branch) {
        if (branch != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setItem(TitleViewModel Item) {
        this.item = Item;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // 105 is the same variable id that setVariable accepts.
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, meaning not handled. A value that is not a TitleViewModel
        // makes the cast throw ClassCastException.
        if (variableId == 105) {
            setItem((TitleViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
