/*
 * Binds a header image to a URL held in a StateFlow. The CoverImageViewModel's getSavedArgs flow
 * is observed, and the URL of its current CoverImageModel is loaded into imageView. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later reads
 * the current values and reloads the image.
 */
package app.databinding;

import com.fenterio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import coverimage.CoverImageModel;
import coverimage.CoverImageViewModel;
import eightbitlab.com.blurview.BlurView;

@SuppressWarnings("unchecked,deprecation")
public final class BlurHeaderBinding extends BlurBinding {

    /**
     * Maps views that have an id but no binding expressions to slots 2, 3 and 4 in the collected
     * view array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blurView, 2);
        sViewsWithIds.put(R.id.avatarImage, 3);
        sViewsWithIds.put(R.id.badgeImage, 4);
    }
    
    /**
     * Bit 1 means the flow's value changed, bit 2 a new view model and bit 4 a full invalidation.
     * The mask 7 in executeBindings accepts any of them.
     */
    public long mDirtyFlags;

    public BlurHeaderBinding(DataBindingComponent bindingComponent, View root, BlurView blurView,
            AppCompatImageView avatarImage, AppCompatImageView badgeImage, ConstraintLayout contentLayout) {
        super(bindingComponent, root, blurView, avatarImage, badgeImage, contentLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0, the flow registered in executeBindings, is the only observed object.
        if (localFieldId != 0) {
            return false;
        }
        kotlinx.coroutines.flow.StateFlow headerModelViewState = (kotlinx.coroutines.flow.StateFlow) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long mDirtyCopy = 0;
        // Copying and clearing under one lock means a change that arrives during the pass sets new
        // bits for the next pass instead of being lost.
        synchronized (this) {
            mDirtyCopy = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        CoverImageViewModel headerModel = this.headerModel;
        java.lang.String headerModelHeaderUrl = null;
        kotlinx.coroutines.flow.StateFlow headerModelViewState = null;
        CoverImageModel headerModelViewStateGetValue = null;

        if ((mDirtyCopy & 7) != 0) {

            if (headerModel != null) {
                headerModelViewState = headerModel.getSavedArgs();
            }
            // Re-points local field 0 at the current flow, or drops the old one when given null,
            // so replacing the view model stops updates from the previous flow.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, headerModelViewState);

            if (headerModelViewState != null) {
                headerModelViewStateGetValue = (CoverImageModel) headerModelViewState.getValue();
            }

            // A null model, flow or current value leaves the URL null, and that null is still
            // passed to loadImage.
            if (headerModelViewStateGetValue != null) {
                headerModelHeaderUrl = headerModelViewStateGetValue.getUrl();
            }
        }
        if ((mDirtyCopy & 7) != 0) {
            app.image.ImageBindings.loadImage(this.imageView, headerModelHeaderUrl, null, null, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(CoverImageViewModel headerModel) {
        this.headerModel = headerModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 105) {
            setViewModel((CoverImageViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
