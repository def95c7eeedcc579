/*
 * Abstract binding for a scene list item with an avatar, a thumbnail and six text views, driven by
 * two variables: the Scene and a selected flag. Subclasses implement setScene and setSelected. No
 * local fields are observed, so changes inside a Scene only show after setScene is called again.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.core.model.common.Scene;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class SceneItemBinding extends ViewDataBinding {
  public final AppCompatImageView avatar;

  public final AppCompatTextView name;

  public final ShapeableImageView thumbnail;

  public final AppCompatTextView subtitle;

  public final AppCompatTextView price;

  public final AppCompatTextView rating;

  public final AppCompatTextView badge;

  public final AppCompatTextView tag;

  public Scene scene;

  /**
   * A primitive, so it reads false until setSelected or a direct assignment changes it.
   */
  public boolean selected;

  /**
   * The parameter order differs from the field order: thumbnail comes last, after the binding
   * component.
   */
  public SceneItemBinding(View _root, AppCompatImageView avatar, AppCompatTextView name,
      AppCompatTextView subtitle, AppCompatTextView price, AppCompatTextView rating,
      AppCompatTextView badge, AppCompatTextView tag, DataBindingComponent _bindingComponent,
      ShapeableImageView thumbnail) {
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.name = name;
    this.thumbnail = thumbnail;
    this.subtitle = subtitle;
    this.price = price;
    this.rating = rating;
    this.badge = badge;
    this.tag = tag;
  }

  public abstract void setScene(Scene scene);

  public abstract void setSelected(boolean selected);
}
