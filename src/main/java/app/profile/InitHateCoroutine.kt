/*
 * Loads whether the logged-in account has blocked the profile's user, maps missing-user server
 * errors to base view-model events, and publishes the outcome through isBlocked.
 */
package app.profile

import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError

suspend fun ProfileViewModel.initHate(){
    val loginUserId=getUserState().userId
    val result=useCase.fetchHate(loginUserId, userId)
    result.exceptionOrNull()?.let { e->
        result.exceptionOrNull()?.let { throwable ->
            when((throwable as? ServerError)?.errorCode){
                ErrorCode.NON_EXISTENT_USER -> sendEvent(BaseViewModel.Event.NonExistentUser)
                ErrorCode.NON_EXIST_USER -> sendEvent(BaseViewModel.Event.NonExistUser)
                else -> {
                    if (e is ServerError) {
                        e.errorCode?.isKeywordCensorshipDetected
                    }
                }
            }
        }
    }
    // isBlocked follows whether the fetch succeeded, not the value it returned, so any failure
    // emits false.
    isBlocked.emit(result.isSuccess)
}
