/*
 * Abstract binding base for a tabbed screen. It holds an app bar with tabs, a ViewPager2 and two
 * included layouts kept as their own bindings, header and content.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding10 extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final TabLayout tabs;

    public final InputFieldBinding header;

    public final TopupFragmentBinding content;

    public final ViewPager2 pager;

    public TabPagerBinding10(DataBindingComponent bindingComponent, View view, AppBarLayout appBarLayout, TabLayout tabLayout, InputFieldBinding inputFieldBinding, TopupFragmentBinding topupFragmentBinding, ViewPager2 viewPager) {
        // 1 is the local field count passed to ViewDataBinding, giving subclasses one observable
        // slot.
        super(bindingComponent, view, 1);
        this.appBar = appBarLayout;
        this.tabs = tabLayout;
        this.header = inputFieldBinding;
        this.content = topupFragmentBinding;
        this.pager = viewPager;
    }
}
