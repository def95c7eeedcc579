/*
 * Blocks a user for the logged-in account; on success only, sets isBlocked true and emits a
 * confirmation message.
 */
package app.profile

import com.fenterio.R

suspend fun ProfileViewModel.hateUser(userId:String){
    val loginUserId=getUserState().userId
    useCase.hate(loginUserId, userId)
        .onSuccess {
            isBlocked.emit(true)
            eventFlow.emit(ProfileViewModel.UiEvent.MessageResourceEvent(R.string.profile_hated_message))
        }
}
