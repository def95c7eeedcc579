/*
 * Holds the free top-up screen's six views and the TopupFreeViewModel they show; the constructor
 * fixes the view references once, and setViewModel is left to the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.topup.free.TopupFreeViewModel;

/**
 * Base of the binding for the free top-up screen: icon, red-dot label, empty layout, container,
 * list and scroll view. The subclass TopUpFreeBinding maps the views and binds the variables.
 */
public abstract class TopUpFreeBaseBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final AppCompatTextView iconReddot;
    public final ConstraintLayout listEmpty;
    public final FrameLayout container;
    public final CommonRecyclerView recyclerView;
    public final NestedScrollView scroll;
    /**
     * Not final and null until assigned, so the model can be swapped without rebuilding the views.
     */
    public TopupFreeViewModel mViewModel;

    /**
     * NestedScrollView extends FrameLayout, so passing the scroll view as container would still
     * compile.
     */
    public TopUpFreeBaseBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView icon, AppCompatTextView iconReddot, ConstraintLayout listEmpty, FrameLayout container, CommonRecyclerView recyclerView, NestedScrollView scroll) {
        // One watched observable field slot, so a subclass can register only local field id 0.
        super(bindingComponent, root, 1);
        this.icon = icon;
        this.iconReddot = iconReddot;
        this.listEmpty = listEmpty;
        this.container = container;
        this.recyclerView = recyclerView;
        this.scroll = scroll;
    }

    public abstract void setViewModel(TopupFreeViewModel viewModel);
}
