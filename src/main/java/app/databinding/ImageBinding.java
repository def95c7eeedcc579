package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.image.ImageBindings;

public final class ImageBinding extends BaseBinding {
   public long dirtyFlags;
   public final ShapeableImageView thumbnail;
   public final AppCompatImageView badge;
   public final AppCompatImageView icon;

   public ImageBinding(DataBindingComponent bindingComponent, View view) {
      // Four slots: the root layout at 0, then thumbnail, badge and icon.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
   }

   private ImageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // No observed fields, so onFieldChange never has a change to accept and always returns false.
      super(bindingComponent, view, 0);
      this.dirtyFlags = -1L;
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.thumbnail = (ShapeableImageView) bindings[1];
      this.thumbnail.setTag(null);
      this.badge = (AppCompatImageView) bindings[2];
      this.badge.setTag(null);
      this.icon = (AppCompatImageView) bindings[3];
      this.icon.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // No variable feeds this layout. Every pass loads a null image and hides badge and icon, and
      // passes happen only after construction or invalidateAll.
      if ((flags & 3L) != 0L) {
         app.image.ImageBindings.loadImage(this.thumbnail, null, null, null, false);
         app.extension.ViewExtKt.setVisible(this.badge, false);
         app.extension.ViewExtKt.setVisible(this.icon, false);
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }

  /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
  public static ImageBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
