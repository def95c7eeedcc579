/*
 * Abstract binding over a single ShapeableImageView with a CommonItem item field and an abstract
 * setItem for subclasses; ITEM_ID is a zero constant, and no observable local fields are
 * registered.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.cyrerel.CyreRelItem.CommonItem;

public abstract class ShapeableImageBinding4 extends ViewDataBinding {
   public static final int ITEM_ID;
   public final ShapeableImageView shapeImage;
   public CommonItem item;

   static {
      ITEM_ID = 0;
   }

   public ShapeableImageBinding4(DataBindingComponent component, View view, ShapeableImageView shapeImage) {
      super(component, view, 0);
      this.shapeImage = shapeImage;
   }

   public abstract void setItem(CommonItem item);
}
