/*
 * Abstract binding that pairs a text view with a nested FreeChargeBinding2 and holds a Boolean
 * flag and a TitleViewModel for the subclass's setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.title2.TitleViewModel;

public abstract class FlagTextBinding extends ViewDataBinding {
    public final FreeChargeBinding2 infoView;
    public Boolean mFlag;
    public TitleViewModel mModel;
    public final AppCompatTextView textView;

    public FlagTextBinding(androidx.databinding.DataBindingComponent component, View root, AppCompatTextView appCompatTextView, FreeChargeBinding2 freeChargeBinding2) {
        // The 2 reserves two observed local fields for change tracking.
        super(component, root, 2);
        this.infoView = freeChargeBinding2;
        this.textView = appCompatTextView;
    }

    public abstract void setFlag(Boolean flag);

    public abstract void setModel(TitleViewModel titleViewModel);
}
