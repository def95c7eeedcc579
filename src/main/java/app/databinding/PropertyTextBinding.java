/*
 * Abstract data-binding base for a single label: it holds one final text view plus text and
 * enabled values that a subclass's setters fill before binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PropertyTextBinding extends ViewDataBinding {
  public String text;

  /**
   * Boxed, so it stays null until a value is set.
   */
  public Boolean enabled;

  public final AppCompatTextView labelView;

  public PropertyTextBinding(final DataBindingComponent bindingComponent, final View root,
                                final AppCompatTextView labelView) {
    super(bindingComponent, root, 0);
    this.labelView = labelView;
  }

  public abstract void setEnabled();

  public abstract void setText(final String text);
}
