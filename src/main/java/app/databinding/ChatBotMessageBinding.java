/*
 * Binds a ChatMessage.UserNovel to a text view and two included bindings, header and footer. It
 * shows the message body text, and it shows both included layouts only for the last chat.
 * setMessage and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * clears the bits, writes this layout's own views when bit 4 or 8 is set, and always lets header
 * and footer run their own pending bindings. The pending-state check, invalidation and lifecycle
 * owner are all passed on to both included bindings.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.chat.message.ChatMessage;
import app.extension.ViewExtKt;
import com.fenterio.core.model.common.Body;
import com.fenterio.core.model.common.Content;

public final class ChatBotMessageBinding extends TextSlotLevelBinding {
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

    /**
     * Takes the views directly instead of inflating them through I, and neither sets mDirtyFlags
     * nor calls invalidateAll.
     */
    public ChatBotMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatTextView appCompatTextView, ImageRowBinding2 imageRowBinding2, CardItemBinding4 cardItemBinding4) {
        super(bindingComponent, view, appCompatTextView, imageRowBinding2, cardItemBinding4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in either included binding counts as pending for this binding as
        // well.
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
        // This cascades, so a full rebind here also redraws both included layouts.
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
        return onFieldChangedMessage(fieldId);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets anything bound inside the included layouts observe with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setMessage(ChatMessage.UserNovel userNovelMessage) {
        this.message = userNovelMessage;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // 59 is the same variable id that setVariable accepts.
        notifyPropertyChanged(59);
        requestRebind();
    }

    public boolean onFieldChangedMessage(int fieldId) {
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
        ChatMessage.UserNovel userNovelMessage = this.message;
        // 12 is 8|4: item set or full rebind; bits 1 and 2 marked from onFieldChange do not reach this block.
        long itemDirty = dirty & 12;
        String text = null;
        boolean isLastChat = false;
        if (itemDirty != 0) {
            Content content;
            if (userNovelMessage != null) {
                content = userNovelMessage.getContent();
                // A single flag, isLastChat, sets the visibility of both header and footer.
                isLastChat = userNovelMessage.isLastChat();
            } else {
                isLastChat = false;
                content = null;
            }
            Body body;
            if (content != null) {
                body = content.getBody();
            } else {
                body = null;
            }
            // A null message, content or body leaves text null, which clears the text view and
            // hides both included layouts.
            if (body != null) {
                text = body.getText();
            }
        }
        if (itemDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
            ViewExtKt.setVisible(this.header.getRoot(), isLastChat);
            ViewExtKt.setVisible(this.footer.getRoot(), isLastChat);
        }
        // This runs on every pass, even when itemDirty is 0, so changes inside the included
        // bindings are applied here too.
        executeBindingsOn(this.header);
        executeBindingsOn(this.footer);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (59 == variableId) {
            // A variable of any other type under id 59 fails the cast with a ClassCastException.
            setMessage((ChatMessage.UserNovel) variable);
            return true;
        }
        return false;
    }
}
