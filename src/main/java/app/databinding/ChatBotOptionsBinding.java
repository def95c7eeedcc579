/*
 * Binds a ChatMessage.User to a label and two included layouts. The label shows the message
 * content's body text, and both included roots are visible only while the message reports
 * isLastChat. Changes are recorded in a bit mask: setSetting adds 0x4 and invalidateAll resets it
 * to 0x8. executeBindings copies and clears that mask under the object lock, then writes only the
 * views whose bits are set. The two included bindings (imageRow and cardItem) are checked for
 * pending work, invalidated, given the lifecycle owner and executed alongside this binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.chat.message.ChatMessage;
import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;

import com.fenterio.core.model.common.Body;
import com.fenterio.core.model.common.Content;

public final class ChatBotOptionsBinding extends SettingItemBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        // Root index 0 includes two layouts placed in binding slots 2 and 3, each paired with its
        // layout resource id; the IncludedLayouts size of 4 is the binding slot count.
        INCLUDES.setIncludes(0, new String[] {"layout_chat_bot_options","layout_chat_bot_reroll"}, new int[] {2,3}, new int[] {2131558771,2131558774});
    }

    /**
     * Each bit marks one change. 0x1 is a whole-value change on local field 0, 0x2 the same on
     * local field 1, 0x4 a new setting, and 0x8 a full invalidation. Every read and write happens
     * inside synchronized(this).
     */
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (imageRow.hasPendingBindings()) {
          return true;
        }
        if (cardItem.hasPendingBindings()) {
          return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The mask is assigned rather than OR-ed, so a full invalidation replaces any partial
            // bits. 8 satisfies both the 0xc text/visibility block and the 0x8 margin block in
            // executeBindings.
            dirtyFlags = 8;
        }
        imageRow.invalidateAll();
        cardItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
        // Routes an observed-field change by its local slot. An unknown slot returns false, so no
        // rebind is scheduled for it.
        switch (localFieldId) {
            case 0 :
                return onChangeOptionsFlag(fieldId);
            case 1 :
                return onChangeUser(fieldId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imageRow.setLifecycleOwner(lifecycleOwner);
        cardItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setSetting(ChatMessage.User userMessage) {
        this.setting = userMessage;
        synchronized(this) {
            dirtyFlags |= 0x4;
        }
        // 59 is the same variable id that setVariable accepts, so property listeners and
        // setVariable agree on which variable changed.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public final boolean onChangeOptionsFlag(int fieldId) {
        // Only fieldId 0, a change of the whole observed object, counts; any other fieldId leaves
        // the mask untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUser(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The copy-and-clear is one locked step, so a change that lands while views are being
        // written sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean userMessageIsLastChat = false;
        ChatMessage.User userMessage = this.setting;
        java.lang.String bindingContentBodyText = null;
        Content bindingContent = null;
        Body userMessageContentBody = null;

        // 0xc is 0x4 | 0x8, so either a new setting or a full invalidation re-reads the message.
        // Each null link stops the chain: a null setting leaves the text null and isLastChat
        // false, which hides both included roots.
        if ((dirtyFlags & 0xcL) != 0) {

                if (userMessage != null) {
                    // read userMessage.content
                    bindingContent = userMessage.getContent();
                    // read userMessage.isLastChat
                    userMessageIsLastChat = userMessage.isLastChat();
                }

                if (bindingContent != null) {
                    // read userMessage.content.body
                    userMessageContentBody = bindingContent.getBody();
                }
                if (userMessageContentBody != null) {
                    // read userMessage.content.body.text
                    bindingContentBodyText = userMessageContentBody.getText();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.labelView, bindingContentBodyText);
            ViewExtKt.setVisible(this.imageRow.getRoot(), userMessageIsLastChat);
            ViewExtKt.setVisible(this.cardItem.getRoot(), userMessageIsLastChat);
        }
        // The start margin is applied only on a full invalidation, and it is passed a null flag.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewExtensionsKt.setStartMarginByFlag(this.labelView, null);
        }
        // The included bindings are run after this binding's own views are written.
        executeBindingsOn(imageRow);
        executeBindingsOn(cardItem);
    }

    public ChatBotOptionsBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView textView
, ImageRowBinding2 imageRow, CardItemBinding4 cardItem) {
        super(bindingComponent, root, textView
, imageRow, cardItem);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 59 is handled; any other id returns false so the caller knows the variable was
        // not set here.
        if (59 == variableId) {
            setSetting((ChatMessage.User) variable);
            return true;
        }
        return false;
    }
}
