package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Holds no bound expressions, so executeBindings only clears the flag and onFieldChange handles no change.
 * invalidateAll sets 0x1, and hasPendingBindings reports true until that pass runs.
 */
public final class HeaderBinding4 extends ScreenBindingBase  {
	public static final SparseIntArray sViewIdMap;
	static {
		sViewIdMap = new SparseIntArray();
		sViewIdMap.put(2131363551, 1);
		sViewIdMap.put(2131362937, 2);
		sViewIdMap.put(2131363533, 3);
		sViewIdMap.put(2131363534, 4);
		sViewIdMap.put(2131363498, 5);
		sViewIdMap.put(2131363497, 6);
	}
	public long mDirtyFlags;

	public HeaderBinding4(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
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
	public final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
