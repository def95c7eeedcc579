/*
 * Holds an icon and a text view for a layout with no bound variables, and the zero passed to the
 * parent means no observable fields are tracked. Its constructor takes the root before the
 * component and reorders them in the super call.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding5 extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final AppCompatImageView stateIcon;

  public final AppCompatTextView stateText;

  public EmptyStateBinding5(View _root, AppCompatImageView stateIcon,
      AppCompatTextView stateText, DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.stateIcon = stateIcon;
    this.stateText = stateText;
  }
}
