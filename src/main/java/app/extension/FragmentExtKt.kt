/*
 * Fragment helpers for finishing or restarting the host activity, building and showing dialogs,
 * wiring a BaseViewModel's progress and events, handling back presses, and publishing results.
 * Progress flows from bindViewModel through showProgress into the activity's fragment manager as a
 * "progress" fragment result carrying a ComponentState. Most helpers first check for a context,
 * activity, view or attached state. When that check fails, they do nothing or return null instead
 * of throwing.
 */
@file:JvmName("FragmentExtKt")

package app.extension

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.webpage.ToastMessage2
import app.bundle.emptyBundle
import app.bundle2.ServerErrorInfo
import com.fenterio.common.component.BaseDialog
import app.observer.EventObserver
import app.region.toSupportEmail
import app.result.publishResult
import app.ui.handlers.ActionHolder
import com.fenterio.App
import com.fenterio.R
import com.fenterio.blocking.BlockingNoticeDialog
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.component.ComponentState
import com.fenterio.common.component.LauncherFragment
import com.fenterio.main.ui.MainActivity
import com.fenterio.read.ui.ReadFragment
import descriptors.ProgressListenerAdapter
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Returns Unit once the activity was finished and null when the fragment has no activity. With
 * affinity set, finishAffinity also closes the activities below it in the task that share its
 * affinity.
 */
fun Fragment.finishActivity(affinity: Boolean = false): Unit? {
    var nullableUnit: Unit? = null
    if (affinity) {
        val activity = activity ?: return nullableUnit
        activity.finishAffinity()
        nullableUnit = Unit
    } else {
        val activity = activity ?: return nullableUnit
        activity.finish()
        nullableUnit = Unit
    }
    return nullableUnit
}

/**
 * Runs the caller's builder block on a themed builder and shows the dialog. It then restyles the
 * message view to 14sp in the secondary foreground color. If the dialog has no message view,
 * nothing is restyled. Returns null without a context.
 */
fun Fragment.createDialog(builder: AlertDialog.Builder.() -> Any?): AlertDialog? {
    val context = context
    var nullableDialog: AlertDialog? = null
    if (context != null) {
        val dialogBuilder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        dialogBuilder.builder()
        nullableDialog = dialogBuilder.show()
        nullableDialog.findViewById<TextView>(android.R.id.message)?.apply {
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            this.setColorRes(R.color.colorForegroundSecondary)
        }
    }
    return nullableDialog
}

/** Sets the host activity's result, which its caller reads when it finishes. */
fun Fragment.setActivityResult(resultCode: Int, data: android.content.Intent? = null) {
    activity?.setResult(resultCode, data)
}

/**
 * The result is a fresh copy of the current arguments, or an empty bundle, so the block never
 * writes into the fragment's existing arguments. The caller has to assign the returned bundle.
 */
fun Fragment.buildArguments(block: Bundle.() -> Unit): Bundle {
    return Bundle(this.arguments ?: emptyBundle()).apply(block)
}

/**
 * Replays the current progressState first, if there is one, so a screen bound late still shows
 * ongoing progress. Later updates then arrive through replyAction.
 */
fun Fragment.bindViewModel(viewModel: BaseViewModel) {
    val progressHandler: (ComponentState) -> Unit = { progress ->
        showProgress(progress)
    }
    viewModel.progressState?.let(progressHandler::invoke)
    viewModel.replyAction = ProgressListenerAdapter(progressHandler)
}

/**
 * Cancels running animators and active jobs. Collections are flattened recursively, so nested
 * lists are handled. Nulls and other types are ignored.
 */
fun ReadFragment<*>.cancelAll(vararg objects: Any?) {
    for (any in objects) {
        when (any) {
            is Animator -> if (any.isRunning) any.cancel()
            is Job -> if (any.isActive) any.cancel()
            is Collection<*> -> cancelAll(*any.toTypedArray())
        }
    }
}

/**
 * Resumes at once, without waiting, with whether the lifecycle is currently STARTED or RESUMED.
 */
suspend fun Fragment.awaitStarted(): Boolean = suspendCoroutine { continuation ->
    continuation.resume(
        lifecycle.currentState == Lifecycle.State.RESUMED ||
            lifecycle.currentState == Lifecycle.State.STARTED,
    )
}

/**
 * Resumes at once with true only when the lifecycle is RESUMED right now.
 */
suspend fun Fragment.awaitResumed(): Boolean = suspendCoroutine { continuation ->
    continuation.resume(lifecycle.currentState == Lifecycle.State.RESUMED)
}

/**
 * The dialog is dropped silently unless this fragment has a view, is added, and the dialog is not
 * already shown. This avoids a second show of the same instance. The dialog's class name is the
 * tag.
 */
fun Fragment.showDialogSafely(dialog: androidx.fragment.app.DialogFragment) {
    if (view != null && isAdded && !dialog.isAdded) {
        dialog.show(childFragmentManager, dialog.classNameOf())
    }
}

/**
 * Without an activity, the returned metrics are left unfilled.
 */
fun Fragment.getDisplayMetrics() = DisplayMetrics().also {
    activity?.windowManager?.defaultDisplay?.getMetrics(it)
}

/**
 * The job is tied to the fragment's lifecycle and is cancelled when that lifecycle is destroyed.
 */
fun Fragment.runInScope() {
    lifecycleScope
        .launch(block = goback(this@runInScope))
}

/**
 * Only the Detail case shows anything; any other ServerErrorInfo is ignored.
 */
fun Fragment.showBlockingError(commonError: ServerErrorInfo, restart: Boolean) {
    when (commonError) {
        is ServerErrorInfo.Detail -> showDialogSafely(
            BlockingNoticeDialog().apply {
                // Inside apply, this is the new dialog, so the copy starts from the dialog's own
                // arguments. The error is stored under the Detail class name.
                arguments = buildArguments {
                    putSerializable(ServerErrorInfo.Detail::class.java.name, commonError)
                }
                onDestroyCallback = ActionHolder(BlockedUserHandler(commonError, this@showBlockingError, restart))
            },
        )
    }
}

/**
 * Returns the App's ready state as a read-only flow. Returns null when there is no activity or the
 * application is not an App.
 */
fun Fragment.getAppScope(): StateFlow<*>? {
    return when (val application = activity?.application) {
        is App -> application.readyState.asStateFlow()
        else -> null
    }
}

fun Fragment.observeViewModel(owner: LifecycleOwner, viewModel: BaseViewModel) {
    // LiveData delivers events only while owner is at least STARTED and stops observing when it is
    // destroyed.
    viewModel.eventLiveData.observe(owner, EventObserver(this, viewModel))
}

/**
 * The address is first mapped through toSupportEmail. SENDTO with a mailto: URI limits the chooser
 * to apps that handle email. A failed launch is ignored, and nothing happens without a context.
 */
fun Fragment.sendEmail(email: String) {
    val context = this.context ?: return
    val emailAddress = email.toSupportEmail()
    val to = arrayOf(emailAddress)
    val subject = ""
    val text = ""
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:")
        putExtra(Intent.EXTRA_EMAIL, to)
        if (subject.isNotEmpty())
            putExtra(Intent.EXTRA_SUBJECT, subject)
        if (text.isNotEmpty())
            putExtra(Intent.EXTRA_TEXT, text)
    }
    try {
        context.startActivity(Intent.createChooser(intent, null))
    } catch (e: Exception) {
    }
}

fun LauncherFragment.openUrl(url: String) {
    // Launching is skipped unless the fragment is added, not detached and has an activity. The
    // request key is this class's simple name.
    if (isAdded && !isDetached && activity != null) {
        val mailContract = ToastMessage2(url, requestKey = javaClass.simpleName)
        captureLauncher.launch(mailContract)
    }
}

fun Fragment.restartToMain() {
    if (context == null) return
    val intent = Intent(context, MainActivity::class.java)
    // CLEAR_TASK with NEW_TASK starts MainActivity as the root of a fresh task and removes the
    // existing one. finishAffinity then also closes the current activity.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
    activity?.finishAffinity()
}

fun Fragment.showDialogWithAction(action: AlertDialog.Builder.() -> Unit): AlertDialog? =
    createDialog(action)

/** Presses back as the system button does: a callback registered with the form below handles it first. */
fun Fragment.handleBackPress() = requireActivity().onBackPressedDispatcher.onBackPressed()

/**
 * The callback is bound to this fragment's lifecycle: it is active only while the fragment is
 * started and is removed when it is destroyed. Being enabled from the start, it takes every back
 * press in that window.
 */
fun Fragment.handleBackPress(action: () -> Unit) {
    requireActivity().onBackPressedDispatcher.addCallback(
        owner = this,
        onBackPressedCallback = object : OnBackPressedCallback(enabled = true) {
            override fun handleOnBackPressed() {
                action()
            }
        },
    )
}

fun Fragment.setFragmentResult(requestKey: String, builder: Bundle.() -> Unit) {
    emptyBundle().apply(builder).publishResult(this, requestKey)
}

/**
 * Listeners on the activity's fragment manager must use the "progress" key and read the state
 * under ComponentState's simple name. Without an activity the update is dropped.
 */
fun Fragment.showProgress(progress: ComponentState) {
    activity?.supportFragmentManager?.setFragmentResult(
        "progress",
        emptyBundle().apply {
            putSerializable(ComponentState::class.simpleName, progress)
        },
    )
}

fun Fragment.showNotice(
    resultCode: Int = Activity.RESULT_OK,
    finish: Boolean = false,
    block: Bundle.() -> Unit = {},
) {
    activity?.finishWithResult(resultCode, finish, block)
}

fun Fragment.showToast(message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
