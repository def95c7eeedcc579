/*
 * A plain view binding that wraps the LinearLayoutCompat it is given and returns that layout from
 * getRoot, with no data binding or dirty state.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class RootLayoutBinding implements androidx.viewbinding.ViewBinding {
   public final LinearLayoutCompat rootLayout;

   public RootLayoutBinding(LinearLayoutCompat rootLayout, AppCompatTextView profileText) {
      this.rootLayout = rootLayout;
   }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }
}
