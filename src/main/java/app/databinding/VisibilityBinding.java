/*
 * Shows or hides the inherited icon view based on a boolean resource, with no variables to set.
 * invalidateAll sets bit 1 and requests a rebind. executeBindings takes and clears the flags and,
 * when bit 1 is set, makes the icon VISIBLE if the resource is true and GONE if it is false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Has no observable fields: onFieldChange always returns false, so only invalidateAll (bit 1) triggers a
 * rebind.
 */
public final class VisibilityBinding extends HeaderBinding {
    /**
     * Places one id-only view at binding index 2.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts at 0, and bit 1 from invalidateAll is the one executeBindings acts on.
     */
    public long mDirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131362937, 2);
    }

    public VisibilityBinding(View view, AppCompatImageView iconView, AppCompatTextView titleText, androidx.databinding.DataBindingComponent component) {
        super(view, iconView, titleText, component);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            boolean visibility = this.iconView.getResources().getBoolean(2131034118);
            if ((dirtyFlags & 1) != 0) {
                if (visibility) {
                    dirtyFlags |= 4;
                } else {
                    dirtyFlags |= 2;
                }
            }
        }
        if ((dirtyFlags & 1) != 0) {
            View iconView = this.iconView;
            // Example: a true resource gives VISIBLE, while false gives GONE, so the icon then
            // takes no layout space.
            iconView.setVisibility(iconView.getResources().getBoolean(2131034118) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables defined, every id is refused.
        return false;
    }
}
