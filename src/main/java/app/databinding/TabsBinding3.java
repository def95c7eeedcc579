/*
 * Abstract binding holding a TabLayout, an included TopupFragmentBinding, three
 * AppCompatTextViews, a ViewPager2 and an ExploreViewModel field whose setter subclasses
 * implement; the constructor only stores the views passed in.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import explore.ExploreViewModel;

public abstract class TabsBinding3 extends ViewDataBinding {
   public final TopupFragmentBinding includedBinding;
   public final TabLayout tabLayout;
   public final AppCompatTextView titleText;
   public final AppCompatTextView subtitleText;
   public final AppCompatTextView countText;
   public final ViewPager2 pager;
   public ExploreViewModel viewModel;

   public TabsBinding3(DataBindingComponent component, View view, TabLayout tabLayout, TopupFragmentBinding includedBinding, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView countText, ViewPager2 pager) {
      // Sizes the observable registration table to three local field ids, 0 to 2.
      super(component, view, 3);
      this.tabLayout = tabLayout;
      this.includedBinding = includedBinding;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.countText = countText;
      this.pager = pager;
   }

   public abstract void setViewModel(ExploreViewModel viewModel);
}
