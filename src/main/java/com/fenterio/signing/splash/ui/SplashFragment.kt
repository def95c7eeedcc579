/*
 * Runs the startup screen. It collects SplashViewModel state and turns each SplashState into an
 * action: finishing the host activity, showing errors, starting a public session, opening sign-in,
 * or signing in with a custom token through FirebaseAuth. Several branches call back into the view
 * model, whose result comes back as a new state, so one launch walks through several states. On
 * view creation it also fetches remote config and passes completion to DelegatingListener. Back
 * presses are swallowed, so the screen only leaves through these states.
 */
package com.fenterio.signing.splash.ui

import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import com.fenterio.R
import com.fenterio.signing.SigningActivity
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.databinding.FrameBindingBase
import di.createDependencies
import app.extension.createDialog
import app.extension.setNegativeButton
import app.extension.setPositiveButton
import app.extension.finishWithResult
import app.extension.handleBackPress
import app.extension.navigateBack
import app.extension.repeatOnStarted
import app.extension.showBlockingError
import java.net.UnknownHostException
import di.DeviceFingerprint
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import splash2.SplashFingerprintCoroutine
import app.callbacks4.DelegatingListener
import com.google.android.gms.tasks.OnCompleteListener

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner

import splash.SplashViewModel
import splash.SplashViewModel.SplashState
import splash.SplashViewModel.SplashState.ErrorState
import splash.SplashViewModel.SplashState.Idle
import splash.SplashViewModel.SplashState.PublicSession
import splash.SplashViewModel.SplashState.SignInError
import splash.SplashViewModel.SplashState.SignInFailure
import splash.SplashViewModel.SplashState.SignedIn
import splash.SplashViewModel.SplashState.TokenAbsent
import splash.SplashViewModel.SplashState.TokenPresent

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<FrameBindingBase>() {

    override fun getLayoutResId(): Int = R.layout.fragment_splash

    /**
     * Set by the host activity. While it is null, Idle and TokenPresent do nothing.
     */
    internal var signingActivity: SigningActivity? = null

    /**
     * FirebaseAuth is fetched on first use; the auth delegate below reads this same lazy.
     */
    val authLazy = lazy {
        FirebaseAuth.getInstance()
    }
    private val auth: FirebaseAuth by authLazy

    override fun observeState(lifecycleOwner: LifecycleOwner) {
        super.observeState(lifecycleOwner)
        lifecycleOwner.repeatOnStarted {
            viewModel.state.collect {
                handleState(it)
            }
        }
    }

    val viewModel by viewModels<SplashViewModel>()

    override fun getViewModel2() = viewModel

    /**
     * Called for each collected state and, once, recursively from the SignInError branch.
     */
    fun handleState(state: SplashState) {
        when (state) {
            is Idle -> {
                signingActivity?.apply {
                    // The analytics user id is set before the activity finishes, so it comes from
                    // the current userState.
                    FirebaseAnalytics.getInstance(this)
                        .setUserId(viewModel.userState.userId)
                    finishWithResult(Activity.RESULT_OK, false) {
                        finish()
                    }
                    finish()
                }
            }

            is ErrorState -> state.detail?.let { showBlockingError(it, restart = true) }

            is SignInError -> {
                val error = state.throwable
                // For a ServerError the errorCode is checked first; only codes other than
                // NOT_YET_FENTERIO_USER fall through to the statusCode check.
                if (error is ServerError) {
                    when (error.errorCode) {
                        ErrorCode.NOT_YET_FENTERIO_USER -> {
                            // Handled in place instead of through the view model, so the
                            // fingerprint path below runs within this same call.
                            handleState(PublicSession)
                        }

                        // A 500 falls back to a public session; any other status shows a dialog
                        else -> if ((error).statusCode == 500) {
                            viewModel.startPublicSession()
                        } else {
                            // Only this dialog is kept in the dialog field.
                            dialog = createDialog {
                                setPositiveButton {
                                    navigateBack()
                                }
                            }
                        }
                    }
                } else if (error is UnknownHostException || error is FirebaseNetworkException) {
                    // Network failures offer a retry. The positive button repeats customToken with
                    // the same signInType, and the negative button goes back.
                    createDialog {
                        setNegativeButton {
                            navigateBack()
                        }
                        setPositiveButton {
                            viewModel.customToken(auth, state.signInType)
                        }
                    }
                } else {
                    // Any other throwable gets a single button that goes back.
                    createDialog {
                        setPositiveButton {
                            navigateBack()
                        }
                    }
                }
            }

            PublicSession -> {
                // Without a context the public session is never launched. With one, it starts only
                // from the callback: the device fingerprint is registered (SplashFingerprintCoroutine),
                // which leads on to sign-in.
                context?.let {
                    // The cast throws ClassCastException if the context is not a
                    // FragmentContextWrapper.
                    DeviceFingerprint.submit(
                        createDependencies((it as FragmentContextWrapper))
                    ) { encoded ->
                        lifecycleScope.launch { SplashFingerprintCoroutine(this@SplashFragment, encoded as String)() }
                    }
                }
            }

            is TokenAbsent -> {
                // No stored token means starting a public session.
                viewModel.startPublicSession()
            }

            TokenPresent -> {
                // A stored token hands control to the sign-in screen.
                signingActivity?.showSignInFragment()
            }

            is SignedIn -> {
                // The custom token is exchanged through auth; the outcome returns as a later
                // state.
                viewModel.signInWithToken(
                    state.progress,
                    auth,
                    state.customToken,
                    state.signInType
                )
            }

            is SignInFailure -> {
                // A failed sign-in also falls back to a public session.
                viewModel.startPublicSession()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // An empty handler consumes back presses so the user cannot leave the splash screen.
        handleBackPress { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // runCatching swallows exceptions thrown while starting the fetch, and the empty failure
        // listener ignores failed fetches, so startup continues either way.
        runCatching {
            remoteConfig.fetchAndActivate()
                // The version check and what follows it: app.callbacks4.DelegatingListener.onComplete.
                .addOnCompleteListener(DelegatingListener(this) as OnCompleteListener<Boolean>)
                .addOnFailureListener { }
        }
        // binding!! throws if the view binding is not set. The background is chosen by isTablet.
        binding!!.container.setBackgroundResource(
            if (isTablet) R.drawable.content_aspect_ratio_tablet
            else R.drawable.content_aspect_ratio_phone
        )
    }
}
