/*
 * Abstract base pairing two text views with two String variables, firstText and secondText, which
 * subclasses store through the abstract setters; it reserves no observed local fields with
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    public final AppCompatTextView firstView;
    public final AppCompatTextView secondView;
    public String firstText;
    public String secondText;

    public abstract void setFirstText(String firstText);

    public abstract void setSecondText(String secondText);

    public TwoTextBinding(DataBindingComponent obj, View view, AppCompatTextView firstView, AppCompatTextView secondView) {
        super(obj, view, 0);
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
