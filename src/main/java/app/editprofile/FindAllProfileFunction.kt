/*
 * Combines the two load results, keeping the user only on success and passing the verification
 * result on unchanged.
 */
package app.editprofile

import com.fenterio.core.model.common.User
import com.fenterio.core.model.common.UserIdentityVerification

class FindAllProfileFunction {
    operator fun invoke(first: Result<User>, second: Result<UserIdentityVerification>): Pair<User?, Result<UserIdentityVerification>> {
        val user = first.getOrNull()
        return Pair(user, second)
    }

}
