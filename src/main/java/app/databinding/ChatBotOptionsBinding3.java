/*
 * Binds one chat message row that includes two child layouts, actionView and trailingView. Their
 * roots are shown only when the message is the last in the chat. setItem stores the message, sets
 * dirty bit 0x4 and requests a rebind. executeBindings reads isLastChat, toggles both child roots,
 * then runs each child's own bindings. Pending checks, invalidation and the lifecycle owner are
 * all passed down to both children, so the row counts as pending while either child is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenterio.R;
import app.chat.message.ChatMessage;

public final class ChatBotOptionsBinding3 extends RecordItemBinding {

    /**
     * Four slots: the layout at slot 0 includes the two child layouts at slots 1 and 2, and
     * messageContainer is mapped to slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means local field 0 changed, 0x2 means local field 1 changed, 0x4 means a new item
     * and 0x8 means a full invalidation.
     */
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] { "layout_chat_bot_options", "layout_chat_bot_reroll" }, new int[] { 1, 2 }, new int[] { R.layout.layout_chat_bot_options, R.layout.layout_chat_bot_reroll });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messageContainer, 3);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row is pending if its own flags are non-zero or if either child binding is pending.
        if (this.actionView.hasPendingBindings())
            return true;
        if (this.trailingView.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x8 lies inside the 0xc mask, so the next pass re-evaluates visibility. Both
            // children are invalidated too.
            mDirtyFlags = 8;
        }
        this.actionView.invalidateAll();
        this.trailingView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrailingView(fieldId);
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionView.setLifecycleOwner(lifecycleOwner);
        this.trailingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setItem(ChatMessage.UserNovelMarkdown Message) {
        item = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    public final boolean onChangeTrailingView(int mDirtyFlagsOffset) {
        switch (mDirtyFlagsOffset) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatMessage.UserNovelMarkdown message = item;
        boolean messageIsLastChat13 = false;

        // Only bits 0x4 and 0x8 lead here, so bits 0x1 and 0x2 change no view in this class. A
        // null message leaves the flag false, which hides both children.
        if ((dirtyFlags & 0xcL) != 0 && message != null) {
                // read message.isLastChat13
                messageIsLastChat13 = message.isLastChat();
        }
        if ((dirtyFlags & 0xcL) != 0) {
            app.extension.ViewExtKt.setVisible(this.actionView.getRoot(), messageIsLastChat13);
            app.extension.ViewExtKt.setVisible(this.trailingView.getRoot(), messageIsLastChat13);
        }
        // Called on every pass, whatever the flags above, after the children's visibility has been
        // set.
        executeBindingsOn(this.actionView);
        executeBindingsOn(this.trailingView);
    }

    /**
     * Receives child bindings that are already built rather than mapping views itself.
     */
    public ChatBotOptionsBinding3(DataBindingComponent bindingComponent, View root, AppCompatTextView messageText, ImageRowBinding2 actionView, CardItemBinding4 trailingView) {
        super(bindingComponent, root, messageText, actionView, trailingView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 59 routes to setItem, the same id that setItem notifies.
        if (59 == variableId) {
            setItem((ChatMessage.UserNovelMarkdown) variable);
            return true;
        }
        return false;
    }
}
