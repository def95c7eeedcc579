/*
 * Declares a narrative chat message row: one text view between an included header binding and an
 * included footer binding, with setMessage left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.message.ChatMessage;

public abstract class TextSlotBinding extends ViewDataBinding {
   public static final int NONE;
   public ChatMessage.Narrative message;
   public final AppCompatTextView textView;
   public final ImageRowBinding2 header;
   public final CardItemBinding4 footer;

   static {
      NONE = 0;
   }

   public TextSlotBinding(DataBindingComponent component, View view, AppCompatTextView textView, ImageRowBinding2 header, CardItemBinding4 footer) {
      // Two local field slots are reserved for a subclass to observe.
      super(component, view, 2);
      this.textView = textView;
      this.header = header;
      this.footer = footer;
   }

   public abstract void setMessage(ChatMessage.Narrative message);

    public static TextSlotBinding bind(android.view.View view) {
        // Binds an already-inflated view against view_chat_bot_narrative with the default
        // component; the cast throws ClassCastException if another binding type comes back.
        return (TextSlotBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.fenterio.R.layout.view_chat_bot_narrative);
    }

}
