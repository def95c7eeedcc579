/*
 * Holds a TabLayout, a ViewPager2 and an included ToolbarChatBotBinding in pagerHost, and the one
 * passed to the parent reserves a single observable-field slot. Nothing here links the tabs to the
 * pager.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding5 extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final ToolbarChatBotBinding pagerHost;

  public final ViewPager2 viewPager;

  public TabPagerBinding5(DataBindingComponent _bindingComponent, View _root,
      TabLayout tabLayout, ToolbarChatBotBinding pagerHost, ViewPager2 viewPager) {
    super(_bindingComponent, _root, 1);
    this.tabLayout = tabLayout;
    this.pagerHost = pagerHost;
    this.viewPager = viewPager;
  }
}
