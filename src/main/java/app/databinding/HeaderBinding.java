/*
 * Abstract binding holding an icon image and a title text with no variables and zero local field
 * slots.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
    public static final int sDefaultFlag = 0;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;

    /**
     * The root view comes first and the binding component last, unlike most sibling bindings.
     */
    public HeaderBinding(View view, AppCompatImageView iconView2, AppCompatTextView titleView2, androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, view, 0);
        this.iconView = iconView2;
        this.titleView = titleView2;
    }
}
