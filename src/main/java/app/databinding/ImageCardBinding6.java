/*
 * Shows an image item that has a position on a cover image and two icons. setViewModel sets dirty
 * bit 0x1 and invalidateAll sets 0x2. When either bit is set, executeBindings reads editable,
 * position, image and playing from the view model, or keeps false and null when it is absent.
 * Editable drives the cover's end margin and the left icon's visibility, and the image path is
 * loaded into the cover. Playing selects the right icon, which is made visible only for
 * left-positioned items.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.core.model.common.Image;
import com.google.android.material.imageview.ShapeableImageView;

import app.extension.ViewExtKt;
import app.content2.*;
import com.fenterio.common.model.DisplayPosition;

public final class ImageCardBinding6 extends AvatarBinding6 {
    public long dirtyFlags = -1;

    public ImageCardBinding6(DataBindingComponent boundComponent, View root) {
        // Four tagged slots are expected: slot 0 is the root layout, and slots 3, 1 and 2 are
        // handed to the superclass constructor in that order as the cover and the two icons.
        this(boundComponent, root, ViewDataBinding.mapBindings(boundComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
    }

    private ImageCardBinding6(DataBindingComponent boundComponent, View root, Object[] bindings) {
        super(boundComponent, root, (ShapeableImageView) bindings[3], (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[2]);
        {
            this.coverImage.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            this.leftIcon.setTag(null);
            this.rightIcon.setTag(null);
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
    public void setViewModel(CharacterImageLeft CharacterImageLeftItem) {
        this.viewModel = CharacterImageLeftItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CharacterImageLeft viewModel = this.viewModel;
        boolean viewModelEditable = false;
        boolean viewModelPlaying = false;
        Image viewModelImage = null;
        boolean viewModelEditableEndValue = false;
        // Becomes true only when getPosition() equals DisplayPosition.LEFT; any other position, or
        // no view model, leaves it false.
        boolean viewModelMIsLeft = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.editable
                    viewModelEditable = viewModel.isEditable();
                    // read viewModel.isLeft()
                    viewModelMIsLeft = viewModel.getPosition() == DisplayPosition.LEFT;
                    // read viewModel.editable
                    viewModelEditableEndValue = viewModel.isEditable();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                    // read viewModel.playing
                    viewModelPlaying = viewModel.getPlaying();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewExtKt.setEndMarginByState(this.coverImage, viewModelEditableEndValue);
            // A missing view model or image gives loadImage a null path instead of throwing.
            app.image.ImageBindings.loadImage(this.coverImage, viewModelImage != null ? viewModelImage.getPath() : null);
            ViewExtKt.setVisible(this.leftIcon, viewModelEditable);
            this.rightIcon.setSelected(viewModelPlaying);
            // With no view model this receives false, the same as for a right-positioned item.
            ViewExtKt.setVisible(this.rightIcon, viewModelMIsLeft);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Matches the id sent by notifyPropertyChanged in setViewModel; other ids return false
        // without touching state.
        if (variableId == 59) {
            setViewModel((CharacterImageLeft) variable);
        } else {
            return false;
        }
        return true;
    }
}
