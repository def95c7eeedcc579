/*
 * Abstract binding for a message edit screen with save and delete buttons and two included
 * edit-text bindings. The subclass implements setViewModel, and getViewModel returns whatever
 * mEditMessage holds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.fenterio.chatbot.edit_messages.ChatBotEditMessagesViewModel;

public abstract class EditMessageBinding extends ViewDataBinding {
  public final MaterialButton saveButton;

  public final CensorshipEditTextBinding saveBinding;

  public final MaterialButton deleteButton;

  public final CensorshipEditTextBinding discardBinding;

  public ChatBotEditMessagesViewModel mEditMessage;
  /**
   * Returns null until a view model has been stored in mEditMessage.
   */
  public ChatBotEditMessagesViewModel getViewModel() { return mEditMessage; }

  public EditMessageBinding(DataBindingComponent bindingComponent, View root,
      MaterialButton saveButton, CensorshipEditTextBinding saveBinding,
      MaterialButton deleteButton, CensorshipEditTextBinding discardBinding) {
    // Reserves nine local observable field slots for the subclass.
    super(bindingComponent, root, 9);
    this.saveButton = saveButton;
    this.saveBinding = saveBinding;
    this.deleteButton = deleteButton;
    this.discardBinding = discardBinding;
  }

  public abstract void setViewModel(ChatBotEditMessagesViewModel editMessage);
}
