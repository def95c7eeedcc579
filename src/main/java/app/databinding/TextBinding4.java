/*
 * Declares the abstract base for a layout whose only bound view is a single title text view, which
 * the subclass constructor passes in.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding4 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final AppCompatTextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextBinding4(DataBindingComponent bindingComponent, View view, AppCompatTextView appCompatTextView) {
        // Zero local field slots: nothing is observed.
        super(bindingComponent, view, 0);
        this.titleView = appCompatTextView;
    }
}
