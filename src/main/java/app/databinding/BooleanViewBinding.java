/*
 * Abstract binding base holding one view and a nullable Boolean value that subclasses receive
 * through setValue; it observes no local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BooleanViewBinding extends ViewDataBinding {
  public Boolean value;
  public final View view;

  public BooleanViewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      View view) {
    super(_bindingComponent, _root, 0);
    this.view = view;
  }

  public abstract void setValue(Boolean value);
}
