/*
 * Abstract binding base for a chat input area. It holds the container, the edit text, the
 * character-limit text and the send button, plus a ReportViewModel that subclasses store through
 * setViewModel. The 3 passed to the superclass is the number of local fields it can observe.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.report2.ReportViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ChatInputBinding extends ViewDataBinding {

    public final AppCompatEditText chatInput;
    public final MaterialButton chatInputSend;
    public final FrameLayout chatInputSectionContainer;
    public final AppCompatTextView charLimitText;
    /**
     * Null until a subclass's setViewModel stores a model. getViewModel returns the field as it
     * is.
     */
    public ReportViewModel mViewModel;
    public ReportViewModel getViewModel() { return mViewModel; }

    public ChatInputBinding(DataBindingComponent _bindingComponent, View root
        , FrameLayout chatInputSectionContainer
    , AppCompatEditText chatInput
    , AppCompatTextView charLimitText
    , MaterialButton chatInputSend
    ) {
        super(_bindingComponent, root, 3);
        this.chatInputSectionContainer = chatInputSectionContainer;
        this.chatInput = chatInput;
        this.charLimitText = charLimitText;
        this.chatInputSend = chatInputSend;
    }

    public abstract void setViewModel(ReportViewModel ViewModel);
}
