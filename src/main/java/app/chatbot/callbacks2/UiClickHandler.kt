/*
 * Turns a single-argument callback into one UI action chosen by an integer kind, casting the
 * stored target, and for some kinds the argument, to the fragment, binding or dialog builder that
 * kind expects. Dialog kinds only configure an AlertDialog.Builder handed in as the argument and
 * leave showing it to the caller. Other kinds open screens, refresh view models or write text into
 * observable state. Kind 10 chains into a second handler so a saved value flows back to the
 * profile screen.
 */
package app.chatbot.callbacks2

import com.fenterio.setting.servicecenter.ui.ServiceCenterFragment
import app.extension.openUrl
import android.text.format.DateFormat
import androidx.appcompat.app.AlertDialog
import com.fenterio.chatbot.gallery.GalleryImageFragment
import com.fenterio.common.model.PushOption
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.profile.ui.ProfileFragment
import app.databinding.PostBaseBinding
import java.text.SimpleDateFormat
import java.util.Date
import app.main.MainViewModel as NavigationViewModel
import app.extension.getCurrentLocale
import app.extension.showKeyboard
import app.dialog.DialogClickListener
import app.extension.label
import com.fenterio.signing.splash.ui.SplashFragment
import config.AppEnvironment
import app.extension.addFragment
import app.ui.callbacks.ViewActionHandler as ProfileCallbacks
import com.fenterio.main.my.edit.profile.EditProfileFragment
import com.fenterio.main.my.edit.writername.EditWriternameFragment
import com.fenterio.main.my.ui.MyFragment
/** Single-argument UI callbacks; [kind] selects the action performed on [target]. */
class UiClickHandler(val target: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Each branch casts target, and output where it is used, to the types its kind expects. A
     * mismatched pairing throws ClassCastException when invoked. Kinds 18, 19 and 22 return a
     * String; the rest return Unit.
     */
    override fun invoke(output: Any?): Any? = when (kind) {
        // The argument is ignored here; only the binding's container callback is used.
        1 -> {
            (target as PostBaseBinding).container.callback.apply { showKeyboard() }
            Unit
        }
        9 -> {
            (target as ServiceCenterFragment).requireContext().openUrl("https://www.app.example/chat/support/inquiries/create")
            Unit
        }
        10 -> {
            val fragment = target as EditProfileFragment
            // A ProfileCallbacks of kind 9 around the editing fragment receives whatever the
            // writer-name editor reports through onSaved.
            val callback = ProfileCallbacks(fragment, 9)
            val resultFragment = EditWriternameFragment().also { it.onSaved = { saved -> callback(saved) } }
            // The safe calls mean that when the fragment has no activity, the editor is never
            // added and the branch does nothing.
            fragment.activity?.supportFragmentManager?.addFragment(fragment = resultFragment)
            Unit
        }
        12 -> {
            // A null count becomes 0, and a fractional number is truncated by toInt, so 3.7
            // selects the plural form for 3.
            val count = output as Number?
            (target as MyFragment).apply {
                val model = viewModel
                val quantityString = resources.getQuantityString(2131820576, count?.toInt() ?: 0)
                model.nameValue.value = quantityString
            }
            Unit
        }
        16 -> {
            val builder = output as AlertDialog.Builder
            // Because the dialog cannot be cancelled, the positive button handled by
            // DialogClickListener kind 1 is the only way out.
            builder.setCancelable(false)
            builder.setTitle(2131952986)
            val fragment = target as SplashFragment
            val context = fragment.requireContext()
            val isDebug = AppEnvironment.isDebug()
            // The message comes from the splash view model's current error code, with the debug
            // flag passed to label.
            val message = context.label(fragment.viewModel.errorCode.value, isDebug)
            builder.setMessage(message)
            builder.setPositiveButton(2131952753, DialogClickListener(fragment, 1))
            Unit
        }
        20 -> {
            val option = output as PushOption?
            val fragment = target as NavigationFragment
            // A null option, or a missing timestamp for the current choice, produces no message.
            if (option != null) {
                // When the user agreed, the agreement time is used; otherwise the disagreement
                // time is used.
                val adDate = if (option.isAdAgreement) option.adAgreedAt?.let { Date(it.millis) } else option.adDisagreedAt?.let { Date(it.millis) }
                if (adDate != null) {
                    // The locale picks the field order for a year, month and day skeleton.
                    val pattern = DateFormat.getBestDateTimePattern(fragment.requireContext().getCurrentLocale(), "yyyy.MM.dd")
                    val formattedDate = String.format(pattern, adDate)
                    // The template text differs for agreement and disagreement.
                    val template = if (option.isAdAgreement) fragment.getString(2131953082) else fragment.getString(2131953084)
                    val message = String.format(template, SimpleDateFormat(formattedDate, fragment.requireContext().getCurrentLocale()).format(adDate))
                    val viewModel = fragment.viewModel
                    // The first-marketing prompt is marked done before the message event is sent.
                    viewModel.useCase.localRepository.markFirstMarketingDone()
                    viewModel.emitEvent(viewModel.uiEvents, NavigationViewModel.UiEvent.MessageEvent2(message))
                }
            }
            Unit
        }
        26 -> {
            val builder = output as AlertDialog.Builder
            val fragment = target as GalleryImageFragment
            val message = fragment.resources.getString(2131952033)
            builder.setMessage(message)
            // The positive button is handled by FragmentDialogListener kind 2 on the gallery
            // fragment, and the dialog cannot be cancelled.
            builder.setPositiveButton(2131952835, FragmentDialogListener(fragment, 2))
            builder.setCancelable(false)
            Unit
        }
        28 -> {
            (target as ProfileFragment).viewModel.refresh()
            Unit
        }
        else -> error("no branch for kind $kind in this version")
    }
}
