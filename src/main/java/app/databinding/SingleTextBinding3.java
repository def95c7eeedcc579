/*
 * Abstract binding base that holds one text view and reserves no observable field slots.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding3 extends ViewDataBinding {

    public SingleTextBinding3(DataBindingComponent bindingComponent, View root, AppCompatTextView textView) {
        super(bindingComponent, root, 0);
        // textView is final and declared below, so it must be assigned here, exactly once.
        this.textView = textView;
    }

    public static final int BINDING_INDEX = 0;

    public final AppCompatTextView textView;
}
