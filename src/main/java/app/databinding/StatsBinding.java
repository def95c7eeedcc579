/*
 * Declares the views of a chapter stats row (a layout, five text views and an included
 * ItemBinding2), plus the TitleChapter that a subclass sets through setChapter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.title3.TitleChapter;

public abstract class StatsBinding extends ViewDataBinding {
   public static final int NONE;
   /**
    * Holds the chapter last passed to setChapter by a subclass; it starts null.
    */
   public TitleChapter chapter;
   public final ConstraintLayout layout;
   public final AppCompatTextView titleView;
   public final AppCompatTextView subtitleView;
   public final AppCompatTextView detailView;
   public final AppCompatTextView countView;
   public final AppCompatTextView statusView;
   /**
    * An included binding, kept here so callers can reach its nested views.
    */
   public final ItemBinding2 itemBinding;

   static {
      NONE = 0;
   }

   public StatsBinding(DataBindingComponent component, View view, ConstraintLayout layout, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView detailView, AppCompatTextView countView, AppCompatTextView statusView, ItemBinding2 itemBinding) {
      // One local field slot is reserved for a subclass to observe.
      super(component, view, 1);
      this.layout = layout;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.detailView = detailView;
      this.countView = countView;
      this.statusView = statusView;
      this.itemBinding = itemBinding;
   }

   public abstract void setChapter(TitleChapter chapter);

  /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
  public static StatsBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
