/*
 * Declares the binding base for a single text view with an ad-reward history item as its variable;
 * getViewModel reads it back and a subclass's setViewModel sets it. It observes no fields. bind
 * returns whatever binding DataBindingUtil builds for the view, and the implicit cast throws if
 * that binding is of another type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.transaction.ui.ShopHistoryItem;

public abstract class ViewModelLabelBinding extends ViewDataBinding {
  public static final int sDefaultFlag;

  protected ShopHistoryItem.AdRewardItem viewModel;

  public ShopHistoryItem.AdRewardItem getViewModel() { return viewModel; }

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView;

  static {
    sDefaultFlag = 0;
  }

  public ViewModelLabelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull androidx.appcompat.widget.AppCompatTextView textView) {
    super(bindingComponent, root, 0);
    this.textView = textView;
  }
  public abstract void setViewModel(@Nullable ShopHistoryItem.AdRewardItem ViewModel);

  /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
  public static ViewModelLabelBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
