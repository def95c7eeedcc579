/*
 * Abstract base that keeps an image view and a text view for subclasses and declares no observed
 * local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final AppCompatTextView textView;

  /**
   * Takes the root first and the binding component last, and reorders them for the superclass.
   */
  public ImageTextBinding3(View _root, AppCompatImageView imageView, AppCompatTextView textView,
      androidx.databinding.DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.textView = textView;
  }
}
