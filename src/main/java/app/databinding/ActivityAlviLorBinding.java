/*
 * Binds a persona list screen whose one bound value is the sort order, read from the view model's
 * StateFlow and pushed as a text resource into the included header. Setters and change callbacks
 * OR bits into mDirtyFlags under this binding's lock and then request a rebind. executeBindings
 * takes and clears those bits in one step and updates the header when bit 4, 8 or 16 is set. The
 * toolbar and header are included bindings, so pending checks, invalidation, the lifecycle owner
 * and execution are each passed on to them after this binding's own work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;

import chatbot.persona.ChatBotPersonaFromCharacterViewModel;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Binding for the user persona list. Dirty bits: 1 toolbar state, 2 order state, 4 sort order
 * flow, 8 view model, 16 full rebind from invalidateAll.
 */
public final class ActivityAlviLorBinding extends RecyclerListBinding5 {
    /**
     * Describes the two included layouts; the static block builds it once and every instance
     * shares it.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work, guarded by synchronizing on this binding; zero means no rebind is
     * due.
     */
    public long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own flags are read under the lock first, and the included bindings are
        // asked, outside the lock, only when those flags are clear.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 lies inside mask 28 in executeBindings, so a full rebind always pushes the sort order to
            // the header again.
            mDirtyFlags = 16L;
        }
        toolbarView.invalidateAll();
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are the toolbar state, the order state and the sort order
        // flow. A true return makes the superclass request a rebind; any other field id returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarState(fieldId);
            case 1 :
                return onChangeOrderState(fieldId);
            case 2 :
                // the view model's sort order flow
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean onChangeToolbarState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeOrderState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to both included bindings, so all three share one lifecycle owner.
        toolbarView.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setItem(ChatBotPersonaFromCharacterViewModel Model) {
        // The model is stored before bit 8 is set, so a pass started by this call already sees it.
        // For example, setItem on a clean binding leaves flags at 8, and 8 & 28 is 8, so the next
        // pass registers the flow again and rereads the sort order.
        this.item = Model;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means a change that arrives mid-pass sets
            // fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChatBotPersonaFromCharacterViewModel Model = item;
        // 28 is 4 | 8 | 16: a new flow value, a new view model or invalidateAll. Bits 1 and 2 on
        // their own leave the header untouched.
        long sortOrderDirty = dirtyFlags & 28L;
        // Stays null when the model or its flow is null, and the header then receives null.
        Integer sortOrder = null;

        if (sortOrderDirty != 0L) {
            kotlinx.coroutines.flow.StateFlow sortByFlow = ((Model != null) ? Model.sortByFlow : null);
            // Runs even when the flow is null, with slot 2 matching case 2 in onFieldChange.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, sortByFlow);

            if (sortByFlow != null) {
                sortOrder = (Integer) sortByFlow.getValue();
            }
        }
        if (sortOrderDirty != 0L) {
            headerView.setTextRes(sortOrder);
        }
        // The included bindings are executed after the header text has been set.
        executeBindingsOn(toolbarView);
        executeBindingsOn(headerView);
    }

    public ActivityAlviLorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, app.databinding.ContainerBinding3 Toolbar0
            , app.databinding.SearchBarBinding Toolbar1
            , app.databinding.TopupFragmentBinding Header
            , CommonRecyclerView ItemList
    ) {
        super(bindingComponent, root, Toolbar0
            , Toolbar1
            , Header
            , ItemList
        );
    }

    static {
        // Five bound views in all; index 0, the root, holds the toolbar include at index 2 and the
        // header include at index 3, with the layout names and ids given in matching order.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
                0
                , new String[]{"toolbar_user_persona_search", "layout_user_persona_order"}
                , new int[]{2, 3}
                , new int[]{2131559000, 2131558868});
        // Maps two view ids to binding indices 1 and 4 so mapBindings can find those views by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362889, 1);
        sViewsWithIds.put(2131363215, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 105 is accepted, and its value must be a
        // ChatBotPersonaFromCharacterViewModel or the cast throws ClassCastException; any other id
        // returns false.
        if (105 == variableId) {
            setItem((ChatBotPersonaFromCharacterViewModel) variable);
            return true;
        }
        return false;
    }
}
