/*
 * Holds a chat title edit view's send and cancel buttons, its message input, a nested bottom-bar
 * binding, and a view-model slot that a concrete subclass fills through setViewModel. The
 * constructor only stores the views it is given.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.fenterio.chatbot.my_persona_chats.ChatBotEditTitleViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class PersonaChatInputBinding extends ViewDataBinding {
    public final MaterialButton sendButton;
    public final AppCompatEditText messageInput;
    public final MaterialButton cancelButton;
    public final CensorshipThemeBinding bottomBar;
    public ChatBotEditTitleViewModel viewModel;

    public abstract void setViewModel(ChatBotEditTitleViewModel viewModel);

    public PersonaChatInputBinding(androidx.databinding.DataBindingComponent component, android.view.View root, MaterialButton sendButton, AppCompatEditText messageInput, MaterialButton cancelButton, CensorshipThemeBinding bottomBar) {
        // Reserves 4 local observable slots for the subclass's registrations.
        super(component, root, 4);
        this.sendButton = sendButton;
        this.messageInput = messageInput;
        this.cancelButton = cancelButton;
        this.bottomBar = bottomBar;
    }
}
