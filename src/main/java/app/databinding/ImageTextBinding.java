/*
 * Declares the view fields and the item slot that a left-avatar dialogue binding needs, and leaves
 * to a subclass how the item reaches the views through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.content2.*;

/**
 * Base for a dialogue item with a left avatar: one image, two text views and two icons, bound from
 * a DialogueLeftAvatar.
 */
public abstract class ImageTextBinding extends ViewDataBinding {
   public static final int NONE;
   /**
    * Holds the item that a subclass's setItem stores; it starts null.
    */
   public DialogueLeftAvatar item;
   public final ShapeableImageView imageView;
   public final AppCompatTextView primaryTextView;
   public final AppCompatTextView secondaryTextView;
   public final AppCompatImageView firstIconView;
   public final AppCompatImageView secondIconView;

   static {
      NONE = 0;
   }

   public ImageTextBinding(DataBindingComponent component, View view, ShapeableImageView imageView, AppCompatTextView primaryTextView, AppCompatTextView secondaryTextView, AppCompatImageView firstIconView, AppCompatImageView secondIconView) {
      // Passes 0 local fields, so no observable fields are registered at this level.
      super(component, view, 0);
      this.imageView = imageView;
      this.primaryTextView = primaryTextView;
      this.secondaryTextView = secondaryTextView;
      this.firstIconView = firstIconView;
      this.secondIconView = secondIconView;
   }

   /**
    * Only abstract here; the concrete class decides how the item updates the five views.
    */
   public abstract void setItem(DialogueLeftAvatar item);
}
