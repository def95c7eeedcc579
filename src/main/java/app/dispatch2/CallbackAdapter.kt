package app.dispatch2

import android.net.Uri
import android.widget.Toast
import listener.ResponseListener
import campaign.CampaignProcessor
import com.fenterio.common.component.PhotoPickerFragment
import com.fenterio.main.my.ui.MyFragment
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import androidx.activity.result.ActivityResultCallback as b
import io.sentry.k0_2
import io.sentry.j0_2
import java.io.IOException
import M.i_2

class CallbackAdapter(val target: Any, val kind: Int) : i_2, b<Any?>, Continuation<Any?, Any?>, j0_2.b, ResponseListener {
    override fun onActivityResult(value: Any?) {
        when (kind) {
            // For kind 2, a null Uri or a null onPhotoPicked does nothing. Every other kind
            // refreshes MyFragment.
            2 -> (value as Uri?)?.let {
                val callback = (target as PhotoPickerFragment).onPhotoPicked
                callback?.invoke(it)
            }
            else -> (target as MyFragment).viewModel.refresh()
        }
    }

    @Throws(IOException::class)
    override fun c(): Any? = (target as k0_2).a.x()

    override fun h(value: Double): Double {
        val adapter = target as M.q_2
        return adapter.m.h(td.m_2.K(value, adapter.e, adapter.f))
    }

    override fun onResponse(success: Boolean, data: Any?, message: String) {
        val processor = target as CampaignProcessor
        try {
            if (!success) {
                // Toast duration 1 is Toast.LENGTH_LONG. On failure the toast shows a fixed
                // string, and data is never shown. On success the message goes through the
                // processor.
                Toast.makeText(processor.context, 2131953317, 1).show()
                data.toString()
            } else {
                processor.showMessage(2131953281)
            }
        } catch (exception: Exception) {
            // Failures while showing the result are ignored.
        }
    }

    override fun then(task: Task<Any?>): Any? = FirebaseRemoteConfig.b(target as FirebaseRemoteConfig, task)
}
