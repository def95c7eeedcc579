/*
 * Shows an OverlayAnimatedImage: its image loads into the animation view, its editable flag
 * controls whether an image view is shown, and its playing and badge flags drive the badge's
 * selected state and visibility. setModel or setVariable stores the model and sets a dirty bit,
 * and executeBindings applies all four values together. Nothing inside the model is observed, so
 * later changes within the same model appear only after the next setModel or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.content2.*;
import com.airbnb.lottie.LottieAnimationView;
import com.fenterio.core.model.common.Image;

public final class LottieBinding extends LottieImageBinding2 {

    /**
     * Maps the one view that has an id but no bindings to index 4 of the mapped array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362367, 4);
    }

    public LottieBinding(final DataBindingComponent getRoot, final View view) {
        // mapBindings returns five views: 0 is the root, 1 to 3 are the bound views handed to the
        // parent, and 4 comes from sViewsWithIds.
        this(getRoot, view, ViewDataBinding.mapBindings(getRoot, view, 5, null, sViewsWithIds));
    }

    private LottieBinding(final DataBindingComponent getRoot, final View view, final Object[] array) {
        super(getRoot, view, (LottieAnimationView) array[1], (AppCompatImageView) array[2], (AppCompatImageView) array[3]);
        final LinearLayoutCompat compat = (LinearLayoutCompat) array[4];
        // Clearing the binding tags on the three bound views and the root marks them as processed,
        // and setRootTag then links the root to this binding.
        this.animationView.setTag(null);
        ((ConstraintLayout) array[0]).setTag(null);
        this.imageView.setTag(null);
        this.badgeView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void setModel(final OverlayAnimatedImage model) {
        this.model = model;
        synchronized (this) {
            // 0x1 records a new model, and notifyPropertyChanged uses the same id 59 that
            // setVariable accepts.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(59);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final OverlayAnimatedImage model = this.model;
        // 0x3 covers both a new model (0x1) and a full invalidation (0x2), and both lead to the
        // same complete update.
        final long n = dirtyFlags & 0x3L;
        Image image;
        boolean playing;
        boolean editable;
        boolean badgeVisible;
        // A null model falls back to no image, a hidden image view and an unselected, hidden
        // badge, so clearing the model resets all four views.
        if (n != 0L && model != null) {
            image = model.getImage();
            playing = model.playing;
            editable = model.editable;
            badgeVisible = model.isBadgeVisible();
        } else {
            playing = false;
            image = null;
            editable = false;
            badgeVisible = false;
        }
        if (n != 0L) {
            // Example: a model with editable true, playing false and the badge visible shows
            // imageView and leaves badgeView visible but not selected.
            app.image.ImageBindings.loadImage(this.animationView, image);
            app.extension.ViewExtKt.setVisible(this.imageView, editable);
            this.badgeView.setSelected(playing);
            app.extension.ViewExtKt.setVisible(this.badgeView, badgeVisible);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 59) {
            setModel((OverlayAnimatedImage) variable);
        } else {
            return false;
        }
        return true;
    }
}
