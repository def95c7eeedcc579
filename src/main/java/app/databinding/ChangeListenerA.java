package app.databinding;

import androidx.databinding.f_2;

import changepassword.ChangePasswordViewModel;

/**
 * Copies firstInput's text into the view model's supportInput. It does nothing while the view
 * model or that field is null.
 */
public final class ChangeListenerA implements f_2 {
   public final CreateChatbotFormBinding binding;

   public ChangeListenerA(CreateChatbotFormBinding binding) {
      this.binding = binding;
   }

   @Override
   public final void a() {
      String text = X0.d_2.a(this.binding.firstInput);
      ChangePasswordViewModel viewModel = this.binding.mViewModel;
      if (viewModel != null) {
         Je.o0_2 supportInput = viewModel.supportInput;
         if (supportInput != null) {
            supportInput.setValue(text);
         }
      }
   }
}
