/*
 * Holds an avatar image and a name text view, plus title and subtitle strings that concrete
 * subclasses write through setTitle and setSubtitle. The zero passed to the parent means no
 * observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarTextBinding extends ViewDataBinding {
  public final ShapeableImageView avatarImage;

  public final AppCompatTextView nameView;

  public String titleText;

  public String subtitleText;

  public AvatarTextBinding(View _root, AppCompatTextView nameView,
      DataBindingComponent _bindingComponent, ShapeableImageView avatarImage) {
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.nameView = nameView;
  }

  public abstract void setTitle(String titleText);

  public abstract void setSubtitle(String subtitleText);
}
