/*
 * Abstract binding base for a tab screen made of a TabLayout, a ViewPager2 and an included
 * ToolbarChatBotBinding header. These are exposed as public final fields, and no variables are
 * declared here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {

    public final TabLayout tabLayout;

    public final ToolbarChatBotBinding headerLayout;

    public final ViewPager2 viewPager;

    public TabPagerBinding2(DataBindingComponent _bindingComponent, View _root, TabLayout tabLayout,
            ToolbarChatBotBinding headerLayout, ViewPager2 viewPager) {
        // Reserves one observable field slot.
        super(_bindingComponent, _root, 1);
        this.tabLayout = tabLayout;
        this.headerLayout = headerLayout;
        this.viewPager = viewPager;
    }

}
