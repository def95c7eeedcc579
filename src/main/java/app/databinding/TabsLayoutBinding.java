/*
 * Declares the app bar, tabs, toolbar, pager and two included bindings of a profile tabs layout,
 * plus its view model slot. The constructor sets every view once. Applying the view model is left
 * to a subclass through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenterio.common.component.widget.ToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.profile.ProfileViewModel;

public abstract class TabsLayoutBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final LinearLayoutCompat tabsContainer;

    public final AppCompatTextView titleView;

    public final ConstraintLayout contentLayout;

    public final TabLayout tabLayout;

    public final TopupFragmentBinding includedPage;

    public final ToolbarLayout toolbar;

    public final ProfileCardBinding5 includedBar;

    public final ViewPager2 pager;

    /**
     * Unlike the other bindings here, this view model field is protected and read from outside
     * only through this getter.
     */
    protected ProfileViewModel viewModel;
    public ProfileViewModel getViewModel() { return viewModel; }

    public TabsLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppBarLayout appBar, LinearLayoutCompat tabsContainer, AppCompatTextView titleView, ConstraintLayout contentLayout, TabLayout tabLayout, TopupFragmentBinding includedPage, ToolbarLayout toolbar, ProfileCardBinding5 includedBar, ViewPager2 pager) {
        // 3 is the count of local observable fields that the binding base tracks.
        super(bindingComponent, view, 3);
        this.appBar = appBar;
        this.tabsContainer = tabsContainer;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.includedPage = includedPage;
        this.toolbar = toolbar;
        this.includedBar = includedBar;
        this.pager = pager;
    }

    /**
     * getViewModel returns null until a subclass assigns the field.
     */
    public abstract void setViewModel(ProfileViewModel viewModel);
}
