/*
 * Copies the text of a CreateChatbotFormBinding's thirdInput into its view model's newPassword
 * flow each time the input reports a change.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;

import changepassword.ChangePasswordViewModel;

public final class ChangeListenerC implements InverseBindingListener {
   public final CreateChatbotFormBinding binding;

   public ChangeListenerC(CreateChatbotFormBinding binding) {
      this.binding = binding;
   }

   @Override
   public final void onChange() {
      String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.binding.thirdInput);
      ChangePasswordViewModel viewModel = this.binding.getViewModel();
      // With a null view model or a null flow the typed text is dropped and not kept for later.
      if (viewModel != null) {
         kotlinx.coroutines.flow.MutableStateFlow newPassword = viewModel.getNewPassword();
         if (newPassword != null) {
            newPassword.setValue(text);
         }
      }
   }

   /**
    * Returns false for every id, so no variable is accepted.
    */
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }
}
