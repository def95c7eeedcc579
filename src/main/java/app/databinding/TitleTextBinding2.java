/*
 * Abstract base that holds one text view and reserves no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding2 extends ViewDataBinding {
    public final AppCompatTextView textView;

    public TitleTextBinding2(DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView) {
        super(dataBindingComponent, view, 0);
        this.textView = appCompatTextView;
    }
}
