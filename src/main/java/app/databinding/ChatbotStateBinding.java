package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import setting.SettingViewModel;

/**
 * Abstract binding around one CampaignInfo view with a SettingViewModel. It reserves one local
 * observed field.
 */
public abstract class ChatbotStateBinding extends ViewDataBinding {
   public final CampaignInfo handler;
   public SettingViewModel viewModel;

   public ChatbotStateBinding(androidx.databinding.DataBindingComponent var1, View var2, CampaignInfo var3) {
      super(var1, var2, 1);
      this.handler = var3;
   }

   public abstract void setViewModel(SettingViewModel var1);
}
