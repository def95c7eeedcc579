/*
 * Abstract binding for a title row holding a free-charge label view, a title text view and a
 * ConstraintLayout container. It is fed by a TitleViewModel through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.title2.TitleViewModel;
import com.fenterio.common.component.widget.FreeChargeLabelView;

public abstract class FreeChargeBinding2 extends ViewDataBinding {

    public TitleViewModel viewModel;
    public final FreeChargeLabelView label;
    public final AppCompatTextView title;
    public final ConstraintLayout container;

    public FreeChargeBinding2(final DataBindingComponent getRoot, final View view, final FreeChargeLabelView label, final AppCompatTextView title, final ConstraintLayout container) {
        // Reserves two observable field slots for the subclass's bindings to register into.
        super(getRoot, view, 2);
        this.label = label;
        this.title = title;
        this.container = container;
    }

    public abstract void setViewModel(final TitleViewModel viewModel);
}
