/*
 * Binds one refund history row, showing the negative total of its debits and a formatted date.
 * setItem marks bit 0x1 and invalidateAll marks 0x2, and executeBindings acts on either under the
 * 0x3 mask, so every pass recomputes both views. No observable fields are tracked, so
 * onFieldChange never requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.transaction.ui.ShopHistoryItem;
import com.fenterio.data.request.topup.Transaction;

import java.util.ArrayList;
import java.util.List;


public final class TransactionDebitsBinding extends TitleBinding7  {
	public static final SparseIntArray sViewIdMap;
	static {
		// Supplies binding slot 3 of the 4 that mapBindings fills.
		sViewIdMap = new SparseIntArray();
		sViewIdMap.put(2131363465, 3);
	}
	/**
	 * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
	 */
	public long mDirtyFlags = -1L;
	public final AppCompatTextView value;

	public TransactionDebitsBinding(DataBindingComponent _bindingComponent, View _root) {
		// mapBindings returns a 4-entry slot array for the private constructor.
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, null, sViewIdMap));
	}
	/**
	 * Slot 1 goes to the superclass as badgeText, slot 2 becomes value, and slot 3 comes from
	 * sViewIdMap.
	 */
	private TransactionDebitsBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
		super(_bindingComponent, _root, (AppCompatTextView) _bindings[1]);
		AppCompatTextView divider = (AppCompatTextView) _bindings[3];
		((ConstraintLayout) _bindings[0]).setTag(null);
		this.value = (AppCompatTextView) _bindings[2];
		this.value.setTag(null);
		this.badgeText.setTag(null);
		setRootTag(_root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// Replaces any pending bits with 0x2, which still passes the 0x3 mask.
				mDirtyFlags = 0x2L;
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
		return false;
	}


	@Override
	public final void setItem(ShopHistoryItem.RefundItem Item) {
		this.item = Item;
		synchronized(this) {
			// Bit 0x1 means a new item is waiting to be bound.
			mDirtyFlags |= 0x1L;
		}
		// Uses the same id that setVariable dispatches on.
		notifyPropertyChanged(59);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		// The bits are read and cleared under the lock, so a setItem during the pass schedules
		// another one.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ShopHistoryItem.RefundItem item = this.item;
		String itemDateFormat = null;
		String itemDebitsTotalText = null;
		org.joda.time.DateTime itemDateTime = null;

		// With a null item, both texts and the date stay null, which clears the value and date
		// views.
		if ((dirtyFlags & 0x3L) != 0) {
			if (item != null) {
				itemDateTime = item.getDateTime();
				itemDateFormat = item.getDateFormat();
				List<Transaction.Debits> itemDebits = item.getDebits();
				// Sums the debit amounts; a missing amount counts as zero.
				int itemDebitsTotal = 0;
				// A null debits list leaves the total at 0, so the row still shows "- " followed
				// by the formatted zero.
				if (itemDebits != null) {
					Iterable<Transaction.Debits> debitsIterable = itemDebits;
					ArrayList<Object> units = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(debitsIterable, 10));
					itemDebitsTotal = 0;
					for (Transaction.Debits debits : debitsIterable) {
						Integer amount = debits.getAmount();
						// For example, amounts 500, null and 250 add up to 750.
						itemDebitsTotal += amount != null ? amount.intValue() : 0;
						units.add(kotlin.Unit.INSTANCE);
					}
				}
				// The minus sign is prefixed to the formatted total, so 750 shows as "- " plus the
				// formatted 750.
				itemDebitsTotalText = "- ".concat(app.format.NumberFormats.formatAmount(itemDebitsTotal));
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, itemDebitsTotalText);
			// The date and its pattern both come from the item and are passed through unchanged,
			// even when null.
			app.extension.TextViewExtensionsKt.setFormattedDate(this.badgeText, itemDateTime, itemDateFormat);
		}
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only this id is accepted. Other ids return false.
        if (59 == variableId) {
            setItem((ShopHistoryItem.RefundItem) variable);
            return true;
        }
        return false;
    }
}
