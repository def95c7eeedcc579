/*
 * Abstract base that only stores the views a subclass constructor passes in, plus the view model
 * field, and binds nothing itself; setViewModel and all change tracking are left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.jalteza.JalteZaViewModel;

/**
 * Base binding for creator statistics (ChatBotStatsBinding): the five interval filters, an included
 * toolbar, the tabs, the sort, owner, summary and count texts and a pager. It observes six local
 * fields, and subclasses keep the model in viewModel.
 */
public abstract class TabPagerBinding7 extends ViewDataBinding {
  /**
   * The five interval texts arrive as consecutive parameters of one type, so only the order of the
   * constructor call decides which field gets which view.
   */
  public final AppCompatTextView allView;

  public final AppCompatTextView dayView;

  public final AppCompatTextView hourView;

  public final AppCompatTextView monthView;

  public final AppCompatTextView weekView;

  /**
   * Held as an included binding rather than a view, so subclasses reach its views through that
   * binding.
   */
  public final TopupFragmentBinding toolbar;

  public final TabLayout tabLayout;

  public final AppCompatTextView sortView;

  /**
   * The sort, owner, summary and count texts also share one type, so swapping them in the
   * constructor call still compiles.
   */
  public final AppCompatTextView ownerView;

  public final AppCompatTextView summaryView;

  public final AppCompatTextView countView;

  public final ViewPager2 viewPager;

  public JalteZaViewModel viewModel;

  public TabPagerBinding7(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView allView, AppCompatTextView dayView,
      AppCompatTextView hourView, AppCompatTextView monthView, AppCompatTextView weekView,
      TopupFragmentBinding toolbar, TabLayout tabLayout, AppCompatTextView sortView,
      AppCompatTextView ownerView, AppCompatTextView summaryView,
      AppCompatTextView countView, ViewPager2 viewPager) {
    // The 6 sets how many local fields the superclass can observe, so subclasses register fields
    // with ids 0 to 5.
    super(_bindingComponent, _root, 6);
    this.allView = allView;
    this.dayView = dayView;
    this.hourView = hourView;
    this.monthView = monthView;
    this.weekView = weekView;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.sortView = sortView;
    this.ownerView = ownerView;
    this.summaryView = summaryView;
    this.countView = countView;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(JalteZaViewModel viewModel);
}
