/*
 * Holds a tab layout, a pager and a nested toolbar binding but no variable, so there is no
 * setViewModel. The base class reserves one observable local field slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding3 extends ViewDataBinding {

  public final ViewPager2 pager;

  public final TabLayout tabLayout;

  public final ToolbarChatBotBinding toolbar;

  public TabPagerBinding3(DataBindingComponent component, View root,
      TabLayout tabLayout, ToolbarChatBotBinding toolbar,
      ViewPager2 pager) {
    super(component, root, 1);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.pager = pager;
  }
}
