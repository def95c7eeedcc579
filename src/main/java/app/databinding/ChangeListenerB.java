package app.databinding;

import androidx.databinding.f_2;

import changepassword.ChangePasswordViewModel;

/**
 * Copies secondInput's text into the view model's confirmPassword. It does nothing while the view
 * model or that field is null.
 */
public final class ChangeListenerB implements f_2 {
   public final CreateChatbotFormBinding binding;

   public ChangeListenerB(CreateChatbotFormBinding binding) {
      this.binding = binding;
   }

   @Override
   public final void a() {
      String text = X0.d_2.a(this.binding.secondInput);
      ChangePasswordViewModel viewModel = this.binding.mViewModel;
      if (viewModel != null) {
         Je.o0_2 confirmPassword = viewModel.confirmPassword;
         if (confirmPassword != null) {
            confirmPassword.setValue(text);
         }
      }
   }
}
