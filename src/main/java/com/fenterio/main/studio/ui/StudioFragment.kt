package com.fenterio.main.studio.ui

import com.fenterio.R
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import com.fenterio.common.component.BaseViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import app.databinding.ScrollSummaryBinding
import app.extension.ScreenName
import app.extension.logScreenView
import app.extension.setDebouncedClickListener
import chatbot.tutorial.factory.ChatBotTutorialSavedStateViewModel

class StudioFragment : Hilt_StudioFragment<ScrollSummaryBinding>() {

    override fun getLayoutResId(): Int = R.layout.scroll_summary

    private val viewModel by viewModels<ChatBotTutorialSavedStateViewModel>()
    override fun getViewModel2(): BaseViewModel { return viewModel }

    override fun observeState(viewLifecycleOwner: LifecycleOwner) {
        super.observeState(viewLifecycleOwner)
        setResultListener { inputModel ->
        }
    }

    override fun bindListeners(binding: ScrollSummaryBinding) {
        with(binding) {
            needLoginButton.setDebouncedClickListener {
            }

            // Each create action is wrapped in withLoginCheck so it runs only through the login
            // gate.
            createCharacter.setDebouncedClickListener(null) {
                withLoginCheck {
                }
            }

            createUniverse.setDebouncedClickListener(null) {
                withLoginCheck {
                }
            }

            createScene.setDebouncedClickListener(null) {
                withLoginCheck {
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on each resume, so returning to this screen counts as a new screen view.
        FirebaseAnalytics.getInstance(requireContext()).logScreenView(
            ScreenName.plus,
            StudioFragment::class.simpleName
        )

        // Re-read on every resume so the binding reflects a sign-in finished while this screen was
        // in the background.
        binding.hasEmail = viewModel.hasEmail()

    }
}
