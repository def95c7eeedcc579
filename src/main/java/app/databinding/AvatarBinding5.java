/*
 * Abstract binding for a layout with an avatar image, a title, a subtitle and an icon, driven by a
 * ProgressItem held in avatarModel. Subclasses implement setAvatarModel, and bind returns
 * whichever binding class the data binding mapper picks for the view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.progress.ProgressAdapterItem;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarBinding5 extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;

  public final ShapeableImageView avatar;

  public final AppCompatTextView title;

  public final AppCompatTextView subtitle;

  public final AppCompatImageView icon;

  public ProgressAdapterItem.ProgressItem avatarModel;

  public AvatarBinding5(View _root, AppCompatImageView icon, AppCompatTextView title,
      AppCompatTextView subtitle, DataBindingComponent _bindingComponent,
      ShapeableImageView avatar) {
    // Zero observed local fields, so changes inside avatarModel only show after setAvatarModel is
    // called again.
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.title = title;
    this.subtitle = subtitle;
    this.icon = icon;
  }

  public abstract void setAvatarModel(ProgressAdapterItem.ProgressItem avatarModel);

  /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
  public static AvatarBinding5 bind(View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
