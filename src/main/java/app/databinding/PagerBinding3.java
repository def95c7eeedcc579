/*
 * Declares the header and included page bindings, the ViewPager2 and the view model slot for a
 * top-up pager layout. setViewModel is left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenterio.topup.shampoo.TopupShampooViewModel;

public abstract class PagerBinding3 extends ViewDataBinding {

    public final ShampooBinding header;

    public final TopupFragmentBinding includedPage;

    public final ViewPager2 pager;

    public TopupShampooViewModel viewModel;

    public PagerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, ShampooBinding header, TopupFragmentBinding includedPage, ViewPager2 pager) {
        // 1 is the count of local observable fields that the binding base tracks.
        super(bindingComponent, view, 1);
        this.header = header;
        this.includedPage = includedPage;
        this.pager = pager;
    }

    public abstract void setViewModel(TopupShampooViewModel viewModel);
}
