/*
 * Holds three text views for a subclass to bind. With 0 local fields passed to ViewDataBinding,
 * nothing here is observed, and the constructor only stores each label in its matching field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeLabelBinding2 extends ViewDataBinding {

    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;

    public ThreeLabelBinding2(DataBindingComponent dataBindingComponent, View view, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree) {
        super(dataBindingComponent, view, 0);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }
}
