/*
 * Abstract binding for a list row with a container and an icon, bound to a ClearRoom value through
 * setDataModel, which a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.content2.*;

public abstract class ListItemBinding5 extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final LinearLayoutCompat container;

  public final AppCompatImageView icon;

  /**
   * Public and mutable, so code can change it without going through setDataModel.
   */
  public ClearRoom dataModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public ListItemBinding5(DataBindingComponent bindingComponent, View root,
      LinearLayoutCompat container, AppCompatImageView icon) {
    // Zero local field slots: the row observes nothing itself.
    super(bindingComponent, root, 0);
    this.container = container;
    this.icon = icon;
  }

  public abstract void setDataModel(ClearRoom dataModel);
}
