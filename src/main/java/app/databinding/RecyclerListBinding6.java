/*
 * Binds a bottom-sheet layout with a title, an image and a recycler list to an
 * EvvaDorBottomSheetViewModel, filling in only the title text. The view model's title resource id
 * is a StateFlow observed as local field 0. A flow change, a new model or invalidateAll each set a
 * bit in dirtyFlags, and executeBindings turns the id into a string and writes it to titleText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import evvador.EvvaDorBottomSheetViewModel;
import com.fenterio.common.component.widget.CommonRecyclerView;

public final class RecyclerListBinding6 extends RecyclerPageBinding {

    public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 4, the
     * full-invalidation bit.
     */
    public long dirtyFlags = -1L;

    public RecyclerListBinding6(DataBindingComponent component, View root) {
        // mapBindings sizes the bindings array at 5 and fills it from the root's tagged views and
        // the three ids in SPARSE_VIEW_IDS.
        this(component, root, mapBindings(component, root, 5, null, SPARSE_VIEW_IDS));
    }

    private RecyclerListBinding6(DataBindingComponent component, View root, Object[] bindings) {
        // Slots 3, 1 and 4 supply the image, title and list views passed to the superclass.
        super(root, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1], component, (CommonRecyclerView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        // Queues the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean flag = false;
        // Only local id 0, the title resource flow, is observed. Only fieldId 0, the whole-value
        // change, marks it dirty.
        if (localFieldId != 0) {
            return false;
        }
        kotlinx.coroutines.flow.StateFlow stateFlow = (kotlinx.coroutines.flow.StateFlow) object;

        if(fieldId == 0){
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }

        return flag;
    }

    @Override
    public final void setViewModel(EvvaDorBottomSheetViewModel newViewModel) {
        viewModel = newViewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        Integer titleRes = null;
        String title = null;
        long flags = 0L;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        EvvaDorBottomSheetViewModel vm = viewModel;
        // 7 covers the flow (1), a new model (2) and invalidateAll (4), so any of them reloads the
        // title.
        if ((7L & flags) != 0L) {
            kotlinx.coroutines.flow.StateFlow titleResFlow;
            if (vm != null) {
                titleResFlow = vm.getTitleResId();
            } else {
                titleResFlow = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, titleResFlow);

            if (titleResFlow != null) {
                titleRes = (Integer) titleResFlow.getValue();
            }
            // A null model, flow or value unboxes to 0 before the getString lookup.
            title = getRoot().getContext().getString(ViewDataBinding.safeUnbox(titleRes));
        }
        if ((flags & 7L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    static {
        SPARSE_VIEW_IDS.put(2131362851, 2);
        SPARSE_VIEW_IDS.put(2131362090, 3);
        SPARSE_VIEW_IDS.put(2131363215, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 105, the view model, is accepted. Other ids return false.
        if (105 == variableId) {
            setViewModel((EvvaDorBottomSheetViewModel) variable);
            return true;
        }
        return false;
    }
}
