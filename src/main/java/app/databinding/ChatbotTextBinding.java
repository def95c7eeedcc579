/*
 * Gives typed access to three text views and declares four display variables (title, subtitle,
 * hint, visibility) whose abstract setters a subclass implements. The 0 passed to the parent
 * reserves no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ChatbotTextBinding extends ViewDataBinding {
   public final AppCompatTextView labelView;
   public final AppCompatTextView actionView;
   public final AppCompatTextView valueView;
   public Boolean visible;
   public String hintText;
   public String titleText;
   public String subtitleText;

   public ChatbotTextBinding(androidx.databinding.DataBindingComponent var1, View var2, AppCompatTextView var3, AppCompatTextView var4, AppCompatTextView var5) {
      super(var1, var2, 0);
      this.labelView = var3;
      // The constructor order is label, value, action, which differs from the field order, so the
      // value view must be passed fourth.
      this.valueView = var4;
      this.actionView = var5;
   }

   public abstract void setTitleText(String var1);

   public abstract void setSubtitleText(String var1);

   public abstract void setVisible(Boolean var1);

   public abstract void setHint(String var1);
}
