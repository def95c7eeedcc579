/*
 * Routes fragment results, tab titles, a session event, a remote-config continuation and a numeric
 * curve through one adapter that holds a target object and an integer kind. Each callback casts
 * target to the type it needs: onFragmentResult and onConfigureTab choose that type by kind, while
 * apply, then and transform ignore kind. A fragment result either passes an OK status to an email
 * or password screen or stores a picked radio item in a room-settings view model.
 */
package app.ui.fragments

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener as H_2
import app.colorspace.DoubleTransform
import app.colorspace.TransferCurve
import app.extension.highlightStar
import app.extension.runInScope
import app.radiopick.RadioPick
import app.strings.StringFormatter
import app.transport.EventTransformer
import chatbot.createroom.RoomBundleCompat
import com.fenterio.chatbot.assets.update_assets.persona.ui.UpdatePersonaFragment
import com.fenterio.chatbot.create.ChatBotCreateSettingRoomFragment
import com.fenterio.creator_statistics.ui.JalteZaFragment
import com.fenterio.setting.email.ui.EmailVerificationFragment
import com.fenterio.setting.registerPassword.ui.RegisterPasswordFragment
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import java.io.Serializable
import kotlin.math.pow

/**
 * Callers must pair kind with a target of the matching type; a mismatch throws ClassCastException
 * at the first cast, not at construction.
 */
class FragmentCallbackAdapter(val target: Any, val kind: Int) :
    H_2,
    DoubleTransform,
    TabLayoutMediator.TabConfigurationStrategy,
    SuccessContinuation<Any?, Any?>,
    EventTransformer {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onFragmentResult(
        requestKey: String,
        bundle: Bundle,
    ) {
        // Kinds 0 and 2 act only on their own request key; every other kind, 1 included, reads the
        // bundle as a radio pick without checking requestKey.
        when (kind) {
            0 -> {
                val fragment = this.target as EmailVerificationFragment
                if (requestKey == "email_verify_request") {
                    // getInt yields 0 when the key is absent and RESULT_OK is -1, so a bundle
                    // without a result counts as not OK and nothing runs.
                    val result = bundle.getInt("email_verify_result")
                    if (result == Activity.RESULT_OK) {
                        // A null factory skips only the dispatch; runInScope on the fragment still
                        // runs.
                        fragment.viewModelFactory?.dispatchTrue()
                        fragment.runInScope()
                    }
                }
            }
            2 -> {
                val fragment = this.target as RegisterPasswordFragment
                if (requestKey == "change_password_request") {
                    val result = bundle.getInt("change_password_result")
                    if (result == Activity.RESULT_OK) {
                        // skipCallback suppresses only the listener, so runInScope still runs
                        // after a successful password change.
                        if (!fragment.navArgs.skipCallback) {
                            val operation = fragment.passwordListener
                            operation?.let { it.onComplete(true) }
                        }
                        fragment.runInScope()
                    }
                }
            }
            else -> {
                // From API 33 a compat helper reads the item; older releases use the deprecated
                // getSerializable, where a value of another type becomes null through the safe
                // cast.
                val serializable: Serializable? =
                    if (Build.VERSION.SDK_INT >= 33) {
                        RoomBundleCompat.getRadioPickItem(bundle)
                    } else {
                        bundle.getSerializable("KEY_RADIO_PICK_ITEM") as? RadioPick.Item
                    }
                val item = serializable as RadioPick.Item?
                if (item != null) {
                    val fragment = this.target as ChatBotCreateSettingRoomFragment
                    val viewModel = fragment.viewModel
                    // The picked item goes to the slot of the currently selected style.
                    when (viewModel.aiModelStyleState.flow.value.ordinal) {
                        // Ordinal 0 fills the first slot and 1 the second; any other ordinal
                        // throws.
                        0 -> viewModel.firstStyleItem = item
                        1 -> viewModel.secondStyleItem = item
                        else -> throw NoWhenBranchMatchedException()
                    }
                    fragment.viewModel.updateSelection(item.value)
                    val text = fragment.binding.nameEditText.text
                    // Next is enabled only with a non-blank name and at least one filled slot; a
                    // name of spaces with both slots set still disables it.
                    fragment.viewModel.setNextEnabled(
                        !text.isNullOrBlank() &&
                            (fragment.viewModel.firstStyleItem != null || fragment.viewModel.secondStyleItem != null),
                    )
                }
            }
        }
    }

    /**
     * Casts target and event, forwards both to the static logger call and returns its result as
     * is.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(event: Any?): Any? = EventGDTLogger.a(this.target as EventGDTLogger, event as SessionEvent)

    /**
     * The input is cast to Void? and the task from the static config call is cast unchecked to
     * Task<Any?>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun then(input: Any?): Task<Any?> =
        FirebaseRemoteConfig.h(this.target as FirebaseRemoteConfig, input as Void?) as Task<Any?>

    @Suppress("UNCHECKED_CAST")
    override fun onConfigureTab(
        tab: TabLayout.Tab,
        position: Int,
    ) {
        // Kind 3 labels persona tabs and every other kind labels JalteZaFragment tabs; positions
        // above 2 get null text in both.
        when (kind) {
            3 -> {
                val fragment = this.target as UpdatePersonaFragment
                tab.setText(
                    when (position) {
                        0 -> {
                            // The first persona title is formatted with a star argument and passed
                            // to highlightStar; requireContext throws if the fragment is not
                            // attached.
                            val title = StringFormatter.format(fragment.resources.getString(2131952187), "*")
                            fragment.requireContext().highlightStar(title)
                        }
                        1 -> fragment.resources.getString(2131952188)
                        2 -> fragment.resources.getString(2131952186)
                        else -> null
                    },
                )
            }
            else -> {
                val fragment = this.target as JalteZaFragment
                tab.setText(
                    when (position) {
                        0 -> fragment.getString(2131952407)
                        1 -> fragment.getString(2131952436)
                        2 -> fragment.getString(2131952435)
                        else -> null
                    },
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun transform(currentValue: Double): Double {
        val model = this.target as TransferCurve
        val multiplier = model.scale

        // At exactly threshold the power branch applies; with threshold 0.5, scale 2, offset 1,
        // gamma 2 and powerOffset 0, input 1.0 gives 9.0, while linearScale 3 and linearOffset 0.1
        // map 0.2 to 0.7. A negative base with a fractional gamma gives NaN.
        return if (currentValue >= model.threshold) {
            // y = (scale * x + offset)^gamma + powerOffset
            (multiplier * currentValue + model.offset).pow(model.gamma) + model.powerOffset
        } else {
            // y = linearScale * x + linearOffset
            model.linearOffset + (currentValue * model.linearScale)
        }
    }
}
