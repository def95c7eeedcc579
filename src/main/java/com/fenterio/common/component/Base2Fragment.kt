/*
 * Base fragment for data-binding screens. onCreateView inflates the layout from getLayoutResId,
 * keeps the binding and paints its root with the theme background. onViewCreated then runs the
 * subclass hook onBindingCreated and starts observeState on the view lifecycle. observeState sends
 * view model base events to EventHandlerCoroutine and turns remote-config keys into UpdateKey
 * values in a state flow; that flow's collector shows a non-cancelable forced-update dialog once
 * for each new minimum version. Loading dialogs live in the per-instance dialog field and the
 * update dialog in the companion's sharedDialog; onDestroyView dismisses both and nulls the
 * binding.
 */
package com.fenterio.common.component

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LifecycleOwner
import app.bundle.emptyBundle
import app.bundle2.KeyboardVisibilityListener
import app.bundle2.StoreType
import app.censorship.CensorshipComponent
import app.chatbot.flow.CancelDialogConfigurer
import app.chatbot.flow.ConfirmDialogConfigurer
import app.chatbot.flow.ShowAlertCallback
import app.chatbot.flow.SnackBarType
import app.chatbot.flow.ClearDialogRefListener
import app.chatbot.flow.DialogClickListener
import android.net.Uri
import app.di2.UserState
import app.extension.collectOnStart
import app.extension.createDialog
import app.extension.hideKeyboard
import app.dialog.ScreenActionHandler
import app.extension.isTrue
import app.extension.logLanguageInfo
import app.extension.observeViewModel
import app.extension.showFragment
import org.koin.android.ext.android.getKoinScope
import app.remoteconfig.RemoteConfigStore
import app.signin.SignInResultHandler
import app.util.ExceptionUtils
import com.fenterio.check_sign_in.ui.CheckSignInFragment
import com.fenterio.R
import com.fenterio.common.model.Environment
import com.google.android.material.color.MaterialColors
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull

abstract class Base2Fragment<VB : ViewDataBinding> : LauncherFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView, so the !! reads in onViewCreated and
     * releaseRootViews require a live view.
     */
    var binding: VB? = null

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    private val vmLazy: Lazy<UserState> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<UserState>()
    }
    val appSettings: UserState
        get() = vmLazy.value

    private val remoteConfigLazy: Lazy<FirebaseRemoteConfig> = lazy { Firebase.remoteConfig }
    val remoteConfig: FirebaseRemoteConfig
        get() = remoteConfigLazy.value

    var dialog: AlertDialog? = null

    abstract fun getLayoutResId(): Int

    abstract fun getViewModel2(): BaseViewModel

    /**
     * Masking screenLayout keeps only the size bucket, and >= LARGE also accepts XLARGE;
     * requireContext throws when the fragment is detached.
     */
    val isTablet: Boolean
        get() = (requireContext().resources.configuration.screenLayout and
                Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    // 강제 업데이트 안내를 띄운 최소 버전 코드
    private var minVersionCode: Long = -1L

    /**
     * Holds the latest forced-update requirement; it is null until a key for the current store
     * arrives and is reset to null in onDestroy.
     */
    private val updateKeyState = MutableStateFlow<RemoteConfigStore.UpdateKey?>(null)
    val updateKeyFlow: StateFlow<RemoteConfigStore.UpdateKey?> = updateKeyState.asStateFlow()

    private val environment = Environment.DEVELOPMENT

    fun setResultListener(listener: (Bundle) -> Unit) {
        // Results are keyed by the concrete subclass name, so a sender must use the receiving
        // fragment's javaClass.name as the request key.
        setFragmentResultListener(javaClass.name) { _, bundle ->
            listener(bundle)
        }
    }

    open fun showLoading(show: Boolean = false) {
        // A new dialog is created only when none is stored or the stored one is hidden; while one
        // is showing, repeated calls do nothing.
        if (dialog == null || dialog?.isShowing == false)
            dialog = createDialog(ConfirmDialogConfigurer(show, this, null))
    }

    fun showLoadingDialog(show: Boolean = false, callback: (() -> Unit)? = null) {
        // Same guard as showLoading, but the cancel configurer also receives the optional
        // callback.
        if (dialog == null || dialog?.isShowing == false)
            dialog = createDialog(CancelDialogConfigurer(show, this, callback))
    }

    fun replaceFragment(
        toFragment: Fragment,
        addToBackStack: Boolean = true,
        addSharedElement: Boolean = false,
        tag: String? = null
    ) {
        val supportFragmentManager = activity?.supportFragmentManager
        // Both steps are skipped when the fragment has no context or activity, since the calls go
        // through ?.
        context?.hideKeyboard()
        supportFragmentManager?.showFragment(
            R.id.container,
            toFragment,
            addToBackStack,
            addSharedElement,
            allowStateLoss = false,
            tag = tag
        )
    }

    fun ActivityResultLauncher<Unit>.launchIntent() {
        launch(Unit, null)
    }

    fun showSignInDialog(showDialog: Boolean, goPasswordSignIn: Boolean = false, onResult: ((Any) -> Unit)? = null) {
        // The Any? result is forced non-null with !! before it reaches onResult, so a null result
        // throws; with no onResult, null is passed instead of a function.
        val callback = ShowAlertCallback(this, onResult?.let { f -> object : functions.UnaryFunction<Any?, Unit> { override fun invoke(p1: Any?) = f(p1!!) } })
        val checkSignInFragment = CheckSignInFragment().apply {
            // Starts from any arguments the new fragment already has, or an empty bundle, and then
            // adds the two flags.
            arguments = Bundle(arguments ?: emptyBundle()).apply {
                putBoolean("showDialog", showDialog)
                putBoolean("goPasswordSignIn", goPasswordSignIn)
            }
        }
        checkSignInFragment.resultCallback = SignInResultHandler(callback, this)

        activity?.supportFragmentManager?.showFragment(fragment = checkSignInFragment)
    }

    open fun observeState(owner: LifecycleOwner) {
        observeViewModel(owner, getViewModel2())
        // Each base event from the view model is passed to handleEvent inside a collector tied to
        // owner.
        getViewModel2().baseEventFlow.collectOnStart(owner) { event ->
            handleEvent(event)
        }

        // Only the key matching the current store type is read: Play Store uses one key and
        // OneStore the other, and every other key or store is ignored.
        RemoteConfigStore.keys.collectOnStart(owner) { keys ->
            keys.forEach { key ->
                if (ExceptionUtils.currentStoreType() == StoreType.PlayStore
                    && key == "aos_force_update_min_version_code") {
                    val codeValue = remoteConfig.getLong("aos_force_update_min_version_code")
                    updateKeyState.value = RemoteConfigStore.UpdateKey.UpdateAndroid(codeValue)
                } else if (ExceptionUtils.currentStoreType() == StoreType.OneStore
                    && key == "aos_onestore_force_update_min_version_code") {
                    val oneStoreVersionCode = remoteConfig.getLong("aos_onestore_force_update_min_version_code").let {
                        // getLong returns 0 for an unset key; here 0 becomes 1, so with version
                        // 563 the check 563 < 1 fails and no dialog appears.
                        if (it == 0L) 1L else it
                    }
                    updateKeyState.value = RemoteConfigStore.UpdateKey.UpdateOneStore(oneStoreVersionCode)
                }
            }
        }

        // filterNotNull skips the initial null and the reset in onDestroy, so only real
        // requirements reach the check.
        updateKeyFlow.filterNotNull().collectOnStart(owner) {
            when (it) {
                is RemoteConfigStore.UpdateKey.UpdateAndroid -> {
                    // 현재 앱 버전 코드
                    val version = 563L
                    // The dialog is shown when the app is below the minimum and the minimum
                    // differs from the last one shown. Starting from -1, a minimum of 570 shows it
                    // once, a repeated 570 is ignored, and a later 580 shows it again.
                    if (version < it.minVersionCode && it.minVersionCode != minVersionCode) {
                        minVersionCode = it.minVersionCode
                        showForceUpdateDialog()
                    }
                }
                is RemoteConfigStore.UpdateKey.UpdateOneStore -> {
                    // 현재 앱 버전 코드
                    val version = 563L
                    // Same rule for OneStore, sharing the same minVersionCode record.
                    if (version < it.minVersionCode && it.minVersionCode != minVersionCode) {
                        minVersionCode = it.minVersionCode
                        showForceUpdateDialog()
                    }
                }
            }
        }
    }

    /**
     * The unchecked cast lets one handler serve any binding type; the suspend call runs inside the
     * event collector's coroutine.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun handleEvent(event: BaseViewModel.Event) =
        EventHandlerCoroutine(this as Base2Fragment<ViewDataBinding>, event).runReport()

    /**
     * Empty default; bindCensorshipView calls it with the field id, the detected flag and the
     * words of each check.
     */
    open fun onCensorshipResult(text: String?, isCensored: Boolean, words: List<String>) {
    }

    private var globalLayoutListener: KeyboardVisibilityListener? = null
    /**
     * The callback receives heightDiff before isVisible, and b gets them in the opposite order. A
     * hidden keyboard first sends ClearFocus to the view model. Any stored listener is removed
     * from its own window's observer before the new one replaces it.
     */
    fun observeKeyboardVisibility(b: (isVisible: Boolean, heightDiff: Int) -> Unit) {
        val window = requireActivity().window
        val listener = KeyboardVisibilityListener(window) { heightDiff, isVisible ->
            if (!isVisible) {
                getViewModel2().sendEvent(BaseViewModel.Event.ClearFocus)
            }
            b(isVisible, heightDiff)
        }

        globalLayoutListener?.let {
            it.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        globalLayoutListener = listener
    }

    /**
     * Check results go to onCensorshipResult, and detected words go to a ScreenActionHandler built
     * for this fragment.
     */
    fun CensorshipComponent.bindCensorshipView() {
        setOnCensorshipCheckListener {
            onCensorshipResult(it.fieldId, it.detected, it.words)
        }
        setOnCensorshipDetectedListener { words ->
            ScreenActionHandler(this@Base2Fragment, 16)(words)
        }
    }

    /**
     * Runs in onViewCreated with the binding as receiver, before observeState starts.
     */
    open fun VB.onBindingCreated() {}

    fun showCensoredWords(words: List<String>) {
        // At most five words are quoted and joined by ", ", and " ..." is added when more exist;
        // seven words a to g give "a", "b", "c", "d", "e" ... and an empty list gives an empty
        // string.
        val message = words.take(5)
            .joinToString(", ") { "\"$it\"" }
            .let { list -> "$list${if (words.size > 5) " ..." else ""}" }
        getViewModel2().sendEvent(
            BaseViewModel.Event.ShowSnackBar(
                getString(R.string.curse_words_dropped, message),
                type = SnackBarType.COMMON
            )
        )
    }

    open fun getOverlayView(): View? = null

    private fun showForceUpdateDialog() {
        // Returns when detached, because requireContext below would throw.
        if (!isAdded) return

        // The remote-config URL is preferred; if it is blank, the store type builds one from the
        // package name.
        val updateUrl = RemoteConfigStore.getStoreUrl().ifBlank {
            ExceptionUtils.currentStoreType().getStoreUrl(
                requireContext().packageName
            )
        }.toUri()

        // sharedDialog lives in the companion, so a dialog still showing from any fragment blocks
        // a new one; a hidden dialog that is still referenced is dropped.
        sharedDialog?.let {
            if (it.isShowing) {
                return
            }
            sharedDialog = null
        }
        // With both flags off, neither back nor an outside tap closes it, leaving the update
        // button as the way out.
        sharedDialog = createDialog(ForceUpdateDialogConfigurer(this, updateUrl))?.apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
        }
    }

    /**
     * Needs a live binding; walks the root's tree and calls checkCensorship on each
     * CensorshipComponent found.
     */
    fun releaseRootViews() {
        binding!!.root.let {
            if (it is ViewGroup) {
                releaseViewTree(it)
            }
        }
    }

    /**
     * Final, so subclasses supply only the layout id and react in onBindingCreated.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val b = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutResId(), container, false, null)
        // Data-bound observables stop with the view rather than with the fragment.
        b.lifecycleOwner = viewLifecycleOwner
        binding = b as VB
        // Screens are added over one another (showFragment): each root covers the one below with the theme's background.
        b.root.setBackgroundColor(MaterialColors.getColor(b.root, android.R.attr.colorBackground))
        return b.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null is ignored by filterNotNull, so clearing the key shows nothing.
        updateKeyState.value = null
        globalLayoutListener?.let {
            it.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        globalLayoutListener = null
    }

    override fun onDestroyView() {
        // The loading dialog is dismissed and dropped, while sharedDialog is only dismissed;
        // showForceUpdateDialog later drops the stale reference.
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
            dialog = null
        }

        if (sharedDialog?.isShowing.isTrue()) {
            sharedDialog?.dismiss()
        }
        globalLayoutListener?.let {
            it.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        globalLayoutListener?.let {
            it.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        globalLayoutListener = null

        // Cleared before super so later code cannot reach views of a destroyed hierarchy through
        // binding.
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        context?.hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records the screen class, the device language and the current user id in Crashlytics for
        // this screen.
        Firebase.crashlytics.logLanguageInfo(
            javaClass.simpleName,
            Locale.getDefault().language,
            getViewModel2().currentUserId
        )

        binding!!.onBindingCreated()

        (binding!!.root as? ViewGroup)?.apply {
            // A clickable root consumes taps on its empty areas, so they do not reach the screen
            // added below it.
            isClickable = true
            isFocusable = true
        }
        // Uses viewLifecycleOwner so the collectors stop when the view is destroyed, not the
        // fragment.
        observeState(viewLifecycleOwner)
    }

    fun interface KeyboardCallback {
        fun onKeyboardVisibilityChanged(heightDiff: Int, isVisible: Boolean)
    }

    companion object {
        // 전역으로 관리되는 Dialog
        var sharedDialog: AlertDialog? = null

        /**
         * Depth-first walk. A child that is a CensorshipComponent is checked and not descended
         * into, because the when takes only the first matching branch.
         */
        fun releaseViewTree(group: ViewGroup) {
            for (i in 0 until group.childCount) {
                when (val child = group.getChildAt(i)) {
                    null -> throw IndexOutOfBoundsException()
                    is CensorshipComponent -> {
                        child.checkCensorship()
                    }
                    is ViewGroup -> {
                        releaseViewTree(child)
                    }
                }
            }
        }
    }

}

/**
 * The forced-update notice: its one button opens [updateUri], and dismissing it clears the shared
 * dialog reference so a later minimum version can show it again.
 */
private class ForceUpdateDialogConfigurer(
    private val fragment: Base2Fragment<*>,
    private val updateUri: Uri,
) : (AlertDialog.Builder) -> Unit {
    override fun invoke(builder: AlertDialog.Builder) {
        builder.setTitle(R.string.force_update_title)
        builder.setMessage(R.string.force_update_message)
        builder.setPositiveButton(R.string.update, DialogClickListener(0, updateUri, fragment))
        builder.setOnDismissListener(ClearDialogRefListener())
    }
}
