/*
 * Launches the follow screen for a given user and reports whether it ended successfully. The
 * Serializable FollowInput is packed into the intent by createIntent, and parseResult turns the
 * returned result code into a Boolean.
 */
package app.follow

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.bundle2.ResultParser
import app.extension.createInputIntent
import com.fenterio.follow.ui.FollowActivity
import java.io.Serializable

class FollowContract(
    resultType: Int
) : ResultParser<FollowContract.FollowInput, Boolean>(resultType) {

    sealed class FollowInput : Serializable {
        abstract fun getUserId(): String

        class UserIdInput(@JvmField val userId: String) : FollowInput() {
            override fun getUserId(): String {
                return userId
            }
        }
    }

    override fun isResultOk(resultCode: Int): Boolean {
        return resultCode == Activity.RESULT_OK
    }

    override fun createIntent(context: Context, input: FollowInput): Intent {
        return context.createInputIntent(FollowActivity::class.java, input)
    }

    /**
     * The data intent is ignored: only a RESULT_OK code yields true.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return isResultOk(resultCode)
    }
}
