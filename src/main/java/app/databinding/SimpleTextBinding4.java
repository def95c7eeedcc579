/*
 * Abstract binding for a ConstraintLayout that holds one message text view, with no variables and
 * no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding4 extends ViewDataBinding {
  /**
   * Holds the ConstraintLayout argument, while getRoot returns the _root view given to the
   * superclass.
   */
  public final ConstraintLayout root;

  public final AppCompatTextView message;

  public SimpleTextBinding4(DataBindingComponent _bindingComponent, View _root, ConstraintLayout root,
      AppCompatTextView message) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.message = message;
  }
}
