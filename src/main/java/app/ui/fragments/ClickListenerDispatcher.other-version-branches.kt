// Branch of ClickListenerDispatcher's kind switch for another version's screen: no file of this tree builds
// ClickListenerDispatcher with kind 0 (its builders pass 2: TagItemHelper), and it is the only live reference to
// EmailVerificationFragment. Moved verbatim out of ClickListenerDispatcher.kt.
package app.ui.fragments

import app.databinding.EditTextFormBinding
import com.fenterio.setting.email.ui.EmailVerificationFragment

            0 -> {
                val fragment = target as EmailVerificationFragment
                val binding = holder as EditTextFormBinding

                // Clearing both the view model and the field keeps them in step.
                fragment.viewModel.emailInputState.value = ""
                binding.input.setText("")
            }
