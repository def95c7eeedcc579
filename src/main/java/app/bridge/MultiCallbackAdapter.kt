/*
 * One adapter implements several callback interfaces around a single untyped target, and each
 * callback casts that target to the type it needs. A given instance therefore only works for the
 * callbacks that match what it was built with, and a mismatch throws ClassCastException.
 * onCommitContent turns input-method content into a ClipData-backed ContentInfoCompat and passes
 * it to the edit text's receive-content pipeline. onComplete parses remote-config banner JSON into
 * the fragment's view model, while handle and then forward their argument with the target to
 * outside calls.
 */
package app.bridge

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import com.fenterio.topup.paid.TopupPaidFragment
import com.fenterio.topup.paid.state.TopupBannerParameters
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.A_2
import com.google.firebase.messaging.FirebaseMessaging
import remoteconfig.RemoteConfigStore

/**
 * Shared callback target; each callback casts [target] to the object it works on.
 */
class MultiCallbackAdapter(val target: Any?) :
    Deferred.DeferredHandler<Any?>,
    SuccessContinuation<Any?, Any?>,
    OnCompleteListener<Any?> {

    /**
     * Hands content committed by an input method to the edit text held in [target].
     */
    fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        // Kept separate from opts so the caller's bundle is never modified; a copy is made below
        // before the extra is added.
        var extras = opts
        // flag 1: the input method asks for read permission on the content URI
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                // False tells the input method that the content was not accepted.
                return false
            }
            val inputContentInfoParcel = inputContentInfo.unwrap() as Parcelable?
            extras = if (extras == null) Bundle() else Bundle(extras)
            // The platform object is stored in the extras under the androidx key, so receivers of
            // the payload can reach the original input content info.
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfoParcel)
        }
        val clip = ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri))
        // source 2: input method
        val payload = ContentInfoCompat.Builder(clip, 2)
            .setLinkUri(inputContentInfo.linkUri)
            .setExtras(extras)
            .build()
        // performReceiveContent returns whatever the view did not consume, so this is true only
        // when the edit text took all of the content.
        return ViewCompat.performReceiveContent(target as AppCompatEditText, payload) == null
    }

    override fun handle(provider: Provider<Any?>) {
        RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
    }

    override fun onComplete(task: Task<Any?>) {
        // The task's outcome is not checked, so the banner parameters are parsed whenever the task
        // completes, whether it succeeded or failed.
        val viewModel = (target as TopupPaidFragment).viewModel
        val json = RemoteConfigStore.instance().getString("app_topup_banner_parameters")
        try {
            // Malformed JSON is caught and printed, which leaves the previous banner parameters in
            // place.
            viewModel.bannerParameters.value = viewModel.gson.fromJson(json, TopupBannerParameters::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun then(result: Any?): Task<Any?> {
        return FirebaseMessaging.g(target as String, result as A_2)
    }
}
