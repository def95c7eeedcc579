/*
 * Builds the intent that opens ProfileActivity from a ProfileInput, passing the user ID and the
 * profile type's enum ordinal as extras, with a nullable Bundle as result type.
 */
package app.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.bundle2.ResultParser
import app.profile2.ProfileInput
import com.fenterio.profile.ui.ProfileActivity

class ProfileIntentContract(
    initialState: Int,
) : ResultParser<ProfileInput, Bundle?>(initialState) {
    override fun createIntent(context: Context, input: ProfileInput): Intent {
        return Intent(context, ProfileActivity::class.java).apply {
            putExtra("userId.String", input.userId)
            // A null profileType still stores the key, with a null value, rather than omitting it.
            putExtra("tap_position", input.profileType?.ordinal)
        }
    }
}
