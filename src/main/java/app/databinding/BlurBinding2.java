/*
 * Binds a blurred bar layout with start and end icons and a label. It takes no variables and
 * observes nothing, so its dirty bit only tracks whether a full refresh was requested.
 * invalidateAll sets that single bit, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenterio.R;
import eightbitlab.com.blurview.BlurView;

public final class BlurBinding2 extends BlurLayoutBinding {

    /**
     * Locates five views by id into slots 1 to 5; no included layouts are declared.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public BlurBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull BlurView blurView, @NonNull AppCompatImageView startIcon, @NonNull AppCompatImageView endIcon, @NonNull ConstraintLayout root2, @NonNull AppCompatTextView label) {
        super(bindingComponent, root, blurView, startIcon, endIcon, root2, label);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int bindingLocalId, @Nullable Object value, int fieldId) {
        // Nothing is observed in this binding, so every change is reported as unhandled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.leftAction, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.rightAction, 4);
        sViewsWithIds.put(R.id.blurView, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is rejected.
        return false;
    }
}
