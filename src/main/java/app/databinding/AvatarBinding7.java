/*
 * Holds the views of an avatar item (a name text, a shaped avatar image and a badge image) plus
 * the persona view model, which subclasses bind through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.ui.persona.CustomPersonaViewModel;

public abstract class AvatarBinding7 extends ViewDataBinding {

    public CustomPersonaViewModel viewModel;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final AppCompatImageView badgeImage;

    public AvatarBinding7(
            final DataBindingComponent bindingComponent,
            final View root,
            final AppCompatTextView nameText,
            final ShapeableImageView avatarImage,
            final AppCompatImageView badgeImage
    ) {
        // The 1 passed up reserves one observable slot in the base class for change tracking.
        super(bindingComponent, root, 1);
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
    }

    public abstract void setViewModel(@Nullable CustomPersonaViewModel viewModel);
}
