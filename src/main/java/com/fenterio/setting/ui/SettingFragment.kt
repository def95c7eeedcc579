/*
 * Builds the settings screen by binding the activity-shared SettingViewModel, showing a version
 * label and turning each row tap into a SettingRowAction. setAction maps that action to a pushed
 * fragment, a web page, a sign-in launch or a sign-out coroutine. When the view model's session
 * flow reports LoggedOut, observes() tears down the session, the analytics id and background work,
 * then closes the activity. The profile is synced when the view is created, after sign-in returns
 * and when the display language changes. The content block's visibility follows hasEmail() on
 * creation, on logout and on every resume.
 */
package com.fenterio.setting.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import com.fenterio.common.component.BaseFragment
import com.fenterio.R
import com.google.firebase.analytics.FirebaseAnalytics
import config.ENVIRONMENT
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ChatbotStateBinding as SettingBinding
import app.event_bus.Login
import app.event_bus.LoginEventBus
import app.event_bus.RefreshEventBus
import app.extension.bindViewModel
import app.extension.collectOnStart
import app.extension.finishActivity
import app.extension.setDebouncedClickListener
import app.extension.showNotice
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import session.SessionHolder
import setting.SettingViewModel
import app.extension.replaceFragment
import app.region.LanguageCode
import app.signing.SigningType
import app.ui.callbacks.ViewActionHandler
import app.webpage.ToastMessage2
import com.fenterio.delete_account.ui.DeleteAccountFragment
import com.fenterio.setting.block_list.CharacterBlockListFragment
import com.fenterio.setting.feedback.ui.FeedbackFragment
import com.fenterio.setting.notification.ui.NotificationSettingFragment
import com.fenterio.setting.servicecenter.ui.ServiceCenterFragment
import com.fenterio.signing.SigningContract
import setting.SignOutCoroutine
import webview2.WebViewContract
import app.chatbot.flow.asEventFlow

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment<SettingBinding>() {

    /**
     * Hilt fills both buses by field injection when the fragment attaches; refreshEventBus is both
     * emitted to on logout and listened to for language changes.
     */
    @Inject lateinit var refreshEventBus: RefreshEventBus

    @Inject lateinit var loginEventBus: LoginEventBus

    override val layoutId: Int = R.layout.fragment_setting

    /**
     * Koin's sharedViewModel returns the activity-scoped instance, so every fragment of the same
     * activity that asks for it shares one SettingViewModel.
     */
    override val viewModel: SettingViewModel by sharedViewModel()

    override fun SettingBinding.onBindingCreated() {
        val viewModel = this@SettingFragment.viewModel
        val binding = this
        binding.setViewModel(this@SettingFragment.viewModel)
        bindViewModel(this@SettingFragment.viewModel)

        // Read the installed version name; falls back to null when unavailable
        val version = context?.let {
            // Any failure in the lookup, including a null package manager reaching !!, is caught
            // and yields null; a null context also gives null.
            try {
                it.packageManager?.getPackageInfo(it.packageName, 0)!!.versionName
            } catch (e: Exception) {
                null
            }
        }
        // The label is "v" plus the version name, with appEnv appended unless it equals "live".
        // ignoreCase is false, so an appEnv of "LIVE" still gets the suffix, as in "v<version>
        // LIVE".
        viewModel.emailState.value = if (ENVIRONMENT.appEnv.equals("live", false)) "v$version"
        else "v$version ${ENVIRONMENT.appEnv}"
        binding.contentSetting.setVisible(viewModel.hasEmail())
        init(binding)
        viewModel.syncMyProfile()
        // Collection is tied to the view's lifecycle owner rather than the fragment's.
        observes(viewLifecycleOwner)
    }

    private fun init(binding: SettingBinding) {
        binding.contentSetting.run {
            textNotification.setDebouncedClickListener {
                viewModel.setAction(NotificationAction.ClickNotify)
            }

            textBlockList.setDebouncedClickListener {
                viewModel.setAction(SettingAction.ClickBlockList)
            }

            textFaq.setDebouncedClickListener {
                viewModel.setAction(SettingAction.ClickHelpCenter)
            }

            textTermsOfService.setDebouncedClickListener {
                viewModel.setAction(LegalAction.ClickTermsOfService)
            }

            textPrivacyPolicy.setDebouncedClickListener {
                viewModel.setAction(LegalAction.ClickPrivacyPolicy)
            }

            textOpenSourceLicense.setDebouncedClickListener {
                viewModel.setAction(LegalAction.ClickOpenSourceLicenses)
            }

            textSignIn.setDebouncedClickListener {
                viewModel.setAction(ProfileAction.ClickSignIn)
            }

            textSignOut.setDebouncedClickListener {
                viewModel.setAction(ProfileAction.ClickSignOut)
            }

            textFeedbacks.setDebouncedClickListener {
                viewModel.setAction(SettingAction.ClickFeedback)
            }

            deleteAccount.setDebouncedClickListener {
                viewModel.setAction(ProfileAction.ClickDeleteAccount)
            }
        }
    }

    /** The web pages (terms, privacy) open in the app's web view, as the sign-in screen opens them. */
    private val webLauncher = registerForActivityResult(WebViewContract(0)) { }

    /**
     * The sign-in result is ignored: whatever the outcome, the profile is synced again once the
     * sign-in screen returns.
     */
    private val signingLauncher = registerForActivityResult(SigningContract()) { viewModel.syncMyProfile() }

    /**
     * A row tap (the screen navigates where the tap is made): the rows open the screens and
     * pages this tree holds for them; sign-out goes through the view model, whose LoggedOut state
     * observes() handles.
     */
    private fun SettingViewModel.setAction(action: SettingRowAction) {
        // Worked out on every action, though only the two policy pages use it; a display language
        // that LanguageCode.from can't match falls back to "ko".
        val language = LanguageCode.from(getUserState().displayLanguageFlow.value)?.code ?: "ko"
        when (action) {
            // Pushed screens replace this one on the back stack, so back returns to the settings
            // list.
            NotificationAction.ClickNotify -> replaceFragment(NotificationSettingFragment(), addToBackStack = true)
            SettingAction.ClickBlockList -> replaceFragment(CharacterBlockListFragment(), addToBackStack = true)
            SettingAction.ClickHelpCenter -> replaceFragment(ServiceCenterFragment(), addToBackStack = true)
            SettingAction.ClickFeedback -> replaceFragment(FeedbackFragment(), addToBackStack = true)
            // Both policy pages share one URL and differ only in the fragment that picks the
            // section; the path carries the language code.
            LegalAction.ClickTermsOfService ->
                webLauncher.launch(ToastMessage2("https://www.sample-app.example/$language/policy#terms", true, null))
            LegalAction.ClickPrivacyPolicy ->
                webLauncher.launch(ToastMessage2("https://www.sample-app.example/$language/policy#privacy", true, null))
            LegalAction.ClickOpenSourceLicenses -> ViewActionHandler(this@SettingFragment, 8)(null)
            ProfileAction.ClickSignIn -> signingLauncher.launch(SigningContract.SigningInput(SigningType.SignIn))
            // Launched in viewModelScope, so the sign-out call is not cancelled when this
            // fragment's view is destroyed.
            ProfileAction.ClickSignOut -> viewModelScope.launch { SignOutCoroutine(this@setAction)() }
            ProfileAction.ClickDeleteAccount -> replaceFragment(DeleteAccountFragment(), addToBackStack = true)
        }
    }

    private fun observes(owner: LifecycleOwner) {

        with(viewModel) {
            sessionStore.asEventFlow()
                .collectOnStart(owner) { sessionStatus ->
                    when (sessionStatus) {
                        // Only LoggedOut is handled. The main tab, the analytics user id and this
                        // screen's content are cleared before disconnecting, and finishActivity
                        // comes last, after every step that needs the fragment's context.
                        SettingViewModel.UiState.LoggedOut -> {
                            refreshEventBus.emitEvent(RefreshEventBus.RefreshEvent.MainTabClear)

                            FirebaseAnalytics.getInstance(requireContext()).setUserId(null)
                            binding.contentSetting.setVisible(hasEmail())

                            // instance may be null; disconnect is called only when a holder exists
                            // and reports connected.
                            if (SessionHolder.instance?.isConnected == true) {
                                SessionHolder.instance?.disconnect()
                            }

                            // The context is taken before the launch, so the coroutine, which can
                            // run after the activity finishes, never calls requireContext on a
                            // detached fragment.
                            val context = requireContext()
                            viewModelScope.launch {
                                WorkManager.getInstance(context).cancelAllWork()
                            }
                            loginEventBus.emitEvent(Login(false))
                            showNotice(-1)
                            finishActivity(false)
                        }
                    }
                }

            // filterIsInstance drops every other refresh event; each LanguageSelectionChanged
            // triggers a fresh profile sync.
            refreshEventBus.eventFlow
                .filterIsInstance<RefreshEventBus.RefreshEvent.LanguageSelectionChanged>()
                .collectOnStart(owner) {
                    syncMyProfile()
                }

        }
    }

    override fun onResume() {
        super.onResume()

        // Checked again on each resume, which covers returning from pushed screens or sign-in,
        // where hasEmail() may have changed.
        binding.contentSetting.setVisible(viewModel.hasEmail())
    }
}
