/*
 * Binds a top-up screen to three StateFlows from TopupShampooViewModel: a refill UI state, a
 * refill timer and a balance timer. executeBindings registers a listener on each flow in a
 * numbered slot, and the refill flow is registered twice, in slot 0 for its icon, label and type
 * and in slot 3 for its percentage. When a flow emits, onFieldChange marks the bit for that slot,
 * which sends the next pass through only the views fed by that flow. Setting the view model or
 * calling invalidateAll marks 0x10 or 0x20, and those bits are part of every mask, so either one
 * refreshes everything.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import app.chatbot.model2.ShampooTimerState;
import app.chatbot.model2.SuperShampooTimerState;
import com.fenterio.topup.shampoo.TopupShampooViewModel;

import app.bundle2.DisplayOrderType;
import app.bundle2.ShampooUiState;

public final class TopUpBinding extends ShampooBinding  {
	/**
	 * Supplies binding slots 9 to 12. The lower slots come from mapBindings walking the layout's
	 * bound views.
	 */
	public static final SparseIntArray sViewIdMap;
	static {
		sViewIdMap = new SparseIntArray();
		sViewIdMap.put(2131363594, 9);
		sViewIdMap.put(2131363032, 10);
		sViewIdMap.put(2131362613, 11);
		sViewIdMap.put(2131363225, 12);
	}
	/**
	 * These views are not exposed by the superclass, so they are kept here for visibility and text
	 * updates.
	 */
	public final LinearLayoutCompat mboundView2;
	public final ConstraintLayout mboundView3;
	public final AppCompatTextView mboundView4;

	/**
	 * Called for slot 1, the refill timer flow, and marks bit 0x2. A StateFlow listener reports
	 * fieldId 0, and any other id is ignored.
	 */
	public final boolean onChangeAmountObserver1(int fieldId)  {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Handles slot 0, the refill state flow registered for icon and label, by marking 0x1.
	 */
	public final boolean onChangeBalanceObserver1(int fieldId)  {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Handles slot 2, the balance timer flow, by marking 0x4.
	 */
	public final boolean onChangeLabelObserver1(int fieldId)  {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Starts with every bit set. The constructor's invalidateAll replaces this with 0x20, which
	 * still matches all four masks.
	 */
	public long mDirtyFlags = -1L;

	public TopUpBinding(DataBindingComponent _bindingComponent, View _root) {
		// mapBindings returns a 13-entry array indexed by slot, which the private constructor
		// unpacks.
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 13, null, sViewIdMap));
	}
	private TopUpBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
		super(_root, (AppCompatImageView) _bindings[1], (AppCompatTextView) _bindings[5], (AppCompatTextView) _bindings[4], (AppCompatTextView) _bindings[3], (AppCompatTextView) _bindings[2], _bindingComponent);
		AppCompatTextView amountLabelView = (AppCompatTextView) _bindings[11];
		AppCompatTextView balanceLabelView = (AppCompatTextView) _bindings[10];
		AppCompatTextView percentageLabelView = (AppCompatTextView) _bindings[12];
		ConstraintLayout labelLayout = (ConstraintLayout) _bindings[9];
		// Clearing the tags that mapBindings used to find each bound view keeps them from being
		// found as binding views again.
		this.titleText.setTag(null);
		((ConstraintLayout) _bindings[0]).setTag(null);
		this.mboundView2 = (LinearLayoutCompat) _bindings[6];
		this.mboundView2.setTag(null);
		this.mboundView3 = (ConstraintLayout) _bindings[7];
		this.mboundView3.setTag(null);
		this.mboundView4 = (AppCompatTextView) _bindings[8];
		this.mboundView4.setTag(null);
		this.subtitleText.setTag(null);
		this.priceText.setTag(null);
		this.iconImage.setTag(null);
		this.actionText.setTag(null);
		setRootTag(_root);
		// Schedules the first full binding pass with bit 0x20.
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x20L;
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
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returning true makes ViewDataBinding schedule a rebind. Unknown slots return false.
		switch (localFieldId) {
			case 0 : {
				kotlinx.coroutines.flow.StateFlow observedFlow = (kotlinx.coroutines.flow.StateFlow) object;
				return onChangeBalanceObserver1(fieldId);
			}
			case 1 : {
				kotlinx.coroutines.flow.StateFlow observedFlow = (kotlinx.coroutines.flow.StateFlow) object;
				return onChangeAmountObserver1(fieldId);
			}
			case 2 : {
				kotlinx.coroutines.flow.StateFlow observedFlow = (kotlinx.coroutines.flow.StateFlow) object;
				return onChangeLabelObserver1(fieldId);
			}
			// Slot 3 is the second registration of the refill flow and marks 0x8, which only the
			// percentage text reads.
			case 3 : {
				kotlinx.coroutines.flow.StateFlow observedFlow = (kotlinx.coroutines.flow.StateFlow) object;
				if (fieldId == 0) {
					synchronized(this) {
						mDirtyFlags |= 0x8L;
					}
					return true;
				}
				return false;
			}
		}
		return false;
	}

	@Override
	public final void setViewModel(TopupShampooViewModel Item) {
		// Assigns first and then marks 0x10. Because 0x10 is in every mask, the next pass
		// re-registers all four flows on the new model and passes null when the model is null,
		// which drops the old listeners.
		this.viewModel = Item;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(105);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		// Copying and zeroing under the lock means an emission during the pass sets fresh bits for
		// another pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		TopupShampooViewModel item = viewModel;
		String itemRefillFlowPercentage = null;
		String itemShampooFlowNextRefillTime = null;
		String itemBalanceFlowRemainTime = null;
		boolean itemRefillFlowNewbie = false;
		boolean itemRefillFlowOldbie = false;
		Drawable itemRefillFlowIcon = null;
		String itemShampooFlowFullRefillTime = null;
		int itemRefillFlowLabelColor = 0;
		int itemRefillFlowLabelRes = 0;

		// 0x31: refill state, 0x32: shampoo timer, 0x34: balance timer, 0x38: refill percentage
		if ((dirtyFlags & 0x3fL) != 0) {
			// Holds only the bits for slot 0, the new model or a full invalidation. For example, a
			// balance emission that gives 0x4 leaves this 0 and skips the refill work.
			long refillDirtyFlags = dirtyFlags & 0x31L;
			if (refillDirtyFlags != 0) {
				kotlinx.coroutines.flow.StateFlow itemRefillFlow = null;
				if (item != null) {
					itemRefillFlow = item.getRefillFlow();
				}
				// Points slot 0 at the current refill flow, or detaches it when the flow is null.
				ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemRefillFlow);
				ShampooUiState itemRefillFlowVal = null;
				if (itemRefillFlow != null) {
					itemRefillFlowVal = (ShampooUiState) itemRefillFlow.getValue();
				}
				DisplayOrderType itemRefillFlowShampooType = null;
				int itemRefillFlowIconRes = 0;
				if (itemRefillFlowVal != null) {
					itemRefillFlowShampooType = itemRefillFlowVal.getShampooType();
					itemRefillFlowLabelRes = itemRefillFlowVal.getLabelRes();
					itemRefillFlowIconRes = itemRefillFlowVal.getIconRes();
				}
				// When the state is null, both checks are false, so the next pass hides both the
				// oldbie and the newbie layouts.
				itemRefillFlowOldbie = itemRefillFlowShampooType == DisplayOrderType.OLDBIE;
				itemRefillFlowNewbie = itemRefillFlowShampooType == DisplayOrderType.NEWBIE;
				// An icon or label resource of 0 yields null instead of a lookup.
				itemRefillFlowIcon = itemRefillFlowIconRes != 0 ? getRoot().getContext().getDrawable(itemRefillFlowIconRes) : null;
				if (refillDirtyFlags != 0) {
					dirtyFlags |= itemRefillFlowNewbie ? 0x80L : 0x40L;
				}
				// One of two color values is chosen by the newbie flag, and it is later used for
				// both the text color and the drawable tint.
				itemRefillFlowLabelColor = itemRefillFlowNewbie ? 2131100091 : 2131100931;
			}
			if ((dirtyFlags & 0x32L) != 0) {
				kotlinx.coroutines.flow.StateFlow itemShampooFlow = null;
				if (item != null) {
					itemShampooFlow = item.getShampooFlow();
				}
				// Registered in slot 1 so that timer emissions mark 0x2.
				ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemShampooFlow);
				ShampooTimerState itemShampooFlowVal = null;
				if (itemShampooFlow != null) {
					itemShampooFlowVal = (ShampooTimerState) itemShampooFlow.getValue();
				}
				if (itemShampooFlowVal != null) {
					itemShampooFlowNextRefillTime = itemShampooFlowVal.getNextRefillTime();
					itemShampooFlowFullRefillTime = itemShampooFlowVal.getFullRefillTime();
				}
			}
			if ((dirtyFlags & 0x34L) != 0) {
				kotlinx.coroutines.flow.StateFlow itemBalanceFlow = null;
				if (item != null) {
					itemBalanceFlow = item.getBalanceFlow();
				}
				// Registered in slot 2 so that balance emissions mark 0x4.
				ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemBalanceFlow);
				SuperShampooTimerState itemBalanceFlowVal = null;
				if (itemBalanceFlow != null) {
					itemBalanceFlowVal = (SuperShampooTimerState) itemBalanceFlow.getValue();
				}
				if (itemBalanceFlowVal != null) {
					itemBalanceFlowRemainTime = itemBalanceFlowVal.getRemainTime();
				}
			}
			if ((dirtyFlags & 0x38L) != 0) {
				kotlinx.coroutines.flow.StateFlow itemRefillFlow = null;
				if (item != null) {
					itemRefillFlow = item.getRefillFlow();
				}
				// Slot 3 watches the same flow as slot 0 but feeds only the percentage. For
				// example, a percentage of 40 becomes "40%".
				ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemRefillFlow);
				ShampooUiState itemRefillFlowVal = null;
				if (itemRefillFlow != null) {
					itemRefillFlowVal = (ShampooUiState) itemRefillFlow.getValue();
				}
				if (itemRefillFlowVal != null) {
					itemRefillFlowPercentage = new StringBuilder().append(itemRefillFlowVal.getPercentage()).append("%").toString();
				}
			}
		}
		// A null timer state leaves both strings null, which clears the texts.
		if ((dirtyFlags & 0x32L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemShampooFlowNextRefillTime);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemShampooFlowFullRefillTime);
		}
		if ((dirtyFlags & 0x31L) != 0) {
			// Shows the first container for OLDBIE and the second for NEWBIE.
			app.extension.ViewExtKt.setVisible(this.mboundView2, itemRefillFlowOldbie);
			app.extension.ViewExtKt.setVisible(this.mboundView3, itemRefillFlowNewbie);
			this.iconImage.setImageDrawable(itemRefillFlowIcon);
			this.actionText.setText(itemRefillFlowLabelRes != 0 ? getRoot().getContext().getText(itemRefillFlowLabelRes) : null);
			// The same color value colors both the label text and its drawable tint, so the two
			// stay matched.
			app.extension.TextViewExtensionsKt.setColorRes(this.actionText, itemRefillFlowLabelColor);
			app.bindingadapter.TextViewBindingAdapters.setDrawableTintRes(this.actionText, itemRefillFlowLabelColor);
		}
		if ((dirtyFlags & 0x34L) != 0) {
			// A null remaining time is passed on unchanged to the formatter.
			app.extension.TextViewExtensionsKt.setFormattedDuration(this.mboundView4, itemBalanceFlowRemainTime);
		}
		if ((dirtyFlags & 0x38L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemRefillFlowPercentage);
		}
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false.
        if (105 == variableId) {
            setViewModel((TopupShampooViewModel) variable);
            return true;
        }
        return false;
    }
}
