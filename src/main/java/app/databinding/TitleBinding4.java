/*
 * Abstract binding for a layout with one title text view; it reserves no observable field slots.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding4 extends ViewDataBinding {
   public final AppCompatTextView title;

   public TitleBinding4(DataBindingComponent bindingComponent, View view, AppCompatTextView title) {
      super(bindingComponent, view, 0);
      this.title = title;
   }
}
