/*
 * Binds a notice list screen whose included toolbar shows the name of the current persona. The
 * view model's persona StateFlow is observed in slot 0 and the toolbar binding in slot 1. Changes
 * to either, setViewModel and invalidateAll each set a dirty bit, and executeBindings turns those
 * bits into toolbar calls before flushing the toolbar's own bindings. Because the toolbar is a
 * contained binding, invalidation, pending checks and the lifecycle owner are all forwarded to it.
 */
package app.databinding;

import com.fenterio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenterio.chatbot.notice.ChatBotNoticeViewModel;
import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.common.model.ToolbarType;
import com.fenterio.core.model.common.Persona;

public final class ChatBotListBinding extends NoticeListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // Root index 0 includes toolbar_chat_bot, which mapBindings places at index 1; rv_list
        // goes to index 2 of the three-entry view array.
        sIncludes.setIncludes(0, new String[]{"toolbar_chat_bot"}, new int[]{1}, new int[]{R.layout.toolbar_chat_bot});
        sViewIds.put(R.id.rv_list, 2);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 8. Bit 1 means
     * the persona flow emitted, 2 that the toolbar binding changed, 4 that the view model was set,
     * and 8 a full invalidate.
     */
    public long dirtyFlags = -1L;

    public ChatBotListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewIds));
    }

    // The views are mapped once and handed to the base binding.
    private ChatBotListBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(
            bindingComponent,
            root,
            ((CommonRecyclerView) objects[2]),
            ((ToolbarChatBotBinding) objects[1]));

        ((ConstraintLayout) objects[0]).setTag(null);

        // Registering the toolbar as contained lets its changes reach onFieldChange with id 1.
        if (headerView != null) setContainedBinding(headerView);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }

        // Forwarding the invalidation makes the toolbar redo its own bindings in the same pass.
        headerView.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (headerView.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int id, Object object, int field) {
        switch (id) {
            case 0: {
                kotlinx.coroutines.flow.StateFlow personaFlow = (kotlinx.coroutines.flow.StateFlow) object;

                // Slot 0 holds the persona StateFlow registered in executeBindings; only field 0
                // marks the binding dirty, with bit 1.
                return handleFieldChange(field);
            }

            case 1: {
                ToolbarChatBotBinding header = (ToolbarChatBotBinding) object;

                if (field == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }

                    return true;
                }

                return false;
            }
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);

        // Passed on so the toolbar binding observes with the same owner as this one.
        headerView.setLifecycleOwner(owner);
    }

    public final boolean handleFieldChange(int field) {
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ChatBotNoticeViewModel notice = this.mNotice;
        Persona persona = null;

        String name = null;

        kotlinx.coroutines.flow.StateFlow personaState;

        // Mask 13 is bits 1, 4 and 8, so a flow emission, a new view model or a full invalidate
        // recomputes the title; bit 2 alone skips this block.
        long mask = dirtyFlags & 13L;
        if (mask != 0) {
            if (notice != null) {
                personaState = notice.getPersonaState();
            } else {
                personaState = null;
            }

            // Re-registering on every such pass swaps the observed flow when the view model
            // changes, and null is passed when there is no view model.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, personaState);

            if (personaState != null) {
                // If the flow's persona has a name, that name becomes the title; a null view
                // model, flow or persona leaves the name null, which clears the title.
                persona = (Persona) personaState.getValue();
            }

            if (persona != null) {
                name = persona.getName();
            }
        }

        if ((dirtyFlags & 8L) != 0) {
            // Only a full invalidate resets the toolbar to the APPLY type with loading switched
            // off.
            headerView.refresh();

            headerView.setLoadingFlag(Boolean.FALSE);
            headerView.setToolbarType(ToolbarType.APPLY);
        }

        if ((dirtyFlags & 13L) != 0) {
            headerView.setTitleText(name);
        }

        // Flushes the toolbar's pending bindings now, so the values set above appear in this pass.
        executeBindingsOn(headerView);
    }

    @Override
    public final void setViewModel(ChatBotNoticeViewModel value) {
        this.mNotice = value;

        synchronized (this) {
            dirtyFlags |= 4L;
        }

        // Uses id 105, the same id setVariable accepts.
        notifyPropertyChanged(105);

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 105) {
            setViewModel((ChatBotNoticeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
