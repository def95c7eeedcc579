/*
 * Binds a purchase view model's six StateFlows to a balance summary layout. Three flows fill plain
 * text views with their integer as a string, one supplies a Balance whose total is shown formatted
 * and with a plural label, and two drive count views with plural labels. Each flow is registered
 * under its own local field id, so a change reaches onFieldChange, sets one dirty bit and requests
 * a rebind. executeBindings then reads and redraws only the views whose bits are set. Bit 0x40
 * marks a new view model and 0x80 a full rebind, and every mask includes both, so either one
 * refreshes everything.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.chatbot.purchase.ImagePurchaseViewModel;


import com.fenterio.core.model.common.Balance;

public final class BalanceSummaryBinding extends ProfileCardBinding8 {
  /**
   * Maps layout view ids to binding-array slots 8 to 16, the views found by id rather than by
   * binding tag; mapBindings fills those slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362008, 8);
    sViewsWithIds.put(2131363566, 9);
    sViewsWithIds.put(2131362793, 10);
    sViewsWithIds.put(2131361992, 11);
    sViewsWithIds.put(2131362818, 12);
    sViewsWithIds.put(2131363360, 13);
    sViewsWithIds.put(2131363361, 14);
    sViewsWithIds.put(2131362539, 15);
    sViewsWithIds.put(2131362540, 16);
  }

  /**
   * Starts at -1 so hasPendingBindings reports pending work before the constructor's call to invalidateAll replaces it with
   * 0x80.
   */
  public long mDirtyFlags = -1L;
  public final AppCompatTextView balanceLabel;
  public final AppCompatTextView creditText;
  public final AppCompatTextView totalText;
  public final AppCompatTextView amountText;

  public BalanceSummaryBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
    // mapBindings walks the inflated tree and returns 17 slots: tagged views land in slots 0 to 7,
    // and the views listed in sViewsWithIds land in slots 8 to 16.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 17, null, sViewsWithIds));
  }
  private BalanceSummaryBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // Slots 1, 8, 6 and 7 go to the superclass, which owns the view fields such as nameView,
    // bioView and ageView that are used below.
    super(_bindingComponent, _root, (AppCompatTextView) _bindings[1]
      , (AppCompatImageView) _bindings[8]
      , (AppCompatTextView) _bindings[6]
      , (AppCompatTextView) _bindings[7]
      );
    // Clearing each tag removes the binding marker that mapBindings read, so the views keep no
    // leftover tag.
    this.nameView.setTag(null);
    this.bioView.setTag(null);
    ((ConstraintLayout) _bindings[0]).setTag(null);
    this.balanceLabel = (AppCompatTextView)_bindings[2];
    this.balanceLabel.setTag(null);
    this.creditText = (AppCompatTextView)_bindings[3];
    this.creditText.setTag(null);
    this.totalText = (AppCompatTextView)_bindings[4];
    this.totalText.setTag(null);
    this.amountText = (AppCompatTextView)_bindings[5];
    this.amountText.setTag(null);
    this.ageView.setTag(null);
    // setRootTag links the root view to this binding, and invalidateAll then sets 0x80 and
    // schedules the first full pass.
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The flags are replaced rather than ORed, because 0x80 alone matches every mask in
        // executeBindings and so covers any bits already pending.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Reading and clearing the flags under the lock means a flow change that arrives while views
    // are being set marks a bit for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    ImagePurchaseViewModel profile = this.profile;
    String totalString = null;
    String creditString = null;
    int total = 0;
    Integer points = null;
    int pointsCount = 0;
    String amountString = null;
    Integer quantity = null;
    int quantityCount = 0;
    if ((dirtyFlags & 0xffL) != 0L) {
        if ((dirtyFlags & 0xc1L) != 0L) {
            // The flow is registered again on each pass, so observation moves from an old view
            // model's flow to the new one. With a null view model the slot is registered with null
            // and the text stays null.
            kotlinx.coroutines.flow.StateFlow totalFlow = profile != null ? profile.getFirstIntFlow() : null;
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, totalFlow);
            Integer totalValue = totalFlow != null ? (Integer) totalFlow.getValue() : null;
            if (totalValue != null) {
                totalString = totalValue.toString();
            }
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            kotlinx.coroutines.flow.StateFlow creditFlow = profile != null ? profile.getSecondIntFlow() : null;
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, creditFlow);
            Integer creditValue = creditFlow != null ? (Integer) creditFlow.getValue() : null;
            if (creditValue != null) {
                creditString = creditValue.toString();
            }
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            kotlinx.coroutines.flow.StateFlow balanceFlow = profile != null ? profile.getBalance() : null;
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, balanceFlow);
            Balance balance = balanceFlow != null ? (Balance) balanceFlow.getValue() : null;
            if (balance != null) {
                // total stays 0 when the view model, the flow or the Balance is null.
                total = balance.getTotal();
            }
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            kotlinx.coroutines.flow.StateFlow pointsFlow = profile != null ? profile.getThirdIntFlow() : null;
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, pointsFlow);
            if (pointsFlow != null) {
                points = (Integer) pointsFlow.getValue();
            }
            // safeUnbox turns a null points value into 0 for the plural lookup below, while
            // setCountLabel still receives the raw points, which may be null.
            pointsCount = ViewDataBinding.safeUnbox(points);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            kotlinx.coroutines.flow.StateFlow amountFlow = profile != null ? profile.getFourthIntFlow() : null;
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, amountFlow);
            Integer amountValue = amountFlow != null ? (Integer) amountFlow.getValue() : null;
            if (amountValue != null) {
                amountString = amountValue.toString();
            }
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            kotlinx.coroutines.flow.StateFlow quantityFlow = profile != null ? profile.getFifthIntFlow() : null;
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, quantityFlow);
            if (quantityFlow != null) {
                quantity = (Integer) quantityFlow.getValue();
            }
            quantityCount = ViewDataBinding.safeUnbox(quantity);
        }
    }
    // plural labels for the quantity and points counts share one resources lookup
    String quantityLabel = null;
    String pointsLabel = null;
    // 0xe8 is the union of the quantity mask 0xe0 and the points mask 0xc8. Example: only the
    // points flow changed, so the flags are 0x8. The resources are fetched, quantityLabel stays
    // null because 0x8 & 0xe0 is 0, and pointsLabel becomes the plural for pointsCount.
    if ((dirtyFlags & 0xe8L) != 0L) {
        Resources resources = getRoot().getContext().getResources();
        quantityLabel = (dirtyFlags & 0xe0L) != 0L && resources != null ? resources.getQuantityString(2131820579, quantityCount) : null;
        pointsLabel = (dirtyFlags & 0xc8L) != 0L && resources != null ? resources.getQuantityString(2131820579, pointsCount) : null;
    }
    // Both views take the same total, including the 0 fallback.
    if ((dirtyFlags & 0xc4L) != 0L) {
        app.extension.TextViewExtensionsKt.setFormattedInteger(this.nameView, total);
        app.extension.TextViewExtensionsKt.setQuantityText(this.balanceLabel, 2131820579, total);
    }
    if ((dirtyFlags & 0xe0L) != 0L) {
        app.extension.TextViewExtensionsKt.setCountLabel(this.bioView, quantity, quantityLabel);
    }
    if ((dirtyFlags & 0xc2L) != 0L) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditText, creditString);
    }
    if ((dirtyFlags & 0xc1L) != 0L) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, totalString);
    }
    if ((dirtyFlags & 0xd0L) != 0L) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountString);
    }
    if ((dirtyFlags & 0xc8L) != 0L) {
        app.extension.TextViewExtensionsKt.setCountLabel(this.ageView, points, pointsLabel);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the id given to updateStateFlowRegistration: 0 is the first flow, 1 the
    // second, 2 the balance, 3 the third, 4 the fourth and 5 the fifth. fieldId 0 means the whole
    // value changed, and returning true asks the framework to rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeTotalValue(fieldId);
      case 1 :
        return onChangeCreditValue(fieldId);
      case 2 :
        return onChangeDebitValue(fieldId);
      case 3 :
        return onChangePointsValue(fieldId);
      case 4 :
        return onChangeAmountValue(fieldId);
      case 5 :
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x20L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  public final boolean onChangeTotalValue(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeCreditValue(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handles local field 2, the balance flow; its bit 0x4 selects the nameView and balanceLabel
   * updates.
   */
  public final boolean onChangeDebitValue(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangePointsValue(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeAmountValue(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(ImagePurchaseViewModel viewModel) {
    // 0x40 is part of every mask, so the next pass registers all six flows on the new view model
    // and refreshes every view. notifyPropertyChanged(105) reports the change to observers of this
    // binding.
    this.profile = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(105);
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 105 is accepted, and a value of another type fails the cast with a
        // ClassCastException.
        if (105 == variableId) {
            setViewModel((ImagePurchaseViewModel) variable);
            return true;
        }
        return false;
    }
}
