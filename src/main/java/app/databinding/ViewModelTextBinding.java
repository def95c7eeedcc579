/*
 * Declares the binding base for a persona chat message: a text view and two included bindings used
 * as buttons, with the persona as its variable. The constructor passes 2 to ViewDataBinding, which
 * reserves two observed-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.message.ChatMessage;

public abstract class ViewModelTextBinding extends ViewDataBinding {
  public static final int sDefaultFlag;

  public ChatMessage.Persona viewModel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView;
  @NonNull
  public final app.databinding.ImageRowBinding2 firstButton;
  @NonNull
  public final app.databinding.CardItemBinding4 secondButton;

  static {
    sDefaultFlag = 0;
  }

  public ViewModelTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull androidx.appcompat.widget.AppCompatTextView textView, @NonNull app.databinding.ImageRowBinding2 firstButton, @NonNull app.databinding.CardItemBinding4 secondButton) {
    super(bindingComponent, root, 2);
    this.textView = textView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }
  public abstract void setViewModel(@Nullable ChatMessage.Persona ViewModel);

    /**
     * Binds the view against the persona layout with the default component; the cast throws
     * ClassCastException if the binding built for the view is of another type.
     */
    public static ViewModelTextBinding bind(android.view.View view) {
        return (ViewModelTextBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.fenterio.R.layout.view_chat_bot_persona);
    }
}
