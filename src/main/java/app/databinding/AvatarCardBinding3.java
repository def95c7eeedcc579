/*
 * Binds an avatar card of six mapped views that has no variables. executeBindings puts every view
 * into an empty state: it loads a null image into the base class's shapeable image, hides the
 * avatar and badge icons and clears both texts. The public constructor maps views by tag only, and
 * the private constructor stores them, removes their tags and then calls invalidateAll to queue
 * the single binding pass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.extension.ViewExtKt;

public final class AvatarCardBinding3 extends ContainerBinding {
    /**
     * Every bit is set at first; the constructor's invalidateAll narrows it to 2.
     */
    public long dirtyFlags = -1L;
    public final AppCompatImageView avatarImage;
    public final AppCompatImageView badgeImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public AvatarCardBinding3(DataBindingComponent component, View rootView) {
        // Null for both the includes and the id map means all six slots come from tagged views.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 6, null, null));
    }

    // Receives the views mapped by the public constructor.
    private AvatarCardBinding3(DataBindingComponent component, View rootView, Object[] bindings) {
        // Slot 1 becomes the base class's target view; slot 0 is the card's root layout and gets
        // no field of its own.
        super(component, rootView, (ShapeableImageView) bindings[1]);
        ((ShapeableImageView) this.target).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.avatarImage = (AppCompatImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.badgeImage = (AppCompatImageView) bindings[3];
        this.badgeImage.setTag(null);
        this.titleText = (AppCompatTextView) bindings[4];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[5];
        this.subtitleText.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation; executeBindings tests mask 3, so 2 & 3 = 2 enters
            // the reset branch.
            this.dirtyFlags = 2L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // The image source and both option arguments are null, and the last flag is false.
            app.image.ImageBindings.loadImage((ShapeableImageView) this.target, null, null, null, false);
            ViewExtKt.setVisible(this.avatarImage, false);
            ViewExtKt.setVisible(this.badgeImage, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
