/*
 * Abstract binding for a screen with a fragment container, a toolbar, a scrolling list and
 * empty-state text, plus three nested bindings. Its TitleViewModel is held in model and applied by
 * a subclass through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.title2.TitleViewModel;

import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.common.component.widget.ToolbarLayout;

public abstract class FragmentHostBinding2 extends ViewDataBinding {
  public final FrameLayout container;

  public final AppCompatTextView title;

  /**
   * header, sideBar and navBar are typed as other binding classes rather than views, so their
   * views are reached through them.
   */
  public final EmptyStateBinding5 header;

  public final FragmentContainerView fragmentContainer;

  public final ItemBindingBase sideBar;

  public final FlagTextBinding navBar;

  public final ToolbarLayout toolbar;

  public final AppCompatImageView backButton;

  public final NestedScrollView scrollView;

  public final CommonRecyclerView recyclerView;

  public final AppCompatTextView emptyText;

  public final AppCompatImageView icon1;

  public final AppCompatImageView icon2;

  public final View divider;

  /**
   * Assigning model directly runs no code, so that assignment requests no rebind.
   */
  public TitleViewModel model;

  public FragmentHostBinding2(DataBindingComponent _bindingComponent, View _root,
      FrameLayout container, AppCompatTextView title, EmptyStateBinding5 header,
      FragmentContainerView fragmentContainer, ItemBindingBase sideBar, FlagTextBinding navBar,
      ToolbarLayout toolbar, AppCompatImageView backButton, NestedScrollView scrollView,
      CommonRecyclerView recyclerView, AppCompatTextView emptyText, AppCompatImageView icon1,
      AppCompatImageView icon2, View divider) {
    // Eight local field slots are reserved for observables that a subclass tracks through
    // onFieldChange.
    super(_bindingComponent, _root, 8);
    this.container = container;
    this.title = title;
    this.header = header;
    this.fragmentContainer = fragmentContainer;
    this.sideBar = sideBar;
    this.navBar = navBar;
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.divider = divider;
  }

  public abstract void setModel(TitleViewModel model);
}
