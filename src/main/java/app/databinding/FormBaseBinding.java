package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of the balance form: the balance and its two unit labels. It observes no fields. */
public abstract class FormBaseBinding extends ViewDataBinding {
    public final AppCompatTextView balance;
    public final AppCompatTextView balanceUnit;
    public final AppCompatTextView currencyUnit;

    public FormBaseBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView balance,
            AppCompatTextView balanceUnit, AppCompatTextView currencyUnit) {
        super(bindingComponent, root, 0);
        this.balance = balance;
        this.balanceUnit = balanceUnit;
        this.currencyUnit = currencyUnit;
    }
}
