/*
 * Binds a ChatMessage.UserTail to a text row with two included layouts, options and reroll, held
 * as contentView and footerView. The text comes from content, then body, then text. Both included
 * layouts are made visible only when the message is the last chat. Parent and children keep
 * separate dirty flags; the parent forwards invalidation, the lifecycle owner and pending checks,
 * and runs the children's bindings at the end of its own pass.
 */
package app.databinding;

import com.fenterio.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.chat.message.ChatMessage;
import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;
import com.fenterio.core.model.common.Body;
import com.fenterio.core.model.common.Content;

public final class ChatOptionsBinding extends FormSectionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are four slots. The root at slot 0 includes layout_chat_bot_options in slot 2 and
        // layout_chat_bot_reroll in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"layout_chat_bot_options", "layout_chat_bot_reroll"},
                new int[] {2, 3},
                new int[] {R.layout.layout_chat_bot_options, R.layout.layout_chat_bot_reroll});
    }
    
    /**
     * Bit 1 means the options child changed, bit 2 the reroll child changed, bit 4 a new view
     * model and bit 8 a full invalidation.
     */
    public long mDirtyFlags;

    public ChatOptionsBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView titleText,
            ImageRowBinding2 contentView, CardItemBinding4 footerView) {
        super(bindingComponent, root, titleText, contentView, footerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        // Invalidating only the parent would leave the children's own flags untouched, so both
        // children are invalidated here too.
        contentView.invalidateAll();
        footerView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the options binding and id 1 the reroll binding. Either sets its bit only
        // for field id 0, and the parent's mask 12 ignores both bits.
        switch (localFieldId) {
            case 0: {
                ImageRowBinding2 optionsLayout = (ImageRowBinding2) object;
                return onChangeOptionsState(fieldId);
            }
            case 1: {
                CardItemBinding4 rerollLayout = (CardItemBinding4) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public final boolean onChangeOptionsState(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentView.setLifecycleOwner(lifecycleOwner);
        footerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long mDirtyCopy = 0;
        synchronized (this) {
            mDirtyCopy = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ChatMessage.UserTail viewModel = this.viewModel;
        java.lang.String viewModelText = null;
        boolean viewModelIsLastChat = false;
        Content contentValue = null;
        Body bodyValue = null;

        // Mask 12 covers bits 4 and 8. With a null model the text is null and isLastChat stays
        // false, so both included roots get false from setVisible.
        if ((mDirtyCopy & 12) != 0) {

            if (viewModel != null) {
                // read viewModel.content
                contentValue = viewModel.getContent();
                // read viewModel.isLastChat
                viewModelIsLastChat = viewModel.isLastChat();
            }
            if (contentValue != null) {
                // read viewModel.content.body
                bodyValue = contentValue.getBody();
            }

            if (bodyValue != null) {
                // read viewModel.content.body.text
                viewModelText = bodyValue.getText();
            }
        }
        if ((mDirtyCopy & 12) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelText);
            // Both rows follow the same isLastChat value, so they always appear or disappear
            // together.
            ViewExtKt.setVisible(this.contentView.getRoot(), viewModelIsLastChat);
            ViewExtKt.setVisible(this.footerView.getRoot(), viewModelIsLastChat);
        }
        // Only a full invalidation resets the start margin, and it passes null as the flag.
        if ((mDirtyCopy & 8) != 0) {
            TextViewExtensionsKt.setStartMarginByFlag(this.titleText, null);
        }
        // The children run last, after their roots' visibility has been set in this pass.
        executeBindingsOn(contentView);
        executeBindingsOn(footerView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending bindings makes this binding report pending too.
        if (contentView.hasPendingBindings()) {
            return true;
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ChatMessage.UserTail viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 passes mask 12. For example, a new tail with isLastChat true makes both rows
            // visible on the next pass.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 59) {
            setViewModel((ChatMessage.UserTail) variable);
        } else {
            return false;
        }
        return true;
    }
}
