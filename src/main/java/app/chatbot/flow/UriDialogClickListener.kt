package app.chatbot.flow

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.extension.openUrl
import app.util.ExceptionUtils

/**
 * The force-update dialog's update button (app.shampoo.inject.ShampooActionLambda kind 2): opens
 * [uri] from [fragment]; when nothing can open it, this app's store page. Kind 0 is the only kind.
 */
class UriDialogClickListener(
    val kind: Int,
    val uri: Uri,
    val fragment: Fragment,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        try {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            fragment.context?.apply { openUrl(ExceptionUtils.storeType().getStoreUrl(packageName)) }
        }
    }
}
