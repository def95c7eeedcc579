package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import beltemex.BelteMexViewModel;

/**
 * Base of the binding for the popup banner screen: two texts, the included banner card and its
 * container. The subclass PopupBannerBinding maps the views and binds the variables.
 */
public abstract class BelteMexBinding extends ViewDataBinding {
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final ProfileCardBinding headerView;
    public final ConstraintLayout container;
    public BelteMexViewModel viewModel;

    public BelteMexBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView firstText, AppCompatTextView secondText, ProfileCardBinding headerView, ConstraintLayout container) {
        super(bindingComponent, root, 6);
        this.firstText = firstText;
        this.secondText = secondText;
        this.headerView = headerView;
        this.container = container;
    }

    public abstract void setViewModel(BelteMexViewModel viewModel);
}
