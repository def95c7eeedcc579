/*
 * Binds the persona chat list layout. The constructor maps the root and one view found by id,
 * passes that list view to the base with every other view null, then schedules a first pass.
 * setPersona only stores the view model, and executeBindings writes nothing to the views. A pass
 * here does no more than clear the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.chatbot.my_persona_chats.ChatBotMyChatsViewModel;
import com.fenterio.common.component.widget.CommonRecyclerView;

/**
 * Binding of layout/fragment_chat_bot_my_chats, built by DataBinderMapperImpl for
 * ChatBotMyChatsFragment. The layout holds only the chat list, so the base's other views are null;
 * the view model is held as {@link #persona}.
 */
public final class MyPersonaChatsBinding extends PersonaChatsBinding {
    /** Slot 1: the chat list, found by id. */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The list takes slot 1 of a two-slot array; slot 0 is the root.
        viewIdMap.put(com.fenterio.R.id.myChatsRecyclerView, 1);
    }
    /**
     * With all bits set, hasPendingBindings reports work until the first executeBindings clears
     * the flags.
     */
    public long dirtyFlags = -1L;

    public MyPersonaChatsBinding(DataBindingComponent component, View rootView) {
        // Two slots and no includes: the root and the list.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 2, null, viewIdMap));
    }

    private MyPersonaChatsBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, null, null, null, null, null, (CommonRecyclerView) bindings[1], null, null, null, null);
        ((View) bindings[0]).setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void setPersona(ChatBotMyChatsViewModel chatBotMyChatsViewModel) {
        // No dirty bit is set and no rebind is requested, so storing the persona never starts a
        // pass.
        this.persona = chatBotMyChatsViewModel;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works here, since no pass tests individual bits.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, so the persona can be set only through setPersona.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
