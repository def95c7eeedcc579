/*
 * Abstract binding for a reading screen that exposes the toolbar, back button, refresh layout,
 * scroll view, header and footer layouts, loading container, Lottie animation, divider, title and
 * subtitle texts and an empty-state FooterBinding2. It holds a ReadViewModel that a concrete
 * subclass receives through setViewModel and binds into these views, and reserves eight observable
 * local-field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenterio.common.component.widget.ToolbarLayout;
import com.fenterio.read.ReadViewModel;

public abstract class ReadScreenBinding extends ViewDataBinding {
    public final AppCompatImageView backButton;
    public final LottieAnimationView animationView;
    public final FrameLayout contentContainer;
    public final View divider;
    public final FooterBinding2 emptyState;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout headerLayout;
    public final FrameLayout loadingContainer;
    public ReadViewModel mViewModel;
    /**
     * Returns the field as stored, with no null check, so callers get null until a view model has
     * been stored.
     */
    public ReadViewModel getViewModel() { return mViewModel; }
    public final SwipeRefreshLayout refreshLayout;
    public final NestedScrollView scrollView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final ToolbarLayout toolbar;

    /**
     * Arguments are assigned by position, so callers must pass them in this exact order.
     */
    public ReadScreenBinding(DataBindingComponent bindingComponent, View view, FrameLayout contentContainer, FooterBinding2 emptyState, View divider, ToolbarLayout toolbar, AppCompatImageView backButton, NestedScrollView scrollView, FrameLayout loadingContainer, SwipeRefreshLayout refreshLayout, ConstraintLayout headerLayout, LottieAnimationView animationView, ConstraintLayout footerLayout, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // The 8 reserves eight local-field slots for observable registrations made by the concrete
        // subclass.
        super(bindingComponent, view, 8);
        this.contentContainer = contentContainer;
        this.emptyState = emptyState;
        this.divider = divider;
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.scrollView = scrollView;
        this.loadingContainer = loadingContainer;
        this.refreshLayout = refreshLayout;
        this.headerLayout = headerLayout;
        this.animationView = animationView;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Implementations are expected to store the view model in mViewModel, which the getter reads
     * back.
     */
    public abstract void setViewModel(ReadViewModel readViewModel);
}
