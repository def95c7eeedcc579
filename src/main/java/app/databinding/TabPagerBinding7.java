package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.jalteza.JalteZaViewModel;

/**
 * Base binding for creator statistics: title texts, an included toolbar, four tab labels and a
 * pager. It observes six local fields, and subclasses keep the model in mModel.
 */
public abstract class TabPagerBinding7 extends ViewDataBinding {
  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView previousView;

  public final AppCompatTextView nextView;

  public final AppCompatTextView closeView;

  public final ToolbarBinding toolbar;

  public final TabLayout tabLayout;

  public final AppCompatTextView firstTabView;

  public final AppCompatTextView secondTabView;

  public final AppCompatTextView thirdTabView;

  public final AppCompatTextView fourthTabView;

  public final ViewPager2 viewPager;

  public JalteZaViewModel mModel;

  /**
   * Arguments follow field order; nine share the AppCompatTextView type, so a swap compiles
   * silently.
   */
  public TabPagerBinding7(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView titleView, AppCompatTextView subtitleView,
      AppCompatTextView previousView, AppCompatTextView nextView, AppCompatTextView closeView,
      ToolbarBinding toolbar, TabLayout tabLayout, AppCompatTextView firstTabView,
      AppCompatTextView secondTabView, AppCompatTextView thirdTabView,
      AppCompatTextView fourthTabView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, 6);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.previousView = previousView;
    this.nextView = nextView;
    this.closeView = closeView;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.firstTabView = firstTabView;
    this.secondTabView = secondTabView;
    this.thirdTabView = thirdTabView;
    this.fourthTabView = fourthTabView;
    this.viewPager = viewPager;
  }

  public abstract void setModel(JalteZaViewModel model);
}
