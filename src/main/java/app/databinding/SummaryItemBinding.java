/*
 * Abstract data-binding base for a product summary row: it keeps final handles to title, label,
 * value and hint text views, an icon and a linear container, plus a public item field for the
 * product. A static bind helper recovers the binding from an inflated root.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.transaction.ui.ShopHistoryItem.ShampooProduct;

/**
 * Base for a product summary row; subclasses bind ShopHistoryItem.ShampooProduct in setItem.
 */
public abstract class SummaryItemBinding extends ViewDataBinding {
  public static final int NONE;
  public ShampooProduct item;
  public final AppCompatTextView titleView;
  public final AppCompatImageView iconView;
  public final LinearLayoutCompat container;
  public final AppCompatTextView labelView;
  public final AppCompatTextView valueView;
  public final AppCompatTextView hintView;

  static {
    NONE = 0;
  }

  public SummaryItemBinding(final DataBindingComponent bindingComponent, final View root,
                               final AppCompatTextView titleView, final AppCompatImageView iconView,
                               final LinearLayoutCompat container, final AppCompatTextView labelView,
                               final AppCompatTextView valueView, final AppCompatTextView hintView) {
    // No observable local fields are registered.
    super(bindingComponent, root, 0);
    this.titleView = titleView;
    this.iconView = iconView;
    this.container = container;
    this.labelView = labelView;
    this.valueView = valueView;
    this.hintView = hintView;
  }

  public abstract void setItem(
      final ShampooProduct item);

  /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
  public static SummaryItemBinding bind(View view) {
    // Returns the binding already attached to the view if there is one; the result is cast to
    // SummaryItemBinding, so a root from another binding layout throws ClassCastException.
    return DataBindingUtil.bind(view);
  }
}
