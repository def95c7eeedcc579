/*
 * Binds a top-up screen to a TopupFreeViewModel and owns an included footer binding. The
 * constructor maps nine views, binds the margin guide and the footer, and requests a full refresh.
 * executeBindings observes the view model's enabled flow to show or hide the container, sets the
 * red-dot icon from a boolean resource on a full refresh, and then runs the footer's bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to the footer as well.
 */
package app.databinding;

import com.fenterio.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.extension.ViewExtKt;

import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.topup.free.TopupFreeViewModel;

public final class TopUpFreeBinding extends TopUpFreeBaseBinding {

  /**
   * Nine slots in total; the include entries tell mapBindings which slot receives a nested
   * binding.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes =
      new ViewDataBinding.IncludedLayouts(9);

  public static final SparseIntArray sViewsWithIds;
  static {
    // The view in slot 1 contains the footer include, whose binding goes into slot 5.
    sIncludes.setIncludes(
        1
        , new String[] {"layout_topup_free_footer"}
        , new int[] {5}
        , new int[] {R.layout.layout_topup_free_footer});
    sViewsWithIds = new SparseIntArray();
    // The id-mapped views at slots 4, 6, 7 and 8 are found by their ids instead of by binding
    // tags.
    sViewsWithIds.put(R.id.margin_guide, 4);
    sViewsWithIds.put(R.id.list_empty, 6);
    sViewsWithIds.put(R.id.icon_reddot, 7);
    sViewsWithIds.put(2131363592, 8);
  }

  public final PriceSummaryBinding footer;

  public TopUpFreeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private TopUpFreeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots passed to the base class: 2 icon, 7 text, 6 constraint layout, 3 frame, 8 list, 0
    // scroll root.
    super(bindingComponent, root, (AppCompatImageView) bindings[2],
          (AppCompatTextView) bindings[7], (ConstraintLayout) bindings[6],
          (FrameLayout) bindings[3], (CommonRecyclerView) bindings[8],
          (NestedScrollView) bindings[0]);
    if (bindings[4] != null) {
      // The margin guide is bound only when it is present, and its binding is not kept.
      MarginGuideBinding.bind((View) bindings[4]);
    }
    ((LinearLayoutCompat) bindings[1]).setTag(null);
    footer = (PriceSummaryBinding) bindings[5];
    if (footer != null) {
      // the included footer reports to this binding
      setContainedBinding(footer);
    }
    iconReddot.setTag(null);
    container.setTag(null);
    scroll.setTag(null);
    setRootTag(root);
    // This replaces the initial all-bits value with bit 4 and also invalidates the footer.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under the lock means changes made during the pass set bits for the
      // next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    TopupFreeViewModel viewModel = mViewModel;
    boolean viewModelEnabled;

    // Mask 7 covers bit 1 (enabled flow changed, set in onFieldChange), bit 2 (view model replaced) and bit 4
    // (full refresh).
    if ((dirtyFlags & 7L) != 0) {
        kotlinx.coroutines.flow.StateFlow viewModelEnabledFlow;
        if (viewModel != null) {
            viewModelEnabledFlow = viewModel.getEnabledFlow();
        } else {
            viewModelEnabledFlow = null;
        }
        // Local field 0 here matches case 0 in onFieldChange, which sets bit 1.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEnabledFlow);
        // safeUnbox turns a null flow or a null value into false. Example: with no view model set,
        // the flow is null and the container is hidden.
        viewModelEnabled = ViewDataBinding.safeUnbox(viewModelEnabledFlow != null
            ? (Boolean) viewModelEnabledFlow.getValue() : null);
    } else {
        viewModelEnabled = false;
    }
    long invalidated = dirtyFlags & 4L;
    if (invalidated != 0) {
        boolean tabletEnabled = this.iconReddot.getResources().getBoolean(2131034118);
        if (invalidated != 0) {
            dirtyFlags |= tabletEnabled ? 16L : 8L;
        }
    }
    if ((dirtyFlags & 4L) != 0) {
        // the icon keeps its space and only shows where the bool resource is set
        View icon = this.iconReddot;
        icon.setVisibility(!icon.getResources().getBoolean(2131034118)
            ? View.INVISIBLE : View.VISIBLE);
    }
    if ((dirtyFlags & 7L) != 0) {
        ViewExtKt.setVisible(this.container, viewModelEnabled);
    }
    // The footer's pending bindings run on every pass, so footer updates follow this binding's
    // rebinds.
    executeBindingsOn(footer);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The footer needs the same owner for its own flow observations to run.
    footer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the footer counts as pending here, since executeBindings runs it.
    if (footer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    // The footer is invalidated before the rebind is requested, so the same pass refreshes the
    // footer fully.
    footer.invalidateAll();

    requestRebind();
  }

  @Override
  public final void setViewModel(TopupFreeViewModel ViewModel) {
    // Stored first, then bit 2 is set, so the next pass re-registers slot 0 on the new view
    // model's flow.
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(105);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only index 0, meaning the flow value changed, marks the binding dirty; other indices are
        // ignored.
        if (fieldId == 0) {
          synchronized(TopUpFreeBinding.this) {
              dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 105 is the id that setViewModel reports through notifyPropertyChanged.
        if (105 == variableId) {
            setViewModel((TopupFreeViewModel) variable);
            return true;
        }
        return false;
    }
}
