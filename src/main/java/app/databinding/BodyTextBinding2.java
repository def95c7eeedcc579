/*
 * Binds a narrative chat message to one text view. Setting the item or invalidating marks a dirty
 * bit and requests a rebind; executeBindings later clears the bits and passes the message's body
 * text, name and call name to setTemplateText. Bit 1 means the item changed and bit 2 means a full
 * refresh, and both lead to the same single update. A missing message, content or body yields null
 * arguments rather than an error.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.chat.message.ChatMessage;
import app.extension.TextViewExtensionsKt;
import com.fenterio.core.model.common.Body;
import com.fenterio.core.model.common.Content;

public final class BodyTextBinding2 extends SelectableItemBinding5 {

    public long mDirtyFlags;

    public BodyTextBinding2(DataBindingComponent bindingComponent, View root) {
        // Maps two views from the inflated layout: index 0 is the root layout and index 1 is the
        // text view handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private BodyTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1;

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.textView.setTag(null);

        setRootTag(root);
        // invalidateAll overwrites the -1 set above with 2, so the first executeBindings runs the
        // update even before any item is set, calling setTemplateText with all nulls.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ChatMessage.Narrative narrativeMessage = this.item;
        // Only bits 1 and 2 are used here; for example setItem leaves the flags at 1, and 1 & 3 is
        // nonzero, so the text is rebuilt.
        long dirtyFlagsFiltered = dirtyFlags & 3;
        if (dirtyFlagsFiltered != 0) {
            String callName = null;
            String name = null;
            String text = null;
            Body body = null;
            Content content2 = null;

            if(narrativeMessage != null) {
                name = narrativeMessage.getName();
                callName = narrativeMessage.getCallName();
                content2 = narrativeMessage.getContent();
            }

            if(content2 != null) {
                body = content2.getBody();
            }

            if (body != null) {
                text = body.getText();
            }

            if (dirtyFlagsFiltered != 0) {
                TextViewExtensionsKt.setTemplateText(this.textView, text, name, callName);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;

        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(ChatMessage.Narrative item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // 59 is the id that setVariable accepts for the item, so both paths end in setItem.
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (59 == variableId) {
            setItem((ChatMessage.Narrative) variable);
            return true;
        }
        return false;
    }
}
