/*
 * Binds one persona-tail chat message into a single text view. setItem stores the message, sets
 * dirty bit 1 and schedules a rebind, while invalidateAll replaces the flags with bit 2.
 * executeBindings then takes and clears the flags under the lock and writes the view. Bit 1 or bit
 * 2 refreshes the templated body text. Bit 2 alone also resets the end margin, so the margin is
 * written only on a full rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.message.ChatMessage;
import app.extension.TextViewExtensionsKt;
import com.fenterio.core.model.common.Body;
import com.fenterio.core.model.common.Content;

public final class DetailBinding3 extends TextItemBinding3 {
    public long mDirtyFlags;

    public DetailBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects two views from the layout: slot 0 is the root ConstraintLayout and
        // slot 1 is the text view handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private DetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.textView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setItem(ChatMessage.PersonaTail item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChatMessage.PersonaTail message = this.item;
        // Mask 3 covers both the item bit and the full-rebind bit. So the first pass after
        // construction, with flags 2, also sets the text.
        long textDirty = 3 & dirtyFlags;
        String name;
        String callName;
        String bodyText;
        if (textDirty != 0) {
            Content content;
            // A null message, or one without content or body, yields null arguments, and
            // setTemplateText is still called with them.
            if (message != null) {
                name = message.getName();
                callName = message.getCallName();
                content = message.getContent();
            } else {
                content = null;
                name = null;
                callName = null;
            }
            Body body;
            if (content != null) {
                body = content.getBody();
            } else {
                body = null;
            }
            bodyText = body != null ? body.getText() : null;
        } else {
            bodyText = null;
            name = null;
            callName = null;
        }
        if (textDirty != 0) {
            TextViewExtensionsKt.setTemplateText(this.textView, bodyText, name, callName);
        }
        if ((dirtyFlags & 2) != 0) {
            TextViewExtensionsKt.setEndMarginByFlag(this.textView, null, 0, 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 59 is the item property, the same id setItem passes to
        // notifyPropertyChanged. Any other id is rejected with false.
        if (59 == variableId) {
            setItem((ChatMessage.PersonaTail) variable);
            return true;
        }
        return false;
    }
}
