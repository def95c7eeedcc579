/*
 * Shows or hides a product screen from a ChatBotShampooProductViewModel's loading StateFlow and
 * passes the model on to an included header binding. The public constructor maps six slots, stores
 * the views, adopts the header as a contained binding and calls invalidateAll, which queues the
 * first pass. Each pass copies and clears dirtyFlags under the lock. It re-registers the loading
 * flow under id 0 for a new model, a full rebind or a loading emission. It pushes the model into
 * the header only for a new model or a full rebind, and then runs the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenterio.chatbot.shampoo_product.ChatBotShampooProductViewModel;
import com.fenterio.common.component.widget.CommonRecyclerView;

import kotlinx.coroutines.flow.StateFlow;

public final class ShampooProductBinding extends RecyclerBinding12 {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * The -1 is replaced by 8 when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        // Six slots; the one include lives under slot 1 and is bound into slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(1, new String[]{"layout_chat_bot_shampoo_state"}, new int[]{2}, new int[]{2131558778});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Plain views found by id go into slots 3 to 5.
        VIEWS_WITH_IDS.put(2131363551, 3);
        VIEWS_WITH_IDS.put(2131362008, 4);
        VIEWS_WITH_IDS.put(2131363215, 5);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 marks a full rebind; the header is invalidated too, so its own values are
            // redone.
            this.dirtyFlags = 8;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts, since executeBindings() runs it in the same pass.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.header.setLifecycleOwner(owner);
    }

    /**
     * Local id 0 is the loading flow registered in executeBindings(); its emission sets bit 1.
     * Local id 1 with fieldId 0 sets bit 2. Each of these returns true, so a rebind is scheduled;
     * any other id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean z;
        boolean z2 = false;
        if (localFieldId == 0) {
            z = onChangeProductOpen(fieldId);
        } else if (localFieldId != 1) {
            return false;
        } else if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            z = true;
        } else {
            z = false;
        }
        if (z) {
            z2 = true;
        }
        return z2;
    }

    public final boolean onChangeProductOpen(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(ChatBotShampooProductViewModel chatBotShampooProductViewModel) {
        this.viewModel = chatBotShampooProductViewModel;
        synchronized (this) {
            // Bit 4 marks a new model, and property id 105 matches setVariable().
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    public ShampooProductBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Six view slots, with INCLUDES and VIEWS_WITH_IDS telling the mapper where the header and
        // the id-only views go.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    // Maps the layout's views once and hands them to the base binding.
    private ShampooProductBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slot 4 is the image view, slot 1 the container, slot 2 the included header and slot 5
        // the recycler view.
        super(component, view, (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[1], (ShampooProductBinding2) bindings[2], (CommonRecyclerView) bindings[5]);
        ((RecyclerBinding12) this).container.setTag(null);
        ViewDataBinding viewDataBinding = ((RecyclerBinding12) this).header;
        // Adopting the header links it to this binding, so the header's rebind requests are routed
        // through this one.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout2;
        constraintLayout2.setTag(null);
        setRootTag(view);
        // invalidateAll() runs last, after every view is assigned, so the first pass sees all of them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean loading;
        StateFlow loadingStateFlow;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChatBotShampooProductViewModel chatBotShampooProductViewModel = this.viewModel;
        // Mask 13 is 8|4|1: a full rebind, a new model or a loading emission.
        if ((dirtyFlags & 13) != 0) {
            if (chatBotShampooProductViewModel != null) {
                loadingStateFlow = chatBotShampooProductViewModel.loadingStateFlow;
            } else {
                loadingStateFlow = null;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loadingStateFlow);
            // safeUnbox turns a null model, flow or value into false, so the root stays visible
            // when there is no loading state.
            loading = ViewDataBinding.safeUnbox(loadingStateFlow != null ? (Boolean) loadingStateFlow.getValue() : null);
        } else {
            loading = false;
        }
        // Mask 12 is 8|4, so a loading emission alone does not push the model into the header
        // again.
        if ((12 & dirtyFlags) != 0) {
            ((RecyclerBinding12) this).header.setViewModel(chatBotShampooProductViewModel);
        }
        if ((dirtyFlags & 13) != 0) {
            // The root is hidden while the products load (the loading value read above) and shown once they are in.
            app.extension.ViewExtKt.setVisible(this.rootLayout, !loading);
        }
        // The header runs on every pass, after it has received any new model.
        executeBindingsOn(((RecyclerBinding12) this).header);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (105 == variableId) {
            setViewModel((ChatBotShampooProductViewModel) variable);
            return true;
        }
        return false;
    }
}
