/*
 * Declares the base binding for a paid top-up screen with a back button, titles, a tab strip, a
 * ViewPager2 and two included bindings, plus the TopupPaidViewModel that a subclass binds through
 * setPaidViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenterio.topup.paid.TopupPaidViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class PaidTopUpBinding extends ViewDataBinding {
    public TopupPaidViewModel paidViewModel;
    public final AppCompatImageView backButton;
    public final ConstraintLayout tabContainer;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final TabLayout tabLayout;
    public final View divider;
    public final TopupFragmentBinding pageHolder;
    public final ViewPager2 viewPager;
    public final PaidPlanBinding footerHolder;

    public PaidTopUpBinding(androidx.databinding.DataBindingComponent component, View rootview, AppCompatImageView troj,
                            ConstraintLayout layout, AppCompatTextView statetext, AppCompatTextView titleText,
                            TabLayout community, View testbkg, TopupFragmentBinding topupFragmentBinding,
                            ViewPager2 player, PaidPlanBinding paidPlanBinding) {

        // Three observable field slots are reserved in the base class for change tracking.
        super(component, rootview, 3);
        this.backButton = troj;
        this.tabContainer = layout;
        // Arguments are matched by position: the argument named statetext fills titleText and the
        // one named titleText fills subtitleText, so callers must pass them in that order.
        this.titleText = statetext;
        this.subtitleText = titleText;
        this.tabLayout = community;
        this.divider = testbkg;
        this.pageHolder = topupFragmentBinding;
        this.viewPager = player;
        this.footerHolder = paidPlanBinding;
    }

    public abstract void setPaidViewModel(TopupPaidViewModel viewModel);
}
