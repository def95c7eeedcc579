/*
 * Declares the base binding for a read screen, holding its ten views as final fields, among them a
 * ToolbarLayout, a SwipeRefreshLayout, a NestedScrollView and a loading frame, plus a
 * ReadViewModel that a subclass binds through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenterio.common.component.widget.ToolbarLayout;
import com.fenterio.read.ReadViewModel;

public abstract class ReadFragmentBinding2 extends ViewDataBinding {

    public final FrameLayout loadingContainer;

    public final View divider;

    public final LinearLayoutCompat toolbarContainer;

    public final ToolbarLayout toolbar;

    public final NestedScrollView scrollView;

    public final FrameLayout contentFrame;

    public final SwipeRefreshLayout refreshLayout;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;
    public ReadViewModel viewModel;

    public ReadFragmentBinding2(androidx.databinding.DataBindingComponent component, View view,
                                FrameLayout loadingContainer, View divider, LinearLayoutCompat toolbarContainer, ToolbarLayout toolbar,
                                NestedScrollView scrollView, FrameLayout contentFrame, SwipeRefreshLayout refreshLayout,
                                ConstraintLayout layout, AppCompatTextView titleText, AppCompatTextView subtitleText) {

        // The base class gets three observable field slots for change tracking; each view field is
        // then filled from the argument in the same position.
        super(component, view, 3);

        this.loadingContainer = loadingContainer;
        this.divider = divider;
        this.toolbarContainer = toolbarContainer;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.contentFrame = contentFrame;
        this.refreshLayout = refreshLayout;
        this.contentLayout = layout;
        this.titleText = titleText;


        this.subtitleText = subtitleText;
    }

    /**
     * Only declared here, so the view model is wired to the views by whichever subclass implements
     * this setter.
     */
    public abstract void setViewModel(ReadViewModel readViewModel);
}
