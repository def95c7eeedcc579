/*
 * Keeps an empty-state list layout in sync with a title and an enabled flag. Each setter stores
 * its field, sets its dirty bit under the object's lock, notifies the id that setVariable also
 * routes, and requests a rebind. executeBindings swaps the bits out under the same lock and writes
 * only the views whose mask matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;


/**
 * Binds mTitle to the empty view's text and mEnabled to the loading view's visibility. Bits: 0x1
 * title, 0x2 enabled, 0x4 full rebind from invalidateAll.
 */
public final class ItemListBinding extends EmptyListBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(2131363215, 3);
    }

    /**
     * Read and cleared as one step in executeBindings. hasPendingBindings only tests it for zero.
     */
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int element) {
        // No observable fields are registered, so field changes are always ignored.
        return false;
    }

    public ItemListBinding(
        View view,
        AppCompatImageView emptyView,
        AppCompatTextView loadingView,
        androidx.databinding.DataBindingComponent component,
        CommonRecyclerView recyclerView
    ) {
        super(view, emptyView, loadingView, component, recyclerView);
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        // The field is stored before the bit is set. An executeBindings that sees the bit after its own lock
        // therefore also sees the new value.
        this.mEnabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long currentFlags;

        synchronized (this) {
            currentFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        String setHint2 = mTitle;
        Boolean setEnabled = mEnabled;
        boolean dynamicColorHint = false;

        // 0x5 is the title bit plus full rebind. 0x6 below is the enabled bit plus full rebind.
        long textMask = 0x5L & currentFlags;
        if ((currentFlags & 0x6L) != 0L) {
            // safeUnbox maps null to false, so setEnabled(null) hides the loading view just as
            // false does.
            dynamicColorHint = ViewDataBinding.safeUnbox(setEnabled);
        }

        if (textMask != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mEmptyView, setHint2);
        }

        if ((currentFlags & 0x6L) != 0L) {
            app.extension.ViewExtKt.setVisible(mLoadingView, dynamicColorHint);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed. 0x4 alone passes both masks, so every view is written.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 14 and 88 match the ids that the setters notify. Any other id returns false.
        if (variableId == 14) {
            setEnabled((Boolean) variable);
        } else if (variableId == 88) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
