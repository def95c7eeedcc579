/*
 * Abstract data-binding base for an action button layout: it holds final references to a
 * MaterialButton, three text views and an image view, plus a public view-model slot that a
 * concrete subclass fills through setViewModel and reads when it rebinds.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.jalvomex.JalvoMexDialogViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonBinding extends ViewDataBinding {
  public static final int NONE;
  public JalvoMexDialogViewModel viewModel;
  public final MaterialButton button;
  public final AppCompatTextView titleView;
  public final AppCompatTextView subtitleView;
  public final AppCompatImageView iconView;
  public final AppCompatTextView textView;

  static {
    NONE = 0;
  }

  public ActionButtonBinding(final DataBindingComponent bindingComponent, final View root,
                                final MaterialButton button, final AppCompatTextView titleView,
                                final AppCompatTextView subtitleView, final AppCompatImageView iconView,
                                final AppCompatTextView textView) {
    // The 1 passed to ViewDataBinding is the number of observable local fields the generated
    // subclass tracks, so onFieldChange can receive local field id 0.
    super(bindingComponent, root, 1);
    this.button = button;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.textView = textView;
  }

  public abstract void setViewModel(
      final JalvoMexDialogViewModel viewModel);
}
