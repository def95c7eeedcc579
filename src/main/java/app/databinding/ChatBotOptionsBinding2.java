/*
 * Binds a ChatMessage.Narrative to a text view and two included bindings, header and footer. It
 * fills the text from the body together with the message's name and call name, passes the reroll
 * state to the footer, and shows both included layouts only for the last chat. setMessage and
 * invalidateAll mark mDirtyFlags and request a rebind. executeBindings updates this layout's views
 * only when bit 4 or 8 is set, and then always runs the included bindings. The private constructor
 * maps the views, links the included bindings and triggers the first full pass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.chat.message.ChatMessage;
import app.chatbot.model2.RerollPageState;
import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;
import com.fenterio.core.model.common.Body;
import com.fenterio.core.model.common.Content;

public final class ChatBotOptionsBinding2 extends TextSlotBinding {
    /**
     * Lists the two included layouts, placed at binding slots 2 and 3 inside root slot 0, together
     * with their layout resource ids.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    /**
     * Bits 1 and 2 mark changes reported for local fields 0 and 1, bit 4 a new message and bit 8 a
     * full rebind.
     */
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_chat_bot_options", "layout_chat_bot_reroll"}, new int[]{2, 3},
                new int[]{2131558771, 2131558774});
    }

    public ChatBotOptionsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings finds four slots, expanding the layouts named in sIncludes into included
        // bindings at slots 2 and 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, null));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in either included binding counts as pending here as well.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return this.footer.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // This cascades, so a full rebind also redraws the options and reroll layouts.
        this.header.invalidateAll();
        this.footer.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1 || fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return onFieldChangedOptions(fieldId);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets anything bound inside the included layouts observe with the
        // same lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setMessage(ChatMessage.Narrative narrativeMessage) {
        this.message = narrativeMessage;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // 59 is the same variable id that setVariable accepts.
        notifyPropertyChanged(59);
        requestRebind();
    }

    public boolean onFieldChangedOptions(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChatMessage.Narrative narrativeMessage = this.message;
        // 12 is 8|4, so only setMessage or invalidateAll refresh the views below; bits 1 or 2
        // alone skip them.
        long itemDirty = dirty & 12;
        String text = null;
        String name;
        String callName;
        RerollPageState rerollPageState;
        boolean isLastChat;
        if (itemDirty != 0) {
            Content content;
            if (narrativeMessage != null) {
                name = narrativeMessage.getName();
                callName = narrativeMessage.getCallName();
                rerollPageState = narrativeMessage.getRerollState();
                content = narrativeMessage.getContent();
                // A null message leaves name, call name and reroll state null and hides both
                // included layouts.
                isLastChat = narrativeMessage.isLastChat();
            } else {
                callName = null;
                rerollPageState = null;
                content = null;
                isLastChat = false;
                name = null;
            }
            Body body;
            if (content != null) {
                body = content.getBody();
            } else {
                body = null;
            }
            if (body != null) {
                text = body.getText();
            }
        } else {
            callName = null;
            rerollPageState = null;
            isLastChat = false;
            name = null;
        }
        if (itemDirty != 0) {
            // The body text is passed to the template helper together with name and callName,
            // rather than set as plain text.
            TextViewExtensionsKt.setTemplateText(this.textView, text, name, callName);
            ViewExtKt.setVisible(this.header.getRoot(), isLastChat);
            // The footer receives the reroll state before it is shown, and the
            // executeBindingsOn(footer) call below applies it within this same pass.
            this.footer.setItem(rerollPageState);
            ViewExtKt.setVisible(this.footer.getRoot(), isLastChat);
        }
        // This runs on every pass, even when itemDirty is 0, so the included bindings' own pending
        // changes are applied too.
        executeBindingsOn(this.header);
        executeBindingsOn(this.footer);
    }

    private ChatBotOptionsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[1], (ImageRowBinding2) bindings[2], (CardItemBinding4) bindings[3]);
        // All bits are set until invalidateAll() below sets exactly 8.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        // Included bindings report changes to this binding
        ViewDataBinding leftSlot = this.header;
        // The null checks skip a missing slot; setContainedBinding ties each included binding to
        // this one.
        if (leftSlot != null) {
            setContainedBinding(leftSlot);
        }
        ViewDataBinding rightSlot = this.footer;
        if (rightSlot != null) {
            setContainedBinding(rightSlot);
        }
        setRootTag(view);
        // invalidateAll sets bit 8, so the first pass writes every view and cascades to both
        // included bindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (59 == variableId) {
            // A variable of any other type under id 59 fails the cast with a ClassCastException.
            setMessage((ChatMessage.Narrative) variable);
            return true;
        }
        return false;
    }
}
