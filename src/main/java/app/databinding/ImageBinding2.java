/*
 * Abstract binding whose only referenced view is one icon image. It registers no observable fields
 * and declares no variables, so a subclass only supplies the view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding2 extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final AppCompatImageView iconView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ImageBinding2(DataBindingComponent bindingComponent, View root,
      AppCompatImageView iconView) {
    super(bindingComponent, root, 0);
    this.iconView = iconView;
  }
}
