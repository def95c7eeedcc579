/*
 * Abstract ViewDataBinding base with a Subdivision state field and an abstract setState for
 * subclasses; STATE_ID is a zero constant.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.listing.ListItem.Subdivision;

public abstract class ValueBinding extends ViewDataBinding {
   public static final int STATE_ID;
   public Subdivision state;

   static {
      STATE_ID = 0;
   }

   public ValueBinding(Object bindingComponent, View view, int localFieldCount) {
      super(bindingComponent, view, localFieldCount);
   }

   public abstract void setState(Subdivision state);
}
