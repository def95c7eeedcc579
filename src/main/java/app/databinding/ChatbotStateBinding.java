package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import setting.SettingViewModel;

/**
 * Abstract binding around one RatingBindingBase include with a SettingViewModel. It reserves one local
 * observed field.
 */
public abstract class ChatbotStateBinding extends ViewDataBinding {
   public final RatingBindingBase contentSetting;
   public SettingViewModel viewModel;

   public ChatbotStateBinding(androidx.databinding.DataBindingComponent var1, View var2, RatingBindingBase var3) {
      super(var1, var2, 1);
      this.contentSetting = var3;
   }

   public abstract void setViewModel(SettingViewModel var1);
}
