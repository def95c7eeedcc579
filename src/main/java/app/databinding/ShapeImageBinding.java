/*
 * Holds the views of an edit-post layout (two shaped images, a title and a subtitle, an edit text
 * and an image view), plus an EditPostViewModel in the field iconView, which subclasses fill
 * through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import editpost.EditPostViewModel;

public abstract class ShapeImageBinding extends ViewDataBinding {
   /**
    * Holds the view model, not a view; it starts null.
    */
   public EditPostViewModel iconView;
   public final ShapeableImageView imageView;
   public final AppCompatTextView titleView;
   public final AppCompatEditText callback;
   public final AppCompatImageView file;
   public final ShapeableImageView selectedIcon;
   public final AppCompatTextView subtitleView;

   public ShapeImageBinding(DataBindingComponent component, View view, ShapeableImageView imageView, AppCompatTextView titleView, AppCompatEditText callback, AppCompatImageView file, ShapeableImageView selectedIcon, AppCompatTextView subtitleView) {
      // Reserves 3 local field slots for values a subclass observes.
      super(component, view, 3);
      this.imageView = imageView;
      this.titleView = titleView;
      this.callback = callback;
      this.file = file;
      this.selectedIcon = selectedIcon;
      this.subtitleView = subtitleView;
   }

   /**
    * The subclass stores the model and decides which views it drives.
    */
   public abstract void setViewModel(EditPostViewModel viewModel);

  /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
  public static ShapeImageBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
