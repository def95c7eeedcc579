/*
 * Shows or hides an icon next to a title according to a boolean resource, with no bound variables.
 * The constructor maps three views and forces a first bind. Each pass triggered by invalidateAll
 * reads the show_icon boolean and sets the icon's visibility from it.
 */
package app.databinding;

import com.fenterio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class VisibilityBinding3 extends TitleBinding8 {
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to bit 1.
     */
    public long mDirtyFlags = -1;
    public final AppCompatImageView iconImage;

    public VisibilityBinding3(DataBindingComponent component, View view) {
        // Three views are mapped: index 0 is the root, index 1 is the icon, and index 2 is the
        // title found by the titleText id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private VisibilityBinding3(DataBindingComponent component, View view, Object[] objs) {
        super(component, view, (AppCompatTextView) objs[2]);
        ((LinearLayoutCompat) objs[0]).setTag(null);
        this.iconImage = (AppCompatImageView) objs[1];
        this.iconImage.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        int resBool = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1 is the only flag, so this branch runs only after invalidateAll.
        if ((dirtyFlags & 1) != 0) {
            boolean res = this.iconImage.getResources().getBoolean(R.bool.show_icon);
            if ((dirtyFlags & 1) != 0) {
                long resBoolLong;
                if (res) {
                    resBoolLong = 4;
                } else {
                    resBoolLong = 2;
                }
                // The extra bits go into the local copy only; the stored flags were already
                // cleared above.
                dirtyFlags |= resBoolLong;
            }
            if ((dirtyFlags & 1) != 0) {
                View view = this.iconImage;
                // Visibility is 0 (View.VISIBLE) when show_icon is true and 8 (View.GONE)
                // otherwise. The value is read from the resources, so qualified resource values
                // apply.
                if (!view.getResources().getBoolean(R.bool.show_icon)) {
                    resBool = 8;
                }
                view.setVisibility(resBool);
            }
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The title text is found by id and placed at index 2.
        sViewsWithIds.put(R.id.titleText, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }
}
