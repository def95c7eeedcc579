/*
 * Turns a fetched user into a verification outcome. Adults are stored in userState and marked
 * adult-verified, then UpdateEnabledNsfw is emitted; anyone else gets ShowUnderageAgeDialog.
 */
package com.fenterio.setting.jalvoMex

import com.fenterio.core.model.common.User
import com.fenterio.setting.jalvoMex.JalvoMexViewModel.Event.ShowUnderageAgeDialog
import com.fenterio.setting.jalvoMex.JalvoMexViewModel.Event.UpdateEnabledNsfw
import verification.VerificationType

class FindMyProfileUserLambda(model: JalvoMexViewModel, verificationType: VerificationType) {
    private val model = model
    private val verificationType = verificationType


    suspend operator fun invoke(user: User) {
        if (user.isAdult) {
            // The user and flag are stored before the event is emitted, so whatever reacts to
            // UpdateEnabledNsfw already sees them.
            model.userState.updateUser(user)
            model.userState.updateAdultVerified(true)
            model.verificationStatus.emit(UpdateEnabledNsfw(verificationType))
        } else {
            // For underage users, userState is left unchanged.
            model.verificationStatus.emit(ShowUnderageAgeDialog)
        }
    }
}
