/*
 * Abstract binding that holds a single title text view and reserves no observed-field slots, since
 * it passes 0 to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding5 extends ViewDataBinding {
    public static final int BINDING_INDEX = 0;
    public final AppCompatTextView titleText;

    public TitleBinding5(androidx.databinding.DataBindingComponent component, View view, AppCompatTextView titleText) {
        super(component, view, 0);
        this.titleText = titleText;
    }
}
