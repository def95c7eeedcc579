/*
 * Concrete binding for a persona chat message row that includes two layouts, the options bar and
 * the reroll bar. setPersona stores the message and sets bit 0x4, and invalidateAll sets bit 0x8
 * and also invalidates both included bindings. executeBindings reads the reroll state and the
 * last-chat flag from the message. It shows both included roots only for the last chat, passes the
 * reroll state to statusView, then runs each included binding. Changes reported by the included
 * bindings arrive through onFieldChange and set bit 0x1 or 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.extension.ViewExtKt;
import app.chat.message.ChatMessage;
import app.chatbot.model2.RerollPageState;

public final class ChatBotRerollBinding extends PersonaItemBinding4 {

    /**
     * Sized for four binding slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means statusView changed, 0x2 means avatarView changed, 0x4 means a new persona, and
     * 0x8 means invalidateAll.
     */
    public long mDirtyFlags;

    static {
        // The root in slot 0 includes two layouts, placed at binding slots 1 and 2 with the layout
        // ids given alongside.
        sIncludes.setIncludes(0,
                new String[]{"layout_chat_bot_options", "layout_chat_bot_reroll"},
                new int[]{1, 2},
                new int[]{2131558771, 2131558774});
        sViewsWithIds = new SparseIntArray();
        // One more view is matched by id into slot 3.
        sViewsWithIds.put(2131363131, 3);
    }

    public ChatBotRerollBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView titleView,
                                ImageRowBinding2 avatarView, CardItemBinding4 statusView) {
        super(bindingComponent, root, titleView, avatarView, statusView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, since executeBindings
        // runs them too.
        if (avatarView.hasPendingBindings()) {
            return true;
        }
        if (statusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated as well, so a full rebind reaches their views.
        avatarView.invalidateAll();
        statusView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is statusView and 1 is avatarView. Any other id is ignored.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            ImageRowBinding2 OptionsBinding = (ImageRowBinding2) object;
            // Field id 0 from this included binding sets bit 0x2, and any other field id reports
            // no change.
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        CardItemBinding4 RerollBinding = (CardItemBinding4) object;
        return onChangeRerollBinding(fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed down so that both included bindings observe LiveData with the same
        // lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        this.avatarView.setLifecycleOwner(lifecycleOwner);
        this.statusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setPersona(ChatMessage.PersonaNovelMarkdown Item) {
        this.persona = Item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * statusView reaches this method through local field 0, and only its field id 0 sets bit 0x1.
     */
    public final boolean onChangeRerollBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatMessage.PersonaNovelMarkdown item = persona;
        // Only bits 0x4 and 0x8 make the row rebind its own values. Example: after avatarView
        // reports field 0 the flags are 0x2, and 0x2 & 0xc = 0, so visibility and reroll state
        // stay as they were and only the included bindings run.
        long itemDirtyFlags = dirtyFlags & 0xcL;
        boolean PersonaNovelMarkdownMessageGIsLastChat9Boolean;
        RerollPageState PersonaNovelMarkdownMessageG;

        // With no persona, both included roots are hidden and statusView gets a null reroll state.
        if (itemDirtyFlags != 0 && item != null) {
            PersonaNovelMarkdownMessageG = item.getRerollState();
            PersonaNovelMarkdownMessageGIsLastChat9Boolean = item.isLastChat();
        } else {
            PersonaNovelMarkdownMessageG = null;
            PersonaNovelMarkdownMessageGIsLastChat9Boolean = false;
        }
        if (itemDirtyFlags != 0) {
            ViewExtKt.setVisible(this.avatarView.getRoot(), PersonaNovelMarkdownMessageGIsLastChat9Boolean);
            this.statusView.setItem(PersonaNovelMarkdownMessageG);
            ViewExtKt.setVisible(this.statusView.getRoot(), PersonaNovelMarkdownMessageGIsLastChat9Boolean);
        }
        // The included bindings run after this row's own writes, so the reroll state just passed
        // to statusView reaches its views in the same pass.
        executeBindingsOn(avatarView);
        executeBindingsOn(statusView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 59 sets the persona, and a value of another type fails the cast.
        if (59 == variableId) {
            setPersona((ChatMessage.PersonaNovelMarkdown) variable);
            return true;
        }
        return false;
    }
}
