package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;

/**
 * Wraps an included toolbar binding plus a list. Bit 1 means field 0 of the toolbar changed; bit 2
 * means a full rebind.
 */
public final class ShampooTopupBinding extends ToolbarListBinding {
    public static final ViewDataBinding.d_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        ViewDataBinding.d_2 includes = new ViewDataBinding.d_2(4);
        sIncludes = includes;
        includes.a(1, new String[]{"layout_topup_shampoo_product_footer"}, new int[]{2}, new int[]{2131558866});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363215, 3);
    }

    public ShampooTopupBinding(androidx.databinding.d_2 bindingComponent, View root, MultiViewBinding toolbar, CommonRecyclerView list) {
        super(bindingComponent, root, toolbar, list);
    }

    @Override
    public boolean E() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the toolbar also make this binding report pending.
        if (this.toolbar.E()) {
            return true;
        }
        return false;
    }

    @Override
    public void G() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The toolbar is reset too, so both rebind together.
        this.toolbar.G();
        L();
    }

    @Override
    public boolean J(int localFieldId, int fieldId, Object observable) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        MultiViewBinding multiViewBinding = (MultiViewBinding) observable;
        // Only field 0 of the toolbar marks this binding dirty. Any other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void O(androidx.lifecycle.t_2 lifecycleOwner) {
        super.O(lifecycleOwner);
        // The toolbar receives the same lifecycle owner as this binding.
        this.toolbar.O(lifecycleOwner);
    }

    @Override
    public void z() {
        synchronized (this) {
            // This binding has no values of its own. It only clears its flags and forwards to the
            // toolbar.
            this.dirtyFlags = 0;
        }
        this.toolbar.A();
    }
}
