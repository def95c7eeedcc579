/*
 * Declares a title view, an icon and a recycler view for the scroll-type scene layout, along with
 * title and enabled values that subclasses set and bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;

public abstract class RecyclerBinding4 extends ViewDataBinding {
   public static final int NONE;
   public String title;
   public Boolean enabled;
   public final AppCompatTextView titleView;
   public final AppCompatImageView iconView;
   public final CommonRecyclerView recyclerView;

   static {
      NONE = 0;
   }

   /**
    * The parameter order differs from the field order (view, icon, title, component, recycler); 0
    * local fields are registered.
    */
   public RecyclerBinding4(View view, AppCompatImageView iconView, AppCompatTextView titleView, DataBindingComponent component, CommonRecyclerView recyclerView) {
      super(component, view, 0);
      this.titleView = titleView;
      this.iconView = iconView;
      this.recyclerView = recyclerView;
   }

   public abstract void setEnabled(Boolean enabled);

   public abstract void setTitle(String title);

    public static RecyclerBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the template_scene_set_scroll_type layout through the default binding
        // component; attachToRoot decides whether the result is added to root.
        return inflateInternal(inflater, com.fenterio.R.layout.template_scene_set_scroll_type, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
