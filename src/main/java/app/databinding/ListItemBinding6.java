/*
 * A rebind request is tracked in one dirty bit. invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reports it, and the rebind pass clears it without touching any view. The four
 * text views are supplied by the caller and passed straight to FourTextBinding.
 */
package app.databinding;

import com.fenterio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

/**
 * Has no variables or expressions. The views come only from the id map, and executeBindings() just clears the
 * flags.
 */
public final class ListItemBinding6 extends FourTextBinding {
    /**
     * Pairs eleven view ids with slots 1 to 11 of a mapBindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero means nothing to rebind; besides 0, only the value 1 is ever stored.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vAv, 1);
        sViewsWithIds.put(R.id.detailNumber, 2);
        sViewsWithIds.put(R.id.favoriteNumber_layout, 3);
        sViewsWithIds.put(R.id.detail, 4);
        sViewsWithIds.put(R.id.detail2, 5);
        sViewsWithIds.put(R.id.detailUntag, 6);
        sViewsWithIds.put(R.id.layout_button11, 7);
        sViewsWithIds.put(R.id.tag_graphs, 8);
        sViewsWithIds.put(R.id.detail0, 9);
        sViewsWithIds.put(R.id.scroll_translate, 10);
        sViewsWithIds.put(R.id.navigation_view, 11);
    }

    public ListItemBinding6(DataBindingComponent bindingComponent, View root, AppCompatTextView firstView, AppCompatTextView secondView, AppCompatTextView thirdView, AppCompatTextView fourthView) {
        super(bindingComponent, root, firstView, secondView, thirdView, fourthView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit. hasPendingBindings() reports true until the next executeBindings() clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so every setVariable call returns false and
        // nothing is stored.
        return false;
    }
}
