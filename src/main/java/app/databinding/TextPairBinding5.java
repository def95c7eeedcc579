/*
 * Abstract binding for a layout with two text views; ExtendedTextPairBinding builds on it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding5 extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final AppCompatTextView primaryText;

  public final AppCompatTextView secondaryText;

  static {
    DEFAULT_VALUE = 0;
  }

  public TextPairBinding5(DataBindingComponent bindingComponent, View root,
      AppCompatTextView primaryText, AppCompatTextView secondaryText) {
    // No local field slots are declared, so nothing is observed at this level.
    super(bindingComponent, root, 0);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
