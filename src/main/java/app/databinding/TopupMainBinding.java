/*
 * Holds a top-up screen's root layout, tab strip and view pager, together with the top-up view
 * model that subclasses set through setViewModel and that the getter returns.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenterio.topup.main.TopupViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class TopupMainBinding extends ViewDataBinding {

    protected TopupViewModel viewModel;
    public TopupViewModel getViewModel() { return viewModel; }

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public TopupMainBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final ConstraintLayout root1,
            final TabLayout tabLayout,
            final ViewPager2 viewPager
    ) {
        super(bindingComponent, root, 1);
        this.root = root1;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable TopupViewModel viewModel);
}
