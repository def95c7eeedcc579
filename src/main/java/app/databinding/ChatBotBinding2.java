/*
 * Concrete binding for a chat message layout with a title text and two included layouts, an
 * options row and a reroll card, both shown or hidden by the message's last-chat flag.
 * setOptionsState stores the NarrativeNovelMarkdown message and requests a rebind. executeBindings
 * then reads the reroll state and last-chat flag, hands the reroll state to the reroll include and
 * flushes both includes. Dirty bits guarded by synchronized(this) carry changes from the setter
 * and from include notifications into executeBindings, which snapshots and clears them before any
 * view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.chat.message.ChatMessage;
import app.chatbot.model2.RerollPageState;

/**
 * Bit 1 means the reroll include changed, bit 2 the options include changed, bit 4 a new options
 * state and bit 8 a full rebind from invalidateAll().
 */
public final class ChatBotBinding2 extends ChatBotOptionsBinding4 {
    /**
     * Slot 0, the root, holds the two includes, which land in slots 1 and 2; the size 4 matches
     * the four slots passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The first include becomes slot 1 and is cast to optionsLayout, the second becomes slot 2
        // and is cast to rerollLayout, so both arrays must stay in this order.
        sIncludes.setIncludes(0, new String[]{"layout_chat_bot_options", "layout_chat_bot_reroll"}, new int[]{1, 2}, new int[]{2131558771, 2131558774});
        sViewIds = new SparseIntArray();
        // The single view found by id fills slot 3, which the constructor casts to the title text
        // view.
        sViewIds.put(2131362990, 3);
    }

    public ChatBotBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree once and returns the four entries: root, options
        // include, reroll include and title.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewIds));
    }

    private ChatBotBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (AppCompatTextView) objects[3], (ImageRowBinding2) objects[1], (CardItemBinding4) objects[2]);
        // -1 sets every bit so the binding counts as pending until invalidateAll narrows the flags
        // to 8.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
        ViewDataBinding viewDataBinding = this.optionsLayout;
        if (viewDataBinding != null) {
            // setContainedBinding ties each include to this parent, so the include's rebind
            // requests are routed through this binding.
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.rerollLayout;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        // Tagging the root with this binding lets DataBindingUtil.getBinding on the root return
        // it.
        setRootTag(view);
        // invalidateAll(), hasPendingBindings(), setLifecycleOwner() and executeBindings() call into both includes without null checks, so slots 1 and 2 must
        // always hold bindings.
        invalidateAll();
    }

    /**
     * Pending when its own flags are nonzero or either include has pending work; the lock covers
     * only the read of mDirtyFlags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.optionsLayout.hasPendingBindings()) {
            return true;
        }
        if (this.rerollLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 replaces any earlier bits, and invalidating both includes makes them
            // redraw in the same pass.
            this.mDirtyFlags = 8;
        }
        this.optionsLayout.invalidateAll();
        this.rerollLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId == 0) {
            CardItemBinding4 rerollBinding = (CardItemBinding4) obj;
            return onChangeRerollLayout(fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        ImageRowBinding2 optionsBinding = (ImageRowBinding2) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRerollLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.optionsLayout.setLifecycleOwner(lifecycleOwner);
        this.rerollLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setOptionsState(ChatMessage.NarrativeNovelMarkdown narrativeNovelMarkdownMessage) {
        this.mOptionsState = narrativeNovelMarkdownMessage;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        RerollPageState rerollPageState;
        boolean lastChat;
        synchronized (this) {
            flags = this.mDirtyFlags;
            // Clearing under the lock before binding means changes arriving during the view work
            // set fresh bits for the next pass.
            this.mDirtyFlags = 0;
        }
        ChatMessage.NarrativeNovelMarkdown narrativeNovelMarkdownMessage = this.mOptionsState;
        // Mask 12 is bits 4 and 8. Bits 1 and 2 set by onFieldChange fall outside it, so an include change
        // alone skips this step, while executeBindingsOn() on both includes below still runs.
        long stateDirty = flags & 12;
        // Example: after setOptionsState with a message whose isLastChat() is true, flags is 4, 4
        // & 12 = 4, so both includes are made visible and the reroll include gets the message's
        // reroll state; with a null message both are hidden and the reroll item is set to null.
        if (stateDirty == 0 || narrativeNovelMarkdownMessage == null) {
            rerollPageState = null;
            lastChat = false;
        } else {
            rerollPageState = narrativeNovelMarkdownMessage.getRerollState();
            lastChat = narrativeNovelMarkdownMessage.isLastChat();
        }
        if (stateDirty != 0) {
            // Options and reroll share the same visibility flag, lastChat.
            app.extension.ViewExtKt.setVisible(this.optionsLayout.getRoot(), lastChat);
            this.rerollLayout.setItem(rerollPageState);
            app.extension.ViewExtKt.setVisible(this.rerollLayout.getRoot(), lastChat);
        }
        // Flushing the includes after setItem lets the reroll include bind the new state in this
        // same pass.
        executeBindingsOn(this.optionsLayout);
        executeBindingsOn(this.rerollLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 59) {
            setOptionsState((ChatMessage.NarrativeNovelMarkdown) variable);
        } else {
            return false;
        }
        return true;
    }
}
