/*
 * Abstract data-binding holder pairing a GridBinding3 header binding with a CommonRecyclerView. It
 * has no bindable variables and reserves one local observable field id for its subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
	public final GridBinding3 headerView;
	public final CommonRecyclerView recyclerView;
	public RecyclerListBinding2(DataBindingComponent bindingComponent, View root, GridBinding3 headerView, CommonRecyclerView recyclerView) {
		super(bindingComponent, root, 1);
		this.headerView = headerView;
		this.recyclerView = recyclerView;
	}
}
