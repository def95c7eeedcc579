/*
 * Abstract binding that holds an icon view, a title view and a TitleViewModel in model; subclasses
 * implement setModel().
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.title2.TitleViewModel;

public abstract class ItemBindingBase extends ViewDataBinding {

  public final AppCompatImageView icon;

  public final AppCompatTextView title;

  public TitleViewModel model;

  public ItemBindingBase(View root, AppCompatImageView icon, AppCompatTextView title,
      androidx.databinding.DataBindingComponent bindingComponent) {
    // The 3 is the number of observable slots reserved for a subclass's onFieldChange().
    super(bindingComponent, root, 3);
    this.title = title;
    this.icon = icon;
  }

  public abstract void setModel(TitleViewModel model);
}
