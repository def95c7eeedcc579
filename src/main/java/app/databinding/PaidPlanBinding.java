/*
 * Declares a binding with one title text view and a TopupPaidViewModel plan state that subclasses
 * set through setPlanState(). The constructor passes 1 to ViewDataBinding as the number of
 * observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenterio.topup.paid.TopupPaidViewModel;

public abstract class PaidPlanBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;

    public TopupPaidViewModel planState;

    public PaidPlanBinding(androidx.databinding.DataBindingComponent bindingComponent,
                           View root,
                           AppCompatTextView highlight) {
        super(bindingComponent, root, 1);
        this.titleView = highlight;
    }

    public abstract void setPlanState(TopupPaidViewModel planState);
}
