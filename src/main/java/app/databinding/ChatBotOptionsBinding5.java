/*
 * Binds one persona-novel chat row. setItem stores the message and marks it dirty, and the next
 * rebind pass builds the templated text from the body text, name and call name. The same pass
 * shows or hides the options and reroll includes by whether the item is the last chat, and hands
 * the reroll state to the reroll include. Dirty bits live in mDirtyFlags under the object's lock,
 * and executeBindings takes and clears them in one step. The pending check, invalidation and
 * lifecycle-owner overrides each forward to both includes so they stay in step with this row.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenterio.core.model.common.Body;
import com.fenterio.core.model.common.Content;

import app.chat.message.ChatMessage;
import app.chatbot.model2.RerollPageState;

/**
 * Binding of view_chat_bot_persona_novel (ChatItemHelper's persona-novel row): the templated
 * message text plus the options and reroll includes, both shown only for the last chat, as the
 * persona row (ChatBotBinding5) does, without its text-style step. Bits: 0x1 options changed,
 * 0x2 reroll changed, 0x4 item set, 0x8 rebind everything.
 */
public final class ChatBotOptionsBinding5 extends ListItemBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Slot 0 holds the two includes at slots 2 and 3; slot 1 is the message text.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both include names map to slots 2 and 3 of slot 0's layout, and the int array holds
        // their layout resource ids in the same order.
        sIncludes.setIncludes(0, new String[]{"layout_chat_bot_options", "layout_chat_bot_reroll"}, new int[]{2, 3}, new int[]{2131558771, 2131558774});
    }

    /** The mapper's names for the base's views: the message text, the options and the reroll includes. */
    public final AppCompatTextView messageText;
    public final ImageRowBinding2 primaryInclude;
    public final CardItemBinding4 secondaryInclude;
    public long mDirtyFlags;

    public ChatBotOptionsBinding5(DataBindingComponent component, View root, AppCompatTextView messageText,
                                  ImageRowBinding2 primaryInclude, CardItemBinding4 secondaryInclude) {
        super(component, root, messageText, primaryInclude, secondaryInclude);
        this.messageText = messageText;
        this.primaryInclude = primaryInclude;
        this.secondaryInclude = secondaryInclude;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sectionView.hasPendingBindings()) {
            return true;
        }
        return footerView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because bit 0x8 alone is enough: the body runs on mask 0xc,
            // which holds it.
            mDirtyFlags = 0x8L;
        }
        sectionView.invalidateAll();
        footerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (field id 0) of local field 0 or 1 counts; for example, local
        // 1 sets 0x2. Any other pair returns false and schedules nothing.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sectionView.setLifecycleOwner(lifecycleOwner);
        footerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setItem(ChatMessage.PersonaNovel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 59 is the same id setItem announces, so binding through setVariable takes the same path.
        if (59 == variableId) {
            setItem((ChatMessage.PersonaNovel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatMessage.PersonaNovel item = this.item;
        String name = null;
        String callName = null;
        String bodyText = null;
        RerollPageState rerollState = null;
        boolean isLastChat = false;
        // With a null item every value stays at its default, so the text is built from nulls and
        // both includes hide because isLastChat stays false.
        if ((dirtyFlags & 0xcL) != 0 && item != null) {
            name = item.getName();
            callName = item.getCallName();
            rerollState = item.getRerollState();
            isLastChat = item.isLastChat();
            Content content = item.getContent();
            Body body = content != null ? content.getBody() : null;
            // A null content or body gives null text rather than a failure.
            bodyText = body != null ? body.getText() : null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            app.extension.TextViewExtensionsKt.setTemplateText(this.titleView, bodyText, name, callName);
            app.extension.ViewExtKt.setVisible(this.sectionView.getRoot(), isLastChat);
            app.extension.ViewExtKt.setVisible(this.footerView.getRoot(), isLastChat);
            this.footerView.setItem(rerollState);
        }
        // Runs the includes' own pending bindings in this pass, after footerView has the new
        // reroll state.
        executeBindingsOn(sectionView);
        executeBindingsOn(footerView);
    }
}
