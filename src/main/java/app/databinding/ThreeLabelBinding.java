/*
 * Abstract binding for a layout with three text labels and no variables or observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeLabelBinding extends ViewDataBinding {
    public ThreeLabelBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel) {
        super(_bindingComponent, _root, 0);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;

    public static final int NO_FLAGS = 0;

    /**
     * Uses the default component and one fixed layout id, then casts the binding the mapper
     * returns for that layout to this class.
     */
    public static ThreeLabelBinding bind(android.view.View view) {
        return (ThreeLabelBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.fenterio.R.layout.dialog_check_animation_setting);
    }
}
