/*
 * Binds a crop screen layout made of a crop view, a toolbar layout and an image view, with no
 * expressions to evaluate. Its single flag bit only records that invalidateAll() asked for a pass,
 * and the following executeBindings() resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenterio.common.component.widget.ToolbarLayout;
import com.fenterio.common.cropiwa.CropIwaView;

/**
 * A binding with no variables. onFieldChange() never marks anything dirty, and executeBindings() only clears the flags.
 */
public final class CropBinding2 extends CropBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362850, 1);
        viewIds.put(2131363322, 2);
        viewIds.put(2131362420, 3);
    }

    public CropBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, CropIwaView cropView, ToolbarLayout toolbarLayout, AppCompatImageView imageView) {
        // The three views are passed straight to the superclass, which holds them.
        super(bindingComponent, view, cropView, toolbarLayout, imageView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll() and the next executeBindings().
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 only records that a pass is pending; executeBindings() binds nothing.
            this.dirtyFlags = 1L;
        }
        // Schedules a pass even though that pass only resets the flag.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected because this layout declares no variables.
        return false;
    }
}
