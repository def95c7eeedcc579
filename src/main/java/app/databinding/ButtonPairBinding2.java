/*
 * Abstract data binding that holds a primary button and a secondary text view for a concrete
 * subclass to bind; the constructor only stores the two views it is given.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPairBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MaterialButton primaryButton;
    public final AppCompatTextView secondaryText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ButtonPairBinding2(androidx.databinding.DataBindingComponent component, View root, MaterialButton materialButton, AppCompatTextView appCompatTextView) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(component, root, 0);
        this.primaryButton = materialButton;
        this.secondaryText = appCompatTextView;
    }
}
