/*
 * Abstract binding for a top-up screen with an icon, a title, a content layout, a frame container,
 * an item list and a scroll view, plus a view model that subclasses set through setFreeItem. The 1
 * passed to super reserves one local observable slot, so a subclass can watch one flow or field of
 * that model.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.topup.free.TopupFreeViewModel;

public abstract class TopUpBinding2 extends ViewDataBinding
{
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleText;
    public final ConstraintLayout contentLayout;
    public final FrameLayout frameContainer;
    public final CommonRecyclerView itemList;
    public final NestedScrollView scrollView;
    public TopupFreeViewModel freeItem;

    public TopUpBinding2(androidx.databinding.DataBindingComponent component, View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, FrameLayout frameLayout, CommonRecyclerView commonRecyclerView, NestedScrollView nestedScrollView)
    {
        super(component, view, 1);
        this.iconView = appCompatImageView;
        this.titleText = appCompatTextView;
        this.contentLayout = constraintLayout;
        this.frameContainer = frameLayout;
        this.itemList = commonRecyclerView;
        this.scrollView = nestedScrollView;
    }

    public abstract void setFreeItem(TopupFreeViewModel topupFreeViewModel);
}
