/*
 * Decides, once the view exists, whether to report an immediate failure, open the sign-in screen
 * or show a blocking dialog. When the sign-in screen opens, a SignInFragment is added to the
 * activity's fragment manager with a back-stack entry and a vertical slide. Its result goes to
 * onResult. On success, onResult hands updateFcmToken a callback that posts the result to
 * EventBus. On failure, it reports through resultCallback. resultCallback must be assigned before
 * onViewCreated runs, or the early failure report is lost.
 */
package com.fenterio.check_sign_in.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.bundle.emptyBundle
import callback.ResultCallback
import app.checksignin.CheckSignInViewModel
import com.fenterio.R
import com.fenterio.common.component.BaseViewModel
import com.fenterio.signing.sign_in.ui.SignInFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PlaceholderBinding
import app.event.EventBus
import app.event_bus.RefreshEventBus
import app.extension.TransitionAnimation
import app.extension.createDialog
import app.extension.dismiss
import app.extension.isTrue
import javax.inject.Inject
import app.extension.addFragment
import app.signin.ProfileState
import app.signin.SignInResult
import app.signin.SignInSource

@AndroidEntryPoint
class CheckSignInFragment :
    Hilt_CheckSignInFragment<PlaceholderBinding>() {

    @Inject
    lateinit var refreshEventBus: RefreshEventBus
    private val viewModel: CheckSignInViewModel by viewModels()
    var resultCallback: ResultCallback? = null
    override fun getLayoutResId(): Int {
        return R.layout.empty
    }

    override fun getViewModel2(): BaseViewModel {
        return viewModel
    }

    /**
     * A failure is reported as a new unsuccessful SignInResult that keeps only the day from the
     * incoming result. A success never reaches resultCallback from here.
     */
    private fun onResult(isSuccess: Boolean, signInResult: SignInResult) {
        if (isSuccess) {
            viewModel.updateFcmToken { EventBus.post(signInResult) }
        } else {
            resultCallback?.onResult(false, SignInResult(false, signInResult.day))
        }
    }

    fun showSignInScreen(isGoPasswordSignIn: Boolean) {
        // The state carries the CheckSignIn source and the password flag, and is stored in the
        // arguments under ProfileState's qualified class name.
        val profileState = ProfileState(SignInSource.CheckSignIn, isGoPasswordSignIn)
        val fragment: Fragment = SignInFragment().also {
            // Copy the existing arguments before adding the profile state
            val extras = Bundle(it.arguments ?: emptyBundle())
            // The public_key value read from remoteConfig is stored under the same key name.
            extras.putString("public_key", remoteConfig.getString("public_key"))
            it.arguments = extras.apply { putSerializable(ProfileState::class.qualifiedName, profileState) }
            it.resultListener = SignInFragment.OnResultListener { isSuccess, signInResult, _ ->
                onResult(isSuccess, signInResult)
            }
        }
        // Nothing is shown when the fragment is detached from an activity.
        activity?.supportFragmentManager?.addFragment(
            fragment = fragment,
            addToBackStack = true,
            animation = TransitionAnimation.slide_vertical
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Branch order matters: an existing email wins over both flags. The password flag defaults
        // to false, but showDialog defaults to true, so arguments that lack it lead to the dialog.
        // The plain sign-in screen needs showDialog explicitly false.
        when {
            viewModel.hasEmail() -> {
                resultCallback?.onResult(false, SignInResult(false))
                dismiss()
            }

            arguments?.getBoolean("goPasswordSignIn", false).isTrue() -> {
                showSignInScreen(true)
            }

            arguments?.getBoolean("showDialog", true).isTrue() -> {
                // Closing the dialog dismisses this fragment, and the dialog can be closed neither
                // by an outside touch nor by cancelling.
                val dialog = createDialog { dismiss() }
                dialog?.setCanceledOnTouchOutside(false)
                dialog?.setCancelable(false)
            }

            else -> showSignInScreen(false)
        }
    }
}
