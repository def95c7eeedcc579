/*
 * Declares the views of a screen with a toolbar include, tabs, a pager and several image buttons,
 * plus two mutable variables, viewModel and tabItems. The constructor stores each view once, and a
 * subclass implements the two setters and the binding logic. The superclass is given four local
 * field slots for observable registrations.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.main.MainViewModel;
import com.fenterio.main.my.MyViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the fragment's views. viewModel and tabItems are mutable and change through setViewModel
 * and setViewState, which a subclass implements.
 */
public abstract class MyFragmentBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final AppCompatImageView closeButton;

    public MainViewModel tabItems;

    public MyViewModel viewModel;

    public final AppCompatImageView avatarImage;

    public final AppCompatImageView settingsButton;

    public final AppCompatImageView shareButton;

    /**
     * toolbar holds the included ToastBinding passed in as toastBinding.
     */
    public final ToastBinding toolbar;

    public final TabLayout tabLayout;

    public final AppCompatImageView searchButton;

    public final AppCompatTextView title;

    public final ViewPager2 viewPager;

    /**
     * Takes a MyViewModel; the implementation lives in a subclass.
     */
    public abstract void setViewModel(MyViewModel viewModel);

    /**
     * Takes a MainViewModel; the implementation lives in a subclass.
     */
    public abstract void setViewState(MainViewModel viewState);

    public MyFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ToastBinding toastBinding, AppCompatImageView closeButton, TabLayout tabLayout, AppCompatImageView shareButton, AppCompatImageView searchButton, AppCompatImageView settingsButton, AppCompatTextView title, ConstraintLayout container, AppCompatImageView avatarImage, ViewPager2 viewPager) {
        // 4 is the local field count, the number of observable registration slots the superclass
        // reserves for this binding.
        super(bindingComponent, root, 4);
        // The parameters come in a different order from the field declarations, so each one is
        // assigned by name.
        this.toolbar = toastBinding;
        this.closeButton = closeButton;
        this.tabLayout = tabLayout;
        this.shareButton = shareButton;
        this.searchButton = searchButton;
        this.settingsButton = settingsButton;
        this.title = title;
        this.container = container;
        this.avatarImage = avatarImage;
        this.viewPager = viewPager;
    }
}
