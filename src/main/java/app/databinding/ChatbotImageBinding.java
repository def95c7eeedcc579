/*
 * Gives typed access to a text view and an included CensorshipEditTextBinding for a layout backed
 * by a BaseInfoViewModel. CreateChatbotDetailBinding observes one of these under its local id 3.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.chatbot.BaseInfoViewModel;

public abstract class ChatbotImageBinding extends ViewDataBinding {
   public final AppCompatTextView textView;
   public final CensorshipEditTextBinding loadingView;
   public BaseInfoViewModel state;

   public ChatbotImageBinding(androidx.databinding.DataBindingComponent var1, View var2, AppCompatTextView var3, CensorshipEditTextBinding var4) {
      // Four local observed fields are reserved for the subclass.
      super(var1, var2, 4);
      this.textView = var3;
      this.loadingView = var4;
   }

   public abstract void setViewModel(BaseInfoViewModel var1);
}
