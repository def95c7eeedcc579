/*
 * Abstract data-binding base for a scene detail row: it holds eleven final view references (seven
 * text views, a shaped image and three icons) and a protected SceneItem that subclasses set
 * through setItem and expose through getItem. The static bind helper turns an already inflated
 * root view into its binding object.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chat.message.BrowseItem;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class DetailItemBinding extends ViewDataBinding {
  public static final int NONE;
  protected BrowseItem.SceneItem item;
  public BrowseItem.SceneItem getItem() { return item; }
  public final AppCompatTextView titleView;
  public final ShapeableImageView imageView;
  public final AppCompatTextView subtitleView;
  public final AppCompatTextView dateView;
  public final AppCompatImageView iconView;
  public final AppCompatTextView valueView;
  public final AppCompatTextView infoView;
  public final AppCompatImageView leftIconView;
  public final AppCompatImageView rightIconView;
  public final AppCompatTextView footerView;
  public final AppCompatTextView actionView;

  static {
    NONE = 0;
  }

  public DetailItemBinding(final DataBindingComponent bindingComponent, final View root,
                              final AppCompatTextView titleView, final ShapeableImageView imageView,
                              final AppCompatTextView subtitleView, final AppCompatTextView dateView,
                              final AppCompatImageView iconView, final AppCompatTextView valueView,
                              final AppCompatTextView infoView, final AppCompatImageView leftIconView,
                              final AppCompatImageView rightIconView, final AppCompatTextView footerView,
                              final AppCompatTextView actionView) {
    // No observable local fields are registered for this layout.
    super(bindingComponent, root, 0);
    this.titleView = titleView;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
    this.dateView = dateView;
    this.iconView = iconView;
    this.valueView = valueView;
    this.infoView = infoView;
    this.leftIconView = leftIconView;
    this.rightIconView = rightIconView;
    this.footerView = footerView;
    this.actionView = actionView;
  }

  public abstract void setItem(
      final BrowseItem.SceneItem item);

  /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
  public static DetailItemBinding bind(View view) {
    // DataBindingUtil returns the binding already attached to the view if there is one; the
    // generic result is cast to DetailItemBinding, so a root from a different binding layout fails
    // with ClassCastException.
    return DataBindingUtil.bind(view);
  }
}
