/*
 * Abstract ViewDataBinding base holding only a zero EMPTY_ID constant; its constructor forwards
 * all three arguments to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {
   public static final int EMPTY_ID;

   static {
      EMPTY_ID = 0;
   }

   public EmptyBinding(Object bindingComponent, View view, int localFieldCount) {
      super(bindingComponent, view, localFieldCount);
   }
}
