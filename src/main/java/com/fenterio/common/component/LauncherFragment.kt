/*
 * Registers activity-result launchers in field initializers, as registerForActivityResult requires
 * them to be registered before the fragment is created. It turns their results into LauncherAction
 * values on a shared flow. Subclasses read results and launch through these fields, and
 * launchOptions supplies fade animations.
 */
package com.fenterio.common.component

import android.net.Uri
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.profile.ProfileIntentContract
import app.report2.ReportContract
import app.item.ReportResult
import setting.SettingActivityContract
import app.title3.TitleActivityContract
import app.topup.RequiredTopupContract
import webview2.WebViewContract

abstract class LauncherFragment : PhotoPickerFragment() {

    /**
     * With replay 0, collectors get only actions sent while they are subscribed, and with no
     * subscriber an action is dropped. The single extra buffer slot lets tryEmit succeed from a
     * callback; when that slot is full, tryEmit returns false and the action is lost.
     */
    val mutableResults = MutableSharedFlow<LauncherAction>(replay = 0, extraBufferCapacity = 1)
    val results: SharedFlow<LauncherAction> = mutableResults.asSharedFlow()

    /**
     * The result of this launcher is ignored.
     */
    val captureLauncher = registerForActivityResult(WebViewContract(0)) { }

    val titleLauncher = registerForActivityResult(TitleActivityContract(0)) { extras ->
        extras?.let { mutableResults.tryEmit(LauncherAction.BundleExtras(it)) }
    }

    /**
     * Only a true result emits; false and null are ignored.
     */
    val topupLauncher = registerForActivityResult(RequiredTopupContract(1)) { exited ->
        if (exited == true) mutableResults.tryEmit(LauncherAction.ExitTopup)
    }

    val settingLauncher = registerForActivityResult(SettingActivityContract(1)) { loggedOut ->
        if (loggedOut == true) mutableResults.tryEmit(LauncherAction.Logout)
    }

    /**
     * A null result emits nothing.
     */
    val profileLauncher = registerForActivityResult(ProfileIntentContract(0)) { result ->
        val bundle = result ?: return@registerForActivityResult
        mutableResults.tryEmit(LauncherAction.BundleExtras(bundle))
    }

    val reportLauncher = registerForActivityResult(ReportContract()) { callback ->
        val reportResult = callback ?: return@registerForActivityResult
        mutableResults.tryEmit(LauncherAction.Report(reportResult))
    }

    /**
     * Lazy because requireContext needs the fragment to be attached; it is created on first use
     * and then reused.
     */
    val launchOptions: ActivityOptionsCompat by lazy {
        ActivityOptionsCompat.makeCustomAnimation(requireContext(), android.R.anim.fade_in, android.R.anim.fade_out)
    }

    sealed interface LauncherAction {
        data class DeepLink(val uri: Uri) : LauncherAction
        data class BundleExtras(val bundle: Bundle) : LauncherAction
        data class Report(val reportResult: ReportResult) : LauncherAction
        data object Logout : LauncherAction
        data object ExitTopup : LauncherAction
    }
}
