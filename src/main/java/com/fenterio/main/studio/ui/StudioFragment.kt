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
import app.forgotpassword.ActionCallback
import app.dialog.ScreenActionHandler
import app.ui.handlers.ActionHandler
import app.ui.callbacks.ViewActionHandler
import chatbot.tutorial.factory.ChatBotTutorialSavedStateViewModel

class StudioFragment : Hilt_StudioFragment<ScrollSummaryBinding>() {

    override fun getLayoutResId(): Int = R.layout.fragment_studio

    private val viewModel by viewModels<ChatBotTutorialSavedStateViewModel>()
    override fun getViewModel2(): BaseViewModel { return viewModel }

    override fun observeState(viewLifecycleOwner: LifecycleOwner) {
        super.observeState(viewLifecycleOwner)
        setResultListener { inputModel ->
        }
    }

    // The studio's three create cards: character (title card), universe (body card), scene
    // (subtitle card); the text view is the sign-in prompt.
    override fun ScrollSummaryBinding.onBindingCreated() {
        with(this) {
            textView.setDebouncedClickListener(null, ViewActionHandler(this@StudioFragment, 15))

            // Each create action is wrapped in withLoginCheck so it runs only through the login
            // gate.
            titleView.root.setDebouncedClickListener(null) {
                withLoginCheck {
                    ScreenActionHandler(this@StudioFragment, 20)(it)
                }
            }

            bodyView.root.setDebouncedClickListener(null) {
                withLoginCheck {
                    ActionHandler(this@StudioFragment, 13)(it)
                }
            }

            subtitleView.root.setDebouncedClickListener(null) {
                withLoginCheck {
                    ActionCallback(this@StudioFragment, 20)(it)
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
        // The binding shows the cards while not loading and the sign-in prompt otherwise.
        binding?.setLoading(!viewModel.hasEmail())

    }

    // Runs [action] for a signed-in user; anyone else gets the sign-in screen first.
    private fun withLoginCheck(action: () -> Unit) {
        if (viewModel.hasEmail()) action() else showSignInDialog(true)
    }
}
