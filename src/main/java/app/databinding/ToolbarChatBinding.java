/*
 * Binding for a chat screen layout that maps its views once and binds no variables. The public
 * constructor maps 7 slots using the id table. The private one passes those views to the
 * superclass, building a child binding for slot 1 when that view is present. The flags record only
 * invalidation: invalidateAll sets 1 and executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.R;

import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.common.component.widget.MessageTypingView;
import com.fenterio.common.component.widget.ToolbarLayout;

public final class ToolbarChatBinding extends ChatScreenBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1. The constructor's invalidateAll replaces it with 1, and the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        // Each id gets a fixed slot from 1 to 6. The private constructor reads slots 0, 1, 2, 4, 5
        // and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chatScreenContainer, 1);
        sViewsWithIds.put(R.id.chatToolbar, 2);
        sViewsWithIds.put(R.id.lobbyListContainerInclude, 3);
        sViewsWithIds.put(R.id.messageRecyclerView, 4);
        sViewsWithIds.put(R.id.scrollToBottomButton, 5);
        sViewsWithIds.put(R.id.typingIndicatorView, 6);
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public ToolbarChatBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ToolbarChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Slot 1
        // becomes a TopupFragmentBinding only when that view was found; otherwise null is passed.
        super(bindingComponent, root, (View) bindings[6]
            , (ToolbarLayout) bindings[2]
            , bindings[1] != null ? TopupFragmentBinding.bind((View) bindings[1]) : null
            , (CommonRecyclerView) bindings[4]
            , (MessageTypingView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding before invalidateAll marks everything dirty and requests
        // the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
