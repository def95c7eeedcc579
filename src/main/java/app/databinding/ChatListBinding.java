/*
 * Binding for a list screen holding a recycler view and an included lobby list container, with no
 * variables to bind. The flags track only invalidation. invalidateAll sets 2 and requests a
 * rebind, and executeBindings just clears the flags, so hasPendingBindings is false after each
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenterio.R;

import com.fenterio.common.component.widget.CommonRecyclerView;

public final class ChatListBinding extends RecyclerBinding5 {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Assigns slots 1 and 2 to the views with ids imageView27 and scrollToBottomButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView27, 1);
        sViewsWithIds.put(R.id.scrollToBottomButton, 2);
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
            mDirtyFlags = 2;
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

    public ChatListBinding(View root, DataBindingComponent bindingComponent, CommonRecyclerView recyclerView, TopupFragmentBinding lobbyListContainer) {
        super(root, bindingComponent, recyclerView, lobbyListContainer);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }
}
