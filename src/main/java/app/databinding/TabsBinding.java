/*
 * Declares a base binding that holds a TabLayout, a ViewPager2 and a nested toolbar binding, and
 * reserves one observable slot for a subclass to register.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ToolbarChatBotBinding toolbar;
    public final ViewPager2 viewPager;

    public TabsBinding(DataBindingComponent component,
                       View root,
                       TabLayout tabLayout,
                       ToolbarChatBotBinding toolbar,
                       ViewPager2 viewPager) {
        // One slot means only local field id 0 can reach onFieldChange.
        super(component, root, 1);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
