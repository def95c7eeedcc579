package com.fenterio.main.my.edit.profile

import androidx.core.os.bundleOf
import app.extension.addFragment
import app.extension.showDialogSafely
import app.ui.fragments.FunctionDispatcher
import app.chatbot.callbacks2.UiClickHandler
import com.fenterio.common.custom_dialog.PreviewImageDialog
import com.fenterio.core.model.common.Image
import com.fenterio.setting.changePassword.ui.ChangePasswordFragment
import com.fenterio.setting.jalvoMex.ui.JalvoMexFragment
import com.fenterio.setting.registerPassword.ui.RegisterPasswordFragment

/** Where EditProfileFragment's rows lead: the screens the tree holds for them. */
object ProfileNavigator {
    /** A user with a password changes it; one without registers one. */
    fun changePassword(fragment: EditProfileFragment) = fragment.addFragment(
        if (fragment.viewModel.userField.value?.hasPassword == true) ChangePasswordFragment() else RegisterPasswordFragment()
    )

    /** The writer-name editor (UiClickHandler 10): a saved name shows in the name row. */
    fun editName(fragment: EditProfileFragment) = UiClickHandler(fragment, 10)(null)

    /** The avatar's image options (FunctionDispatcher 15): the picked image is cropped and uploaded. */
    fun chooseAvatar(fragment: EditProfileFragment) = FunctionDispatcher(fragment, 15)(null)

    fun verifyIdentity(fragment: EditProfileFragment) = fragment.replaceFragment(JalvoMexFragment())

    /** The avatar just uploaded, in the image preview. */
    fun previewAvatar(fragment: EditProfileFragment, avatar: Image?) =
        fragment.showDialogSafely(PreviewImageDialog().apply { arguments = bundleOf("preview_image_path" to avatar?.path) })
}
