package com.fenterio.setting.registerPassword.ui

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.fenterio.common.StatusBarStateFragment
import com.fenterio.R
import app.databinding.TextEditBinding
import app.chatbot.flow.asEventFlow
import app.extension.collectOnStart
import app.extension.handleBackPress
import app.extension.observeViewModel
import app.extension.setDebouncedClickListener
import app.extension.showBlockingError
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.registerPassword.RegisterPasswordViewModel
import androidx.lifecycle.viewModelScope
import app.registerPassword.SubmitAction
import app.ui.callbacks.SwitchSupplier
import kotlinx.coroutines.launch

class RegisterPasswordFragment : StatusBarStateFragment<TextEditBinding>() {

  override val layoutId: Int = R.layout.fragment_register_password
  override val viewModel: RegisterPasswordViewModel by viewModel()

  override fun bindViewModel(viewLifecycleOwner: LifecycleOwner) {
    observeViewModel(viewLifecycleOwner, viewModel)
    // Server errors are shown as blocking errors for this fragment.
    viewModel.events.asEventFlow().collectOnStart(viewLifecycleOwner) { event ->
      when (event) {
          is RegisterPasswordViewModel.UiEvent.ServerErrorEvent -> {
                showBlockingError(event.event, true)
            }
      }
    }

    // When a child fragment posts a result under this key, this screen is popped off the back stack it was added to (no
    // nav host holds it); the listener is bound to the view lifecycle.
    childFragmentManager.setFragmentResultListener("change_password_request", this.viewLifecycleOwner) { _, _ ->
        parentFragmentManager.popBackStack()
    }

  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
      // 백버튼 눌림 처리
      handleBackPress {
          parentFragmentManager.popBackStack()
      }
  }

  override fun TextEditBinding.onBindingCreated() {
    // Lets LiveData bound in the layout follow the view lifecycle.
    lifecycleOwner = viewLifecycleOwner
    viewModel = this@RegisterPasswordFragment.viewModel
    // Debounced so quick repeated taps do not send the password change twice.
    submitButton.setDebouncedClickListener {
        // On success SwitchSupplier kind 9 shows the success dialog, whose result pops this screen.
        val viewModel = this@RegisterPasswordFragment.viewModel
        viewModel.viewModelScope.launch { SubmitAction(viewModel, SwitchSupplier(this@RegisterPasswordFragment, 9))() }
    }
    firstIcon.setDebouncedClickListener {
        this@RegisterPasswordFragment.viewModel.clearNewPassword()
    }
    secondIcon.setDebouncedClickListener {
        this@RegisterPasswordFragment.viewModel.clearConfirmPassword()
    }
  }

  companion object {
    const val defaultCode = 0
  }
}
