/*
 * Declares the binding base for a layout holding one text view, with no variables and 0 observed
 * fields. sDefaultFlag is a constant 0 assigned when the class loads.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding extends ViewDataBinding {
  public static final int sDefaultFlag;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView;

  static {
    sDefaultFlag = 0;
  }

  public TextViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull androidx.appcompat.widget.AppCompatTextView textView) {
    super(bindingComponent, root, 0);
    this.textView = textView;
  }

}
