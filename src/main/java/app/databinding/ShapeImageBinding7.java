/*
 * Binding for a constrained layout with a shaped avatar image and one observed flow slot.
 * onFieldChange sets bit 1 when slot 0 emits, and invalidateAll sets bit 4. executeBindings clears
 * the flags under the lock and, whenever any of bits 1, 2 or 4 is set, re-registers slot 0 and
 * reloads the avatar with a null source.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.image.ImageBindings;

public final class ShapeImageBinding7 extends ImageLayoutBinding
{
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static
    {
        viewIds.put(2131362008, 2);
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags == 0L)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        boolean changed = false;
        // Only slot 0 is observed; fieldId 0 sets bit 1 and returns true to request a rebind.
        if (localFieldId != 0)
        {
            return false;
        }
        kotlinx.coroutines.flow.StateFlow article = (kotlinx.coroutines.flow.StateFlow) object;
        if (fieldId == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= 1L;
            }
            changed = true;
        }
        return changed;
    }

    @Override
    public final void executeBindings()
    {
        long longValue;
        synchronized (this)
        {
            longValue = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Mask 0x7 includes the full-rebind bit, so the first pass after invalidateAll always binds the
        // avatar.
        if ((longValue & 0x7L) != 0L)
        {
            // Passing null as the flow leaves slot 0 with nothing to observe.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, null);
        }
        if ((longValue & 0x7L) != 0L)
        {
            ImageBindings.loadImage(avatarView, null);
        }
    }

    /**
     * Receives views that are already resolved; it neither sets dirtyFlags nor calls
     * invalidateAll, so binding waits for an outside invalidateAll.
     */
    public ShapeImageBinding7(androidx.databinding.DataBindingComponent component, View view, ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView)
    {
        super(component, view, constraintLayout, shapeableImageView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
