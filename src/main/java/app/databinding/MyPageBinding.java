/*
 * Abstract binding base for a page with an app bar, a tab layout and a ViewPager2. It also holds a
 * profile header binding, a header binding, a menu binding and two text views. Subclasses set the
 * boxed loading flag and the MyViewModel through setLoading and setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenterio.main.my.MyViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class MyPageBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final TabLayout tabLayout;
    public final ViewPager2 pager;
    public final MyMenuBase menu;
    public final TopupFragmentBinding headerBinding;
    public final AppCompatTextView nameView;
    public final ProfileBinding profileHeader;
    /**
     * Boxed Boolean, so it may be null until setLoading has been called.
     */
    public Boolean loading;
    public MyViewModel viewModel;
    public final AppCompatTextView titleView;


    public abstract void setLoading(Boolean loading);

    public abstract void setViewModel(MyViewModel viewModel);

    public MyPageBinding(DataBindingComponent bindingComponent, View view, AppBarLayout appBarLayout, AppCompatTextView appCompatTextView, TabLayout tabLayout,
                        TopupFragmentBinding topupFragmentBinding, AppCompatTextView appCompatTextView2, ProfileBinding profileBinding,
                        ViewPager2 viewPager2, MyMenuBase myMenuBase) {
        // Reserves two local observable slots for subclasses to register.
        super(bindingComponent, view, 2);
        this.appBar = appBarLayout;
        // Parameters are assigned by position. The first text view becomes titleView and the
        // second becomes nameView.
        this.titleView = appCompatTextView;
        this.tabLayout = tabLayout;
        this.headerBinding = topupFragmentBinding;
        this.nameView = appCompatTextView2;
        this.profileHeader = profileBinding;
        this.pager = viewPager2;
        this.menu = myMenuBase;
    }


}
