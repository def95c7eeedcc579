/*
 * Holds four views of an input row: the container layout, a leading image, the edit text and a
 * clear button. It declares no variables, and the 0 passed to ViewDataBinding means no fields are
 * observed. Each view is stored exactly as passed and can't be reassigned, since the fields are
 * final.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class InputFieldBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText editText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView clearButton;

  public InputFieldBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout, @NonNull androidx.appcompat.widget.AppCompatImageView imageView, @NonNull androidx.appcompat.widget.AppCompatEditText editText, @NonNull androidx.appcompat.widget.AppCompatImageView clearButton) {
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.editText = editText;
    this.clearButton = clearButton;
  }

}
