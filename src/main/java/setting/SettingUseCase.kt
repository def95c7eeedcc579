/*
 * Wraps UserRepository calls for the settings screen: the two lookups return through callResult,
 * while device unregistering and the email report go through callUnit.
 */
package setting

import api.PreferenceStore
import api.UserRepository
import app.chatbot.flow.BaseUseCase

class SettingUseCase(
    private val userRepository : UserRepository,
    private val localRepository : PreferenceStore
) : BaseUseCase() {

    suspend fun findMyProfile() = callResult { userRepository.fetchProfile() }
    suspend fun findMyProfileEmailVerified() = callResult { userRepository.fetchAccountInfo()}
    /**
     * A null userId or token makes the !! inside the block throw NullPointerException.
     */
    suspend fun deleteFcmToken(userId : String?, token : String?) = callUnit { userRepository.unregisterDevice(userId!!, token!!)}
    /**
     * Sends a one-entry map keyed "email"; a null email throws at the !!.
     */
    suspend fun myVerify(email : String?) = callUnit { userRepository.sendReport(hashMapOf<String, Any?>().apply {
        put("email", email!!)
    })}

}
