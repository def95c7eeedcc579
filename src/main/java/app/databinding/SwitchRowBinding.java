/*
 * Abstract holder for a row with a title and a switch, plus a locale model field and an abstract
 * setLocale for subclasses. It observes nothing and binds nothing itself.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import language.model.LocaleItem;

public abstract class SwitchRowBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * This class never assigns or reads this field.
   */
  public LocaleItem mModel;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView titleText;

  public final SwitchCompat toggleSwitch;

  static {
    DEFAULT_VALUE = 0;
  }

  public SwitchRowBinding(final DataBindingComponent bindingComponent, final View root,
      final ConstraintLayout rootLayout,
      final AppCompatTextView titleText,
      final SwitchCompat toggleSwitch) {
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.toggleSwitch = toggleSwitch;
  }

  /**
   * Only declared here; the binding of the model to the views belongs to a subclass.
   */
  public abstract void setLocale(LocaleItem Locale);
}
