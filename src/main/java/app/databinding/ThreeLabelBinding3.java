/*
 * Holds references to three text views of a layout, handed in by a subclass and stored as public
 * finals; it declares no bound variables of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ThreeLabelBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ThreeLabelBinding3(DataBindingComponent bindingComponent, View root, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
        // Zero tells the base class that no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
