/*
 * Binds a list item with no view model: setVariable refuses every id, and every value bound comes
 * from locals that are never reassigned. invalidateAll sets dirty bit 0x2. When bit 0x1 or 0x2 is
 * set, executeBindings hides the avatar, loads a null image and passes false to setInvisible on
 * the root layout. It also sets a null price text and feeds null numbers to the two
 * shortened-number labels. Each pass after an invalidation therefore writes the same fixed state.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.core.model.common.Image;
import com.google.android.material.imageview.ShapeableImageView;

import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;

public final class ListItemBinding4 extends ProfileCardBinding7 {
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView priceView;

    public ListItemBinding4(DataBindingComponent boundComponent, View root) {
        // Six tagged slots are mapped: slot 0 (root layout) and slot 5 (price) are kept here, and
        // slots 1 to 4 go to the superclass constructor.
        this(boundComponent, root, ViewDataBinding.mapBindings(boundComponent, root, 6, null, null));
    }

    private ListItemBinding4(DataBindingComponent boundComponent, View root, Object[] bindings) {
        super(root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4], boundComponent, (ShapeableImageView) bindings[1]);
        {
            ((View) this.avatar).setTag(null);
            ((View) this.image).setTag(null);
            this.rootLayout = (ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.priceView = (AppCompatTextView) bindings[5];
            this.priceView.setTag(null);
            this.label.setTag(null);
            // this.root is a superclass field used as a text view in executeBindings; it is not
            // the root parameter that setRootTag receives below.
            this.root.setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelMSubtitleSubtitleText = null;
        Number viewModelMSubtitleLikeText = null;
        Number viewModelMTitleText = null;
        Image viewModelMImage = null;
        // None of these locals is assigned again, so the values bound below never depend on any
        // input.
        boolean invertAvatar = false;

        if ((dirtyFlags & 0x3L) != 0) {

            ViewExtKt.setVisible((AppCompatImageView) this.avatar, false);
            app.image.ImageBindings.loadImage((ShapeableImageView) this.image, viewModelMImage, null, null, false);
            ViewExtKt.setInvisible(this.rootLayout, invertAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, viewModelMSubtitleSubtitleText);
            // The only difference from the title call below is the "0.00" final argument passed to
            // setShortenedNumber.
            TextViewExtensionsKt.setShortenedNumber(this.label, viewModelMSubtitleLikeText, null, null, null, "0.00");
            TextViewExtensionsKt.setShortenedNumber((AppCompatTextView) this.root, viewModelMTitleText, null, null, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables belong to this layout, so every id is refused.
        return false;
    }
}
