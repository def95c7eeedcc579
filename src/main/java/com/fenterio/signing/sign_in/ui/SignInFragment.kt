/*
 * Runs the sign-in screen: email and password, Google through Credential Manager, and Kakao, and
 * turns the SignInViewModel's state, event and effect streams into view-model calls, screens and
 * dialogs. onBindingCreated wires the buttons and builds the bold and clickable texts, and
 * observeState subscribes to the region, uiEvents and effects streams. handleSideEffect is the
 * single dispatcher for events and may call itself with a rewrapped event, so one event can pass
 * through several cases before a view-model call. The Google path is fetchCredential, then
 * handleCredentialResult, then a ShowMessage event that hands the ID token to the view model.
 * encryptSsaid needs the "public_key" argument, and its result goes to the server after a sign-up,
 * at the Landed04 event and to the nickname screen.
 */
package com.fenterio.signing.sign_in.ui

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.databinding.BlurPanelBinding
import app.extension.*
import app.checksignin.AuthProvider
import app.webpage.ToastMessage2
import app.signin.coroutines.ServerErrorLambda
import com.fenterio.domain.ServerError
import com.fenterio.common.component.Base2Fragment
import com.fenterio.R
import com.fenterio.signing.terms.SigningNicknameFragment
import com.fenterio.title.ui.TitleActivity
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.AndroidEntryPoint
import ui.dialog.DialogActions
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import app.region.FeatureFlags
import app.region.LanguageCode
import app.main.MainViewModel
import nickname.SigningNicknameArgs
import model.CreatedUserInfo
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.signin.SignInResult
import app.signin.SignInSource
import app.signin.SignInViewModel
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

@AndroidEntryPoint
class SignInFragment :
    Hilt_SignInFragment<BlurPanelBinding>() {

    /**
     * Lazy, so FirebaseAuth is fetched only when an OpenProfile event starts a session or a
     * sign-in is cancelled.
     */
    val firebaseAuthLazy = lazy { FirebaseAuth.getInstance() }

    /**
     * Lazy because requireContext() throws before the fragment is attached; the one manager is
     * reused for getCredential and for clearCredentialState after a Google sign-in.
     */
    val credentialManagerLazy = lazy { CredentialManager.create(requireContext()) }

    /**
     * Built once on the first Google tap; with the authorized-accounts filter off, the picker
     * offers every Google account on the device, not only those used before.
     */
    val credentialRequestLazy = lazy {
        GetCredentialRequest.Builder()
            .addCredentialOption(
                GetGoogleIdOption.Builder()
                    .setFilterByAuthorizedAccounts(false)
                    .setServerClientId("YOUR_SERVER_CLIENT_ID")
                    .build()
            )
            .build()
    }

    /**
     * A fun interface, so a host can pass a lambda; every call in this class passes false as
     * isExistUser, and Landed04 is the only caller that can report a new user.
     */
    fun interface OnResultListener {
        fun onSignInResult(
            newUser: Boolean,
            result: SignInResult,
            isExistUser: Boolean
        )
    }

    lateinit var snackbar: Snackbar

    /**
     * A null listener means results from Landed04 and finishApplicationAndEmitUserInfo go nowhere,
     * since both calls use ?.
     */
    var resultListener: OnResultListener? = null

    /**
     * Koin's sharedViewModel scopes MainViewModel to the activity, so clearing its Firebase user
     * at Landed04 is seen by other screens of that activity.
     */
    val authViewModelLazy = sharedViewModel<MainViewModel>()

    private val layoutId = R.layout.fragment_sign_in
    /**
     * Scoped to this fragment by viewModels(); getViewModel2 gives the base class this same
     * instance.
     */
    val viewModel: SignInViewModel by viewModels()
    override fun getViewModel2() = viewModel

    val resultAction: () -> Unit = {
        showPasswordFragment()
    }

    /* ------------------------- Fragment Lifecycle ------------------------- */
    override fun getLayoutResId(): Int {
        return layoutId
    }

    // Credential Manager 로 구글 계정 조회
    suspend fun fetchCredential() {
        // Every failure, including the user dismissing the account picker, is printed and its
        // message is shown as a toast. Coroutine cancellation is passed on.
        try {
            val result: GetCredentialResponse = credentialManagerLazy.value.getCredential(
                requireContext(), credentialRequestLazy.value
            )
            handleCredentialResult(result)
        } catch (e: CancellationException) {
            // Rethrown so the broad Exception catch below does not swallow cancellation when
            // lifecycleScope ends with the fragment.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            // An exception without a message is only printed; nothing is shown to the user.
            e.message?.let { message ->
                showToast(message)
            }
        }
    }

    /**
     * dialog3 keeps the last Google failure dialog so onDestroyView can close it; dialogState
     * keeps the registration-limit dialog.
     */
    var dialog3: AlertDialog? = null
    var dialogState: AlertDialog? = null

    // The analytics environment tag of the sign-up event; no build variant in this tree sets one.
    val analyticsEnvironment: String? = null

    override fun BlurPanelBinding.onBindingCreated() {
        setViewModel(this@SignInFragment.viewModel)
        this@SignInFragment.bindViewModel(viewModel)
        rootLayout.setBackgroundRes(isTablet)

        /* ------------------------- UI 이벤트 / 기능 ------------------------- */

        if (viewModel.isLoggedIn.value == true) {
            // 로그인 상태이면 비밀번호 입력 화면
            showPasswordFragment()
        }
        // 이메일 / 비밀번호 입력
        subtitleText.setDebouncedClickListener {
            showPasswordFragment()
        }
        // 구글 계정
        googleSignIn.root.setDebouncedClickListener {
            // Launched in lifecycleScope because getCredential suspends; destroying the fragment
            // cancels the pending request.
            lifecycleScope.launch {
                fetchCredential()
            }
        }
        // 카카오 계정
        kakaoSignIn.root.setDebouncedClickListener {
            // Kakao login runs in the view model and needs the context; its outcome comes back
            // through the event streams, not here.
            viewModel.loginWithKakao(requireContext())
        }

        // 텍스트
        googleSignIn.run {
            // Bolds the first "Google" in the localized label; if a translation lacks the word,
            // the label stays plain (see makeBoldText).
            textView.text =
                makeBoldText(resourceId = R.string.btn_sign_google, boldStr = "Google")
        }
        kakaoSignIn.run {
            message.text =
                makeBoldText(resourceId = R.string.btn_sign_kakao, boldStr = "Kakao")
        }

        // 지역
        regionLayout.setDebouncedClickListener {
            openRegionSetting()
        }

        // from returns null for an unknown saved language, and the terms links then use "ko".
        val language: String? = LanguageCode.from(appSettings.displayLanguageState.value)?.code

        // 서비스 이용약관, 개인정보처리방침
        val languageStr = language ?: "ko"
        // Pieces are appended in order, leading text, service link, privacy link, and each link
        // span covers exactly the text appended with it.
        val termsLayout = SpannableStringBuilder().apply {
            append(getString(R.string.the_term_of_service))

            val service = getString(R.string.the_service_valid)
            // The span is attached against regionText, the same view that gets this text at the
            // end of the method.
            makeClickableSpanWithLink(service, regionText) {
                openTermsOfService(languageStr)
            }

            val privacyText = getString(R.string.policy_personal)
            makeClickableSpanWithLink(privacyText, regionText) {
                openPrivacyPolicy(languageStr)
            }
        }

        // Copied into an immutable SpannedString, so later edits to the builder would not reach
        // the view.
        regionText.text = SpannedString(termsLayout)
        blurView.setBlurTarget(rootLayout)
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)

        // binding!! throws if the region stream emits while no view exists; the Kakao button shows
        // only for the Korean region.
        viewModel.regionState.collectOnStart(owner) { region ->
            binding!!.kakaoSignIn.root.visibility =
                if (region == LanguageCode.KOREAN) View.VISIBLE else View.GONE
        }

        // UI 이벤트
        viewModel.uiEvents.collectOnStart(owner) { uiEvent ->
            handleSideEffect(uiEvent)
        }

        // Each sign-up outcome maps to one step: look up the user, register and continue signing
        // in, or show one of two dialogs.
        viewModel.effects.collectOnStart(owner) { effect ->
            when (effect) {
                is SignInViewModel.SignUpResult.SuccessResult -> {
                    // A finished sign-up looks up the user id by encrypted SSAID; if encryption
                    // fails, the empty string is sent.
                    viewModel.getUserIdBySsaid(encryptSsaid())
                }

                is SignInViewModel.SignUpResult.RegisterRequest -> {
                    // The sign-up event is logged only when a Firebase uid is present; a null
                    // provider logs an empty provider code.
                    effect.uid?.let { id ->
                        FirebaseAnalytics.getInstance(requireContext()).logEvent(
                            FirebaseAnalytics.Event.SIGN_UP
                        ) {
                            param("user_id", effect.user_id)
                            param("firebase_user_id", id)
                            param("provider_code", effect.provider?.name.orEmpty())
                            if (analyticsEnvironment != null) {
                                param("environment", "production")
                            }
                        }
                    }

                    // Google registrations continue with a custom-token login in AUTO state; Kakao
                    // ones start a session through an OpenProfile built from the ID token; any
                    // other provider stops here.
                    when (effect.provider) {
                        AuthProvider.GOOGLE -> {
                            viewModel.customTokenLogin(state = AuthProvider.AUTO)
                        }

                        AuthProvider.KAKAO -> {
                            handleSideEffect(
                                SignInViewModel.SignInEvent.OpenProfile(
                                    AuthProvider.AUTO, null, effect.idToken
                                )
                            )
                        }

                        else -> {}
                    }
                }

                SignInViewModel.SignUpResult.AlreadyExistWriterName -> {
                    createDialog(DialogActions.DefaultDialog)
                }

                SignInViewModel.SignUpResult.RegistrationLimitReached -> {
                    // KickDialog gets handleSideEffect so the dialog's actions are dispatched like
                    // any other sign-in event.
                    dialogState = createDialog(DialogActions.KickDialog(::handleSideEffect))
                }
            }
        }

        // The nickname screen's created user is registered (RegisterRequest), which signs it in.
        setFragmentResultListener(KEY_SUCCESS_CREATE_USER) { _, bundle ->
            val info = bundle.getSerializable("KEY_CREATED_USER_INFO") as? CreatedUserInfo ?: return@setFragmentResultListener
            // A missing or wrongly typed bundle entry ends the listener silently; a null
            // isOfferWelcomeProduct counts as false.
            viewModel.registerUser(info.id, info.isOfferWelcomeProduct == true, info.authProvider, null)
        }
    }

    // SSAID 를 전달받은 공개키로 RSA 암호화 (실패 시 빈 문자열)
    fun encryptSsaid(): String {
        // Precondition: the fragment must be created with a "public_key" string argument, or this
        // throws NullPointerException.
        val key = requireArguments().getString("public_key")!!
        // Strips literal backslash-r and backslash-n sequences, real line breaks and the PEM
        // header and footer, leaving only the Base64 body; "-----BEGIN PUBLIC
        // KEY-----\nMIIB...\n-----END PUBLIC KEY-----" becomes "MIIB...".
        val publicKeyString =
            key.replace("\\r", "").replace("\\n", "")
                .replace(System.lineSeparator().toRegex(), "")
                .replace("-----BEGIN PUBLIC KEY-----", "")
                .replace("-----END PUBLIC KEY-----", "")
        // ANDROID_ID with an "aos_" prefix; on Android 8 and later that id differs per signing
        // key, user and device.
        val ssaid = "aos_" + Settings.Secure.getString(
            requireContext().contentResolver,
            Settings.Secure.ANDROID_ID
        )
        return try {
            val keySpec = X509EncodedKeySpec(Base64.decode(publicKeyString, Base64.DEFAULT))
            val publicKey: PublicKey = KeyFactory.getInstance("RSA").generatePublic(keySpec)
            // RSA output is as long as the key modulus: a 2048-bit key gives 256 bytes, which
            // Base64.DEFAULT writes as 344 characters wrapped every 76, with a trailing newline.
            Cipher.getInstance("RSA/ECB/OAEPPadding").run {
                init(Cipher.ENCRYPT_MODE, publicKey)
                Base64.encodeToString(doFinal(ssaid.toByteArray(Charsets.UTF_8)), Base64.DEFAULT)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Called on a tap and at bind time when already logged in; each call adds a new password
     * screen instance.
     */
    fun showPasswordFragment() {
        val fragment = SignInPasswordFragment().apply {
            // fragmentRef gives the password screen a way back to this fragment instance.
            fragmentRef = PasswordSignInCallback()
        }
        // With no activity, as after detach, nothing is added.
        getActivity()?.supportFragmentManager?.let {
            it.addFragment(fragment = fragment)
        }
    }

    // What the password screen hands its token back through.
    inner class PasswordSignInCallback {
        /**
         * The getter returns the enclosing fragment itself on each read, so the password screen
         * always reaches the live instance.
         */
        val signInFragment: SignInFragment get() = this@SignInFragment
    }

    companion object {
        const val DEFAULT_CODE = 0
        /**
         * The request key the nickname screen's result must be sent under; observeState listens on
         * it.
         */
        const val KEY_SUCCESS_CREATE_USER = "KEY_SUCCESS_CREATE_USER"
    }

    /**
     * The argument is stored under the simple class name of SigningNicknameArgs, so the nickname
     * screen must read it with that same key; the SSAID is encrypted at call time.
     */
    fun openNicknameScreen(state: AuthProvider, name: String?) {
        val signingArgs = SigningNicknameArgs(state, name, encryptSsaid())
        val args = Bundle().apply {
            putSerializable(SigningNicknameArgs::class.java.simpleName, signingArgs)
        }
        replaceFragment(
            toFragment = SigningNicknameFragment().apply { arguments = args }
        )
    }

    /**
     * Events may be rewrapped and dispatched again: ShowEmailError with message m becomes
     * ShowUserProfile with PASSWORD and m, then OpenProfile with PASSWORD and m, which ends in
     * startSession.
     */
    fun handleSideEffect(effect: SignInViewModel.SignInEvent) {
        when (effect) {
            is SignInViewModel.SignInEvent.ShowMessage -> {
                // In the coroutine, clearCredentialState runs only after the googleSignInAnonymous
                // call returns, so a later Google tap starts from cleared credential state.
                lifecycleScope.launch {
                    viewModel.googleSignInAnonymous(
                        effect.message
                    )
                    credentialManagerLazy.value.clearCredentialState(
                        ClearCredentialStateRequest()
                    )
                }
            }
            is SignInViewModel.SignInEvent.SignInFailed -> {
                // The failed event's token goes to rxSubscribeKakao before any message is shown.
                viewModel.rxSubscribeKakao(effect.token)
                effect.error?.message?.let { message ->
                    showToast(message)
                }
            }

            is SignInViewModel.SignInEvent.ShowEmailError -> {
                handleSideEffect(
                    SignInViewModel.SignInEvent.ShowUserProfile(
                        AuthProvider.PASSWORD,
                        effect.message
                    )
                )
            }

            is SignInViewModel.SignInEvent.ShowUserProfile -> {
                (effect.userId).let { userId ->
                    when (effect.profile) {
                        // KAKAO and PASSWORD both open a profile session with the user id as its
                        // token; GOOGLE ignores the id and logs in by custom token.
                        AuthProvider.KAKAO -> handleSideEffect(
                            effect = SignInViewModel.SignInEvent.OpenProfile(
                                AuthProvider.KAKAO, null, userId
                            )
                        )

                        AuthProvider.GOOGLE -> viewModel.customTokenLogin(
                            state = AuthProvider.GOOGLE
                        )

                        AuthProvider.PASSWORD -> handleSideEffect(
                            effect = SignInViewModel.SignInEvent.OpenProfile(
                                AuthProvider.PASSWORD, null, userId
                            )
                        )

                        else -> {}
                    } // when
                }
            }

            is SignInViewModel.SignInEvent.OpenProfile -> {
                // The last step of every profile path: the event's profile, state and name become
                // the session's type, load state and custom token.
                viewModel.startSession(
                    signInType = effect.profile,
                    auth = firebaseAuthLazy.value,
                    loadState = effect.state,
                    customToken = effect.userName
                )
            }

            is SignInViewModel.SignInEvent.Landed04 -> {
                // The success steps run in order: metadata sync with the encrypted SSAID, the
                // analytics user id, clearing the shared Firebase user only for the CheckSignIn
                // source, then the listener, then dismiss.
                viewModel.setMetaSync(encryptSsaid())
                FirebaseAnalytics.getInstance(requireContext()).setUserId(viewModel.userState.userId)
                if (viewModel.profile.value == SignInSource.CheckSignIn) {
                    authViewModelLazy.value.setFirebaseUser(null)
                }

                // The listener runs before dismiss, while the fragment is still shown; a null
                // loading value counts as false.
                this.resultListener?.onSignInResult(
                    viewModel.isNewUser(),
                    SignInResult(viewModel.loading.value == true),
                    false
                )
                // Cleared so a later sign-in does not start with this one's loading state.
                viewModel.loadingState.value = null

                dismiss()
            }

            is SignInViewModel.SignInEvent.ServerErrorEvent -> {
                repeatOnCreated {
                    showServerError(effect.error)
                }
            }

            is SignInViewModel.SignInEvent.ShowSignUpError -> {
                // A null error shows nothing.
                effect.error?.let { showBlockingError(it, false) }
            }

            is SignInViewModel.SignInEvent.NavigateHome -> {
                // Unlike dialog3, this dialog is not kept, so onDestroyView does not close it.
                createDialog(DialogActions.GoUserDialog)
            }

            is SignInViewModel.SignInEvent.SignInSuccess -> {
                createDialog(DialogActions.SignUpDialog)
            }

            is SignInViewModel.SignInEvent.ShowUserError -> {
                // A user error opens the nickname screen as a Kakao sign-up with the event's
                // message as the suggested name.
                openNicknameScreen(AuthProvider.KAKAO, effect.message)
            }
        }
    }


    // The server's refusal of a sign-in: by its status and code (ServerErrorLambda).
    fun showServerError(error: ServerError) = ServerErrorLambda(error, this)()

    // A server-refused sign-in is given up: the Firebase session it opened ends, the screen stays for another try.
    fun cancelSignIn() = firebaseAuthLazy.value.signOut()

    // No authorization token: the host gets the failed sign-in, which closes the signing flow.
    fun finishApplicationAndEmitUserInfo() {
        // All three values are false, so the host sees an existing, failed, not-loading result.
        resultListener?.onSignInResult(false, SignInResult(false), false)
    }

    /**
     * Only a CustomCredential of the Google ID token type that parses starts a sign-in; the other
     * three outcomes, wrong type, parse failure or another credential class, all show the
     * DeleteGoogle dialog kept in dialog3.
     */
    fun handleCredentialResult(result: GetCredentialResponse) {
        when (result.credential) {
            is CustomCredential -> {
                if (result.credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    try {
                        val googleIdTokenCredential: GoogleIdTokenCredential =
                            GoogleIdTokenCredential.createFrom(result.credential.data)
                        // The ID token goes through the dispatcher as ShowMessage, which passes it
                        // to googleSignInAnonymous.
                        handleSideEffect(
                            SignInViewModel.SignInEvent.ShowMessage(
                                googleIdTokenCredential.idToken
                            )
                        )
                    } catch (e: GoogleIdTokenParsingException) {
                        dialog3 = createDialog(
                            DialogActions.DeleteGoogle
                        )
                    }
                } else {
                    dialog3 =
                        createDialog(DialogActions.DeleteGoogle)
                }
            }
            else -> {
                dialog3 = createDialog(DialogActions.DeleteGoogle)
            }
        }
    }

    /**
     * 문자열 리소스 중 boldStr 부분을 굵게 표시
     */
    fun makeBoldText(resourceId: Int, boldStr: String): SpannedString {
        // For "Continue with Google" and "Google", indexOf gives 14 and the span covers 14 to 20;
        // only the first match is bolded.
        val spannableString = SpannableStringBuilder().apply {
            append(getString(resourceId))
            val boldStartIdx = indexOf(boldStr)
            val boldEndIdx = boldStartIdx + boldStr.length
            val span = StyleSpan(Typeface.BOLD)
            // If boldStr is absent, the start is -1, setSpan throws, and the catch leaves the text
            // unstyled.
            try {
                setSpan(
                    span,
                    boldStartIdx,
                    boldEndIdx,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return SpannedString(spannableString)
    }

    // The terms page opens in the app's web view, as ActionRunner kind 1 opens it for this screen.
    fun openTermsOfService(language: String) {
        // The language is the one captured at bind time, "ko" when unknown.
        captureLauncher.launch(ToastMessage2("https://www.sample-app.example/$language/policy#terms", true, null))
    }

    // The privacy part of the same policy page, in the same web view.
    fun openPrivacyPolicy(language: String) {
        captureLauncher.launch(ToastMessage2("https://www.sample-app.example/$language/policy#privacy", true, null))
    }

    // The region row: picks one of the app's display languages (Chinese only with the Taiwan
    // switch on); the view model's region and the saved display language follow the pick.
    fun openRegionSetting() {
        // With the Taiwan flag off, Chinese is dropped and the list holds every other
        // LanguageCode.
        val regions = LanguageCode.entries.filter { it != LanguageCode.Chinese || FeatureFlags.isTaiwanEnabled() }
        createDialog {
            // If the current region is not in the list, indexOf gives -1 and no item starts
            // checked.
            setSingleChoiceItems(regions.map { it.name }.toTypedArray(), regions.indexOf(viewModel.regionState.value)) { dialog, which ->
                viewModel.regionState.value = regions[which]
                // Both the view model's region and the saved display language follow the pick; the
                // region collector then shows or hides the Kakao button.
                appSettings.displayLanguageState.value = regions[which].code
                dialog.dismiss()
            }
        }
    }

    // Appends text to the builder as a link on the given view that runs onClick.
    fun SpannableStringBuilder.makeClickableSpanWithLink(text: String, view: TextView, onClick: () -> Unit) {
        // The start is read before appending: with length 10 and "Privacy" appended, the span
        // covers 10 to 17.
        val start = length
        append(text)
        setClickableSpan(this, view, null, start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, onClick)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Window and system-bar changes apply only when hosted by TitleActivity; other hosts keep
        // their window as is.
        if (requireActivity() is TitleActivity) {
            getActivity()?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            getActivity()?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            getActivity()?.hideSystemBars()
        }

        // Back closes the whole activity rather than popping this screen.
        handleBackPress {
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        // Only the Google failure dialog is closed here, before the view goes, so it does not
        // outlive the view it belongs to.
        if (dialog3 != null && dialog3!!.isShowing) {
            dialog3?.dismiss()
        }
        super.onDestroyView()
    }
}
