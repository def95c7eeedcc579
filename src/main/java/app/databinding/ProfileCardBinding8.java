/*
 * Abstract binding base for a profile card that shows an ImagePurchaseViewModel through name, age
 * and bio text views and an avatar image; subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chatbot.purchase.ImagePurchaseViewModel;

public abstract class ProfileCardBinding8 extends ViewDataBinding {

    public static final int BINDING_INDEX = 0;

    public ImagePurchaseViewModel profile;

    public final AppCompatTextView nameView;

    public final AppCompatImageView avatarView;

    public final AppCompatTextView ageView;

    public final AppCompatTextView bioView;

    public ProfileCardBinding8(
            DataBindingComponent bindingComponent,
            View root,
            AppCompatTextView nameView,
            AppCompatImageView avatarView,
            AppCompatTextView ageView,
            AppCompatTextView bioView) {

        // Six observable field slots are reserved, so subclass onFieldChange ids run from 0 to 5.
        super(bindingComponent, root, 6);

        this.nameView = nameView;
        this.avatarView = avatarView;
        this.ageView = ageView;
        this.bioView = bioView;
    }

    public abstract void setViewModel(ImagePurchaseViewModel value);
}
