/*
 * Abstract data-binding base for an avatar layout that holds a name text and a shapeable avatar
 * image. Subclasses implement setAvatar to supply the BaseInfoViewModel, which is kept in the
 * avatar field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chatbot.BaseInfoViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarBinding extends ViewDataBinding {

    public BaseInfoViewModel avatar;

    public final AppCompatTextView nameText;

    public final ShapeableImageView avatarImage;

    public AvatarBinding(View _root, AppCompatTextView nameText, DataBindingComponent _bindingComponent,
             ShapeableImageView avatarImage) {
        // The 2 passed up is the number of observable fields this binding can track.
        super(_bindingComponent, _root, 2);
        this.nameText = nameText;
        this.avatarImage = avatarImage;
    }

    public abstract void setAvatar(BaseInfoViewModel avatar);
}
