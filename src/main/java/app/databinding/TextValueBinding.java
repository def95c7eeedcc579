/*
 * Abstract binding base holding one text view and a public text string. Subclasses implement
 * refresh and setValue, and no local fields are observed at this level.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextValueBinding extends ViewDataBinding {
  public String text;
  public final AppCompatTextView textView;

  public TextValueBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  public abstract void refresh();

  public abstract void setValue(String value);
}
