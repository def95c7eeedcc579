/*
 * Abstract data binding for a layout that stacks a blur view, a background image, a foreground
 * image and a content container. It keeps the cover-image view model in a public field, and
 * subclasses supply setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

import coverimage.CoverImageViewModel;

public abstract class BlurBinding extends ViewDataBinding {
   public CoverImageViewModel headerModel;
   /**
    * Returns headerModel as it is. The value is null until something assigns the field.
    */
   public CoverImageViewModel getViewModel() { return headerModel; }
   public final BlurView blurView;
   public final AppCompatImageView backgroundView;
   public final AppCompatImageView imageView;
   public final ConstraintLayout contentLayout;

   public BlurBinding(DataBindingComponent bindingComponent, View view, BlurView blurView,
         AppCompatImageView backgroundView, AppCompatImageView imageView, ConstraintLayout contentLayout) {
      // The 1 is the number of observable local field slots the base class reserves for this
      // layout.
      super(bindingComponent, view, 1);
      this.blurView = blurView;
      this.backgroundView = backgroundView;
      this.imageView = imageView;
      this.contentLayout = contentLayout;
   }

   public abstract void setViewModel(CoverImageViewModel headerModel);
}
