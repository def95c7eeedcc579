/*
 * Abstract data-binding base holding one title text view, with no variables and no observed-field
 * slots.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding8 extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final AppCompatTextView titleView;

    public TitleBinding8(androidx.databinding.DataBindingComponent component, View view, AppCompatTextView appCompatTextView) {
        super(component, view, 0);
        this.titleView = appCompatTextView;
    }
}
