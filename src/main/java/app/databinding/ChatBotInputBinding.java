/*
 * Abstract binding for a chat input bar with a text field and send, microphone and cancel buttons.
 * The generated subclass implements setViewModel for the view model held in mViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.chatbot.ChatBotViewModel;

public abstract class ChatBotInputBinding extends ViewDataBinding {
  public final AppCompatImageView sendButton;

  public final AppCompatEditText messageInput;

  public final AppCompatImageView micButton;

  public final AppCompatImageView cancelButton;

  public ChatBotViewModel mViewModel;

  public ChatBotInputBinding(DataBindingComponent bindingComponent, View root,
      AppCompatImageView sendButton, AppCompatEditText messageInput,
      AppCompatImageView micButton, AppCompatImageView cancelButton) {
    // Reserves two local observable field slots for the subclass.
    super(bindingComponent, root, 2);
    this.sendButton = sendButton;
    this.messageInput = messageInput;
    this.micButton = micButton;
    this.cancelButton = cancelButton;
  }

  public abstract void setViewModel(ChatBotViewModel viewModel);
}
