package app.databinding;

import androidx.databinding.f_2;

import changepassword.ChangePasswordViewModel;

/**
 * Copies thirdInput's text into the view model's newPassword. It does nothing while the view model
 * or that field is null.
 */
public final class ChangeListenerC implements f_2 {
   public final CreateChatbotFormBinding binding;

   public ChangeListenerC(CreateChatbotFormBinding binding) {
      this.binding = binding;
   }

   @Override
   public final void a() {
      String text = X0.d_2.a(this.binding.thirdInput);
      ChangePasswordViewModel viewModel = this.binding.mViewModel;
      if (viewModel != null) {
         Je.o0_2 newPassword = viewModel.newPassword;
         if (newPassword != null) {
            newPassword.setValue(text);
         }
      }
   }
}
