/*
 * Unblocks a user for the logged-in account; on success only, sets isBlocked false and emits a
 * confirmation message.
 */
package app.profile

import com.fenterio.R

suspend fun ProfileViewModel.unhateUser(userId:String){
    val loginUserId=getUserState().userId
    useCase.unhate(loginUserId, userId)
        .onSuccess {
            isBlocked.emit(false)
            eventFlow.emit(ProfileViewModel.UiEvent.MessageResourceEvent(R.string.profile_unhated_message))
        }
}
