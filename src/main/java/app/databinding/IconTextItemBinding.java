/*
 * Holds a divider, an icon and two text views, plus a FaqAdapterItem that subclasses set through
 * setItem. The zero passed to the parent means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.faq.FaqAdapterItem;

public abstract class IconTextItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final View iconDivider;

  public final AppCompatImageView iconView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  /**
   * Protected, so only subclasses and this package write it; getItem returns it as stored, which
   * is null until set.
   */
  protected FaqAdapterItem item;
  public FaqAdapterItem getItem() { return item; }

  public IconTextItemBinding(DataBindingComponent _bindingComponent, View _root,
      View iconDivider, AppCompatImageView iconView,
      AppCompatTextView titleView, AppCompatTextView subtitleView) {
    super(_bindingComponent, _root, 0);
    this.iconDivider = iconDivider;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setItem(FaqAdapterItem item);
}
