/*
 * Loads an avatar image from a URI held in a StateFlow built from the item's url. setItem marks
 * the item dirty. executeBindings turns the url into a flow, registers that flow in local slot 0
 * and reads its current value. Later emissions arrive through onFieldChange, which sets another
 * dirty bit so the next pass reloads the image. Dirty bits change only under the object lock.
 */
package app.databinding;

import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.imageview.ShapeableImageView;

import avatar.AvatarModel;
import flowutil.CoroutineFlowKt;

public final class ImageUriBinding extends AvatarBinding4 {
    /**
     * Bit value 1 means the registered flow emitted, 2 means a new item, and 4 means a full
     * invalidation.
     */
    public long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public ImageUriBinding(DataBindingComponent component, View view, ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView) {
        super(component, view, constraintLayout, shapeableImageView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        // Only slot 0 is registered, so changes reported for any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        kotlinx.coroutines.flow.StateFlow source = (kotlinx.coroutines.flow.StateFlow) obj;
        // fieldId 0 reports a change of the flow's value; other ids leave the flags untouched and
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setItem(AvatarModel avatarModel) {
        this.avatarItem = avatarModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AvatarModel item = this.avatarItem;
        Uri uri = null;
        // Mask 7 covers all three bits, so a flow emission, a new item or invalidateAll each cause
        // the uri to be read again.
        if ((dirtyFlags & 7) != 0) {
            kotlinx.coroutines.flow.StateFlow uriState = null;
            if (item != null) {
                uriState = CoroutineFlowKt.toUriState(item.url);
            }
            // Registering in slot 0 replaces any previous flow there, so only the latest item's
            // flow drives rebinds. With no item, null is registered.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, uriState);
            if (uriState != null) {
                uri = (Uri) uriState.getValue();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // With no item or no flow value the uri is null, and loadImage still runs with it.
            app.image.ImageBindings.loadImage(this.imageView, uri);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 105 is accepted.
        if (variableId == 105) {
            setItem((AvatarModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
