/*
 * Holds the views of a tabbed pager screen and one included binding, toolbarSlot, for a subclass
 * that binds a NotificationViewModel through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.notification2.NotificationViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerTabBinding extends ViewDataBinding {

    /**
     * Not final and not set in the constructor, so it starts null.
     */
    public NotificationViewModel viewModel;
    public final ConstraintLayout container;
    public final TabLayout tabs;
    public final TopupFragmentBinding toolbarSlot;
    public final AppCompatTextView titleText;
    public final ViewPager2 pager;

    public ViewPagerTabBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout container, TabLayout tabs, TopupFragmentBinding tabBinding, AppCompatTextView titleText, ViewPager2 viewPager) {
        // Declares one observable local field for subclasses, with id 0.
        super(dataBindingComponent, view, 1);
        this.container = container;
        this.tabs = tabs;
        // The tabBinding parameter is stored as toolbarSlot.
        this.toolbarSlot = tabBinding;
        this.titleText = titleText;
        this.pager = viewPager;
    }

    public abstract void setViewModel(NotificationViewModel notificationViewModel);
}
