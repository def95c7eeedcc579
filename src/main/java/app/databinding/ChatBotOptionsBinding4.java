/*
 * Abstract base that ChatBotBinding2 extends: it holds a title text view and the options and
 * reroll include bindings, and declares setOptionsState for the NarrativeNovelMarkdown message
 * stored in mOptionsState.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingUtil;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.chat.message.ChatMessage;

public abstract class ChatBotOptionsBinding4 extends ViewDataBinding {
    public static final int sDefaultFlag = 0;
    public final ImageRowBinding2 optionsLayout;
    public ChatMessage.NarrativeNovelMarkdown mOptionsState;
    public final CardItemBinding4 rerollLayout;
    public final AppCompatTextView titleView;

    public ChatBotOptionsBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatTextView titleView, ImageRowBinding2 optionsLayout, CardItemBinding4 rerollLayout) {
        // Two local field slots, which the subclass's onFieldChange uses to tell the reroll
        // include (slot 0) from the options include (slot 1).
        super(bindingComponent, view, 2);
        this.titleView = titleView;
        this.optionsLayout = optionsLayout;
        this.rerollLayout = rerollLayout;
    }

    /**
     * Implementations store the message, mark it dirty and request a rebind, as ChatBotBinding2
     * does.
     */
    public abstract void setOptionsState(ChatMessage.NarrativeNovelMarkdown narrativeNovelMarkdownMessage);

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static ChatBotOptionsBinding4 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
