/*
 * Abstract binding base that stores a toolbar binding, a tab layout and a ViewPager2 handed in by
 * a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding4 extends ViewDataBinding {

    public final ToolbarChatBotBinding toolbarBinding;
    public final TabLayout         tabLayout;
    public final ViewPager2          viewPager;

    public TabPagerBinding4(androidx.databinding.DataBindingComponent component, View root, TabLayout tabLayout,
            ToolbarChatBotBinding toolbarBinding, ViewPager2 viewPager) {
        // Reserves one local-field slot for observable registrations.
        super(component, root, 1);
        this.tabLayout = tabLayout;
        this.toolbarBinding = toolbarBinding;
        this.viewPager = viewPager;
    }
}
