/*
 * MainActivity routes a launch to either the tab navigation or the signing flow, and
 * signingLauncher's result leads on to showNavigation. Each start or new intent goes to
 * HandleIntentCoroutine. onResume asks Airbridge for a deep link in the current intent and passes
 * it to fragments as a "deepLink" fragment result. Session expiry, reported through a shared flow,
 * relaunches the splash signing flow at any point in the activity's life.
 */
package com.fenterio.main.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.main.handlers.HandleIntentCoroutine
import app.main.handlers.InjectedActivity
import app.chatbot.model2.ChatBotInputModel
import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.AirbridgeCallback
import com.fenterio.signing.SigningContract
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import app.extension.classNameOf
import app.extension.fetchIdToken
import app.extension.isTrue
import app.extension.putUriCompat
import app.extension.replaceFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.AppLogger
import app.main.MainViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.events.SessionEventManager
import app.signing.SigningType

class MainActivity : InjectedActivity() {

    /**
     * Read only from lifecycle callbacks and lifecycleScope coroutines, which run on the main
     * thread, so the lazy needs no locking.
     */
    val viewModel: MainViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<MainViewModel>()
    }

    /**
     * Registered as a property initializer, so registration happens before the activity reaches
     * STARTED, as the Activity Result API requires.
     */
    internal val signingLauncher = registerForActivityResult(
        SigningContract(),
    ) { result ->
        // SigningActivity closes with a SigningOutput (the tutorial's pick) or with none (splash or
        // sign-in done); both go on to the tabs unless the output says otherwise.
        if (result?.isGoNavigation != false) {
            showNavigation(fanQuizInputModel = result?.chatBotInputModel, isOfferWelcomeProduct = result?.isOfferWelcomeProduct)
        }
    }

    fun showNavigation(
        fanQuizInputModel: ChatBotInputModel? = null,
        isOfferWelcomeProduct: Boolean?,
    ) {
        // The welcome-product flag goes in arguments, which survive recreation; mainActivity is a
        // plain property set only here.
        val navigationFragment = NavigationFragment().apply {
            arguments = bundleOf(
                "KEY_IS_OFFER_WELCOME_PRODUCT" to isOfferWelcomeProduct,
            )
            this.mainActivity = this@MainActivity
        }
        replaceFragment(navigationFragment, navigationFragment.classNameOf())

        // Navigation 완료 후 fanQuizInputModel 처리
        fanQuizInputModel?.let {
            // The tutorial's chatbot input is marked as a tutorial and stored under the key
            // "ChatBotInputModel". The FragmentManager holds the "goChatBot" result until a
            // started listener for that key takes it, so the fragment just added can still receive
            // it.
            val bundleResult = it.copy(isTutorial = true)
            val resultBundle = bundleOf().apply {
                putSerializable(ChatBotInputModel::class.simpleName, bundleResult)
            }
            supportFragmentManager.setFragmentResult("goChatBot", resultBundle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated (a rotation), the activity keeps its restored fragments and gets the result of a sign-in
        // it launched before; its start intent was handled already.
        if (savedInstanceState == null) {
            // isTrue treats a null intent as false, so a missing intent leads to the splash
            // signing flow.
            if( intent?.hasExtra("goNavigation").isTrue() ) {
                showNavigation(fanQuizInputModel = null, isOfferWelcomeProduct = null)
            } else {
                val signingInput: SigningContract.SigningInput = SigningContract.SigningInput(SigningType.Splash)
                signingLauncher.launch(signingInput)
            }

            val startIntent = intent
            lifecycleScope.launch {
                startIntent.handle()
            }
        }

        // 🔹 세션 만료 처리
        SessionEventManager.sessionExpiredFlow
            .onEach {
                val signingInput: SigningContract.SigningInput = SigningContract.SigningInput(SigningType.Splash)
                signingLauncher.launch(signingInput)
            }
            .launchIn(lifecycleScope)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Kept as the activity's intent, so onResume resolves this intent's deep link.
        setIntent(intent)
        // The cached ID token is used, without forcing a refresh. Sign-in is launched only when
        // there is no token and the stored email is empty. If the email is null, isEmpty gives
        // null, isTrue gives false, and nothing is launched.
        lifecycleScope.launch {
            val user = Firebase.auth.currentUser
            val token = user?.let { fetchIdToken(it, false) }
            if (token.isNullOrEmpty()) {
                if (viewModel.getUserState().email?.isEmpty().isTrue()) {
                    val signingInput: SigningContract.SigningInput = SigningContract.SigningInput(SigningType.Splash)
                    signingLauncher.launch(signingInput)
                }
            }
        }
        // A separate coroutine, so intent handling doesn't wait for the token fetch.
        lifecycleScope.launch {
            intent.handle()
        }
    }

    override fun onResume() {
        super.onResume()

        // Queried on every resume with whatever intent the activity currently holds; a failure is
        // only logged.
        Airbridge.getDeeplink(
            intent,
            object : AirbridgeCallback<Uri> {
                override fun onSuccess(uri: Uri) {
                    viewModel.deepLinkState.value = false
                    handleDeepLink(stripScheme(uri))
                }
                override fun onFailure(throwable: Throwable) {
                    AppLogger.error("e:: $throwable")
                }

                override fun onComplete() {
                    /* no-op */
                }
            },
        )
    }

    internal fun handleDeepLink(deepLink: Uri) {
        viewModel.needLogin()
        supportFragmentManager.setFragmentResult(
            "deepLink",
            bundleOf().apply { putUriCompat("deepLink", deepLink) },
        )
    }

    internal fun stripScheme(deeplink: Uri): Uri {
        val key = "belvivia://"
        var deepLinkString = deeplink.toString()
        val startIndex = deepLinkString.indexOf(key)
        if (startIndex >= 0) {
            val endIndex: Int = startIndex + key.length
            deepLinkString = deepLinkString.replaceRange(startIndex, endIndex, "")
        }
        return Uri.parse(deepLinkString)
    }

    /** The launch or new intent's extras (home, a deep link, a push): app.main.handlers.HandleIntentCoroutine. */
    private fun Intent?.handle() = HandleIntentCoroutine(this, this@MainActivity)()

    companion object {
        const val defaultIndex: Int = 0
    }
}
