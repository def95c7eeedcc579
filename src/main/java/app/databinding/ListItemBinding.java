/*
 * Binds a list header row: a title string goes into a text view, and an enabled Boolean decides
 * whether an icon is shown. Setters mark a dirty bit and request a rebind. executeBindings reads
 * and clears the bits under the lock and updates only the views whose bits were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.extension.ViewExtKt;
import com.fenterio.common.component.widget.CommonRecyclerView;

public final class ListItemBinding extends RecyclerBinding4 {
	public static final SparseIntArray HEADER_IDS;
	/**
	 * Bit 1 is title, bit 2 is enabled and bit 4 is full invalidation.
	 */
	public long dirtyFlags;
	static {
		HEADER_IDS = new SparseIntArray();
		HEADER_IDS.put(2131363215, 3);
	}
    public ListItemBinding(View root, AppCompatImageView imageView, AppCompatTextView textView, DataBindingComponent bindingComponent, CommonRecyclerView recyclerView) {
		super(root, imageView, textView, bindingComponent, recyclerView);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			this.dirtyFlags = 4L;
		}

		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing observable is registered, so no field change ever calls for a rebind.
		return false;
	}

	/**
	 * The value is stored as enabled but drives the icon's visibility. 14 is the variable id that
	 * setVariable routes here.
	 */
	@Override
	public final void setEnabled(Boolean visible) {
		this.enabled = visible;
		synchronized(this) {
			this.dirtyFlags |= 2L;
		}

		this.notifyPropertyChanged(14);
		this.requestRebind();
	}

	@Override
	public final void setTitle(String title) {
		this.title = title;
		synchronized(this) {
			this.dirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(88);
		this.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		String title = this.title;
		Boolean visible = this.enabled;
		boolean isShow = false;
		// 5 is title plus invalidation and 6 is enabled plus invalidation. After invalidateAll (4)
		// both views refresh; after setTitle alone (1) only the text is rewritten.
		long titleDirty = dirtyFlags & 5L;
		long visibleDirty = dirtyFlags & 6L;
		if(visibleDirty != 0L) {
			// A null enabled unboxes to false and hides the icon.
			isShow = ViewDataBinding.safeUnbox(visible);
		}

		if(titleDirty != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
		}

		if(visibleDirty != 0L) {
			ViewExtKt.setVisible(this.iconView, isShow);
		}

	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (14 == variableId) {
            setEnabled((Boolean) variable);
            return true;
        }
        if (88 == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }
}
