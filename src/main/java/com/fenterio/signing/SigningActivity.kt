/*
 * Runs the signing flow in one activity, picking the first fragment from the SigningType in the
 * launch intent: splash, sign-in, or a straight review-status check. A successful sign-in and the
 * Tutorial type both ask SigningViewModel for this app's review status. The answer comes back as a
 * CheckIsLive event collected on resume, which either shows the chatbot tutorial or finishes.
 * Choosing a tutorial message returns a SigningOutput to the caller.
 */
package com.fenterio.signing

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleOwner
import com.fenterio.common.component.BaseActivity
import app.read.scroll.HiltBaseActivity
import app.bundle.emptyBundle
import app.chatbot.model2.ChatBotInputModel
import app.chatbot.tutorial.ChatBotTutorialInput
import com.fenterio.R
import app.extension.collectOnResume
import app.extension.finishWithResult
import app.extension.putSerializableResult
import app.extension.replaceFragment
import app.signin.ProfileState
import app.signin.SignInResult
import app.signin.SignInSource
import app.signing.SigningType
import com.fenterio.signing.sign_in.ui.SignInFragment
import com.fenterio.signing.splash.ui.SplashFragment
import com.fenterio.signing.tutorial.ui.ChatBotTutorialFragment
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig

internal class SigningActivity : HiltBaseActivity(), SignInFragment.OnResultListener,
    ChatBotTutorialFragment.MessageListener {
    private val viewModel: SigningViewModel by viewModels()

    override fun onSignInResult(
        newUser: Boolean,
        result: SignInResult,
        offerWelcomeBundle: Boolean,
    ) {
        // Stored before the review check starts, so the tutorial built from the later CheckIsLive
        // event can read the flag.
        viewModel.offerWelcomeProductState.value = offerWelcomeBundle
        if (result.success) {
            val pkgName = getString(R.string.package_name)
            // The result arrives through settingsFlow in onLifecycleOwnerReady, not here.
            viewModel.findAppReviewStatus(pkgName)
        } else {
            // A failed sign-in ends the flow at once, with no review check.
            finishWithResult(RESULT_OK, false) {

            }
            finish()
        }
    }

    override fun onMessageSelected(message: ChatBotInputModel) {
        val bundle = emptyBundle()
        val intentExtras = getIntent().extras
        // The launch extras are copied into the result, so the caller gets them back alongside the
        // SigningOutput.
        if (intentExtras != null && intentExtras.size() > 0) {
            bundle.putAll(intentExtras)
        }

        // isGoNavigation keeps its default of true, and the welcome-offer flag is always false on
        // this path.
        bundle.putSerializableResult(
            SigningContract.SigningOutput(chatBotInputModel = message, isOfferWelcomeProduct = false)
        )

        val intent = Intent()
        intent.putExtras(bundle)

        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The wallpaper background is set only below API 35. LARGE or XLARGE screens get the
        // tablet drawable; NORMAL sorts below LARGE and gets the phone one.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val screenSize = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
            val drawable =
                if (screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE) R.drawable.ic_wallpaper_tablet else R.drawable.ic_wallpaper_phone
            binding.fragmentContainer.setBackgroundResource(drawable)
        }
        // A missing extra, or one that isn't a SigningInput, gives null, and then no fragment is
        // shown.
        when ((intent.getSerializableExtra("contractInput") as? SigningContract.SigningInput)?.signingType) {
            SigningType.Splash -> {
                replaceFragment(SplashFragment().apply {
                    // The splash fragment is handed this activity, whose showSignInFragment is
                    // public.
                    signingActivity = this@SigningActivity
                }, null)
            }

            SigningType.SignIn -> {
                showSignInFragment()
            }

            SigningType.Tutorial -> {
                // The review check runs as after sign-in; observeState shows the tutorial or ends the flow.
                viewModel.findAppReviewStatus(getString(R.string.package_name))
            }

            null -> {
            }
        }
    }

    override fun onLifecycleOwnerReady(lifecycleOwner: LifecycleOwner) {
        viewModel.settingsFlow.collectOnResume(lifecycleOwner) { state ->
            when (state) {
                is SigningViewModel.State.CheckIsLive -> {
                    // The live flag and a valid current user id are both required. Any other
                    // outcome, including a failed lookup, finishes with RESULT_OK.
                    if (state.isLive && viewModel.isCurrentUserIdValid) {
                        val tutorialInput = ChatBotTutorialInput(viewModel.offerWelcomeProduct.value)
                        val fragment = ChatBotTutorialFragment().apply {
                            arguments = Bundle(arguments ?: emptyBundle()).apply {
                                putSerializable(ChatBotTutorialInput::class.qualifiedName, tutorialInput)
                            }
                            listener = this@SigningActivity
                        }
                        replaceFragment(fragment, null)
                    } else {
                        finishWithResult(RESULT_OK, false) {
                        }
                        finish()
                    }
                }
            }
        }
    }

    /**
     * The fragment's arguments carry the profile state under ProfileState's qualified name, plus
     * the public_key string from remote config.
     */
    fun showSignInFragment() {
        val profileState = ProfileState(SignInSource.Signing, false)
        val fragment = SignInFragment().apply {
            arguments = Bundle(arguments ?: emptyBundle()).apply {
                putSerializable(ProfileState::class.qualifiedName, profileState)
                putString("public_key", Firebase.remoteConfig.getString("public_key"))
            }
            resultListener = this@SigningActivity
        }
        replaceFragment(fragment, null)
    }
}
