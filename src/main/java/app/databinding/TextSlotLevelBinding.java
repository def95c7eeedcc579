/*
 * Holds the views of the user-novel chat row and the message that a subclass binds to them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.message.ChatMessage;

/**
 * Same shape as TextSlotBinding, but bound to a ChatMessage.UserNovel instead of a
 * narrative message.
 */
public abstract class TextSlotLevelBinding extends ViewDataBinding {
   public static final int NONE;
   public ChatMessage.UserNovel message;
   public final AppCompatTextView textView;
   public final ImageRowBinding2 header;
   public final CardItemBinding4 footer;

   static {
      NONE = 0;
   }

   public TextSlotLevelBinding(DataBindingComponent component, View view, AppCompatTextView textView, ImageRowBinding2 header, CardItemBinding4 footer) {
      // Reserves two local field slots, as the narrative variant does.
      super(component, view, 2);
      this.textView = textView;
      this.header = header;
      this.footer = footer;
   }

   public abstract void setMessage(ChatMessage.UserNovel message);

    public static TextSlotLevelBinding bind(android.view.View view) {
        // Checks the view against view_chat_bot_user_novel rather than the narrative layout, using
        // the default component; the cast throws ClassCastException for any other binding type.
        return (TextSlotLevelBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.fenterio.R.layout.view_chat_bot_user_novel);
    }

}
