/*
 * Abstract base holding a single title text view with no observed local fields; DEFAULT_VALUE is
 * fixed at 0 in the static initializer.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatTextView titleText;

    public TitleBinding(DataBindingComponent obj, View view, AppCompatTextView textView) {
        super(obj, view, 0);
        this.titleText = textView;
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
