/*
 * One function object whose behavior is chosen by the kind fixed at construction: it returns its
 * argument unchanged, fills in an alert dialog builder, reads a user's follower count, or tests an
 * ad campaign's status.
 */
package app.chatbot.callbacks2

import androidx.appcompat.app.AlertDialog
import ads.AdCampaign
import com.fenterio.R
import com.fenterio.core.model.common.User

internal class MultiLambda(private val kind: Int) : (Any?) -> Any?
{

    override fun invoke(arg: Any?): Any?
    {
        // Each branch casts arg to the type it expects, so a mismatched argument throws
        // ClassCastException; any kind other than 1, 3, 6 or 8 falls through to the campaign
        // check, which is true only when status equals 1.
        when (kind)
        {

            1 -> return arg



            3 ->
            {
                val builder = arg as AlertDialog.Builder
                builder.setTitle(R.string.chatbot_dialog_fail_metamask_deep_link_title)
                builder.setMessage(R.string.chatbot_dialog_fail_metamask_deep_link_message)
                // A null listener means the OK button just dismisses the dialog.
                builder.setPositiveButton(R.string.common_btn_ok, null)
                return Unit
            }



            6 ->
            {
                val builder = arg as AlertDialog.Builder
                builder.setTitle(R.string.chatbot_dialog_open_free_scene_title)
                builder.setMessage(R.string.chatbot_dialog_open_free_scene_message)
                builder.setPositiveButton(R.string.common_btn_ok, null)
                return Unit
            }

            8 ->
            {
                val statistics = (arg as User).statistics
                // Null when the user carries no statistics.
                return statistics?.numFollowers
            }


            else -> return (arg as AdCampaign).status == 1
        }
    }
}
