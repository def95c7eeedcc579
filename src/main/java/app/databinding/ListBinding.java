/*
 * Abstract binding for a list screen that nests app bar, onboarding and top-up layouts as child
 * bindings above a scroll view and a recycler view. The BelviViaViewModel is held in a public
 * field that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;

import app.belvivia.BelviViaViewModel;

public abstract class ListBinding extends ViewDataBinding {
   public BelviViaViewModel viewModel;
   public final AppBarBinding appBar;
   public final OnboardingBinding onboarding;
   public final TopupFragmentBinding topup;
   public final NestedScrollView scrollView;
   public final CommonRecyclerView recyclerView;

   public ListBinding(DataBindingComponent bindingComponent, View view, AppBarBinding appBar, OnboardingBinding onboarding,
         TopupFragmentBinding topup, NestedScrollView scrollView, CommonRecyclerView recyclerView) {
      // Reserves three observable local field slots in the base class.
      super(bindingComponent, view, 3);
      this.appBar = appBar;
      this.onboarding = onboarding;
      this.topup = topup;
      this.scrollView = scrollView;
      this.recyclerView = recyclerView;
   }

   public abstract void setViewModel(BelviViaViewModel viewModel);
}
