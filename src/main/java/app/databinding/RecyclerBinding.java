/*
 * Binds a layout that holds a progress area and a CommonRecyclerView, with no variables to bind.
 * The constructor maps three views, binds the progress area as a TopupFragmentBinding, hands the
 * recycler view to the base and calls invalidateAll. After that, the single dirty bit is set only
 * by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import com.fenterio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;

public final class RecyclerBinding extends RecyclerBinding15 {
    /**
     * Maps progressLayout to slot 1 and recyclerView to slot 2; slot 0 is the root
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.progressLayout, 1);
        viewIdToIndex.put(R.id.recyclerView, 2);
    }

    public RecyclerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdToIndex));
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private RecyclerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (CommonRecyclerView) bindings[2]);
        this.dirtyFlags = -1L;
        // Slot 1 is null when no view with the progressLayout id is found, and then the include is
        // not bound.
        if (bindings[1] != null) {
            TopupFragmentBinding.bind((View) bindings[1]);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static RecyclerBinding bind(android.view.View view) {
        // Binds against the fragment_chatbot_search_page layout with the default component; the
        // cast throws ClassCastException if a different binding class comes back.
        return (RecyclerBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.fenterio.R.layout.fragment_chatbot_search_page);
    }
}
