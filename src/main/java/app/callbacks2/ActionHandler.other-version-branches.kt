// Branches of ActionHandler's id switch (index) for another version's screens: no file of this tree builds ActionHandler with these ids,
// and they name classes this tree lacks. Moved verbatim out of ActionHandler.kt.
// Moved ids: 0, 4, 5, 7, 15, 16, 20, 24, 25, 26.
package app.callbacks2

import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.viewModelScope
import app.attachment.ActionItem
import app.auth.AuthCallbacks
import app.chatbot.callbacks2.DialogActionListener
import app.chatbot.callbacks.DialogListener
import app.chatbot.callbacks.FragmentResultHandler
import app.common.FragmentActions
import app.dialogs.DialogActions
import app.dispatch.CallbackDispatcher
import app.extension.ClickPosition
import app.extension.ClickSource
import app.extension.ClickTarget
import app.extension.logClick
import app.gallery.GalleryCallbacks
import app.report2.ReportTarget
import app.widgets.WidgetActions
import chatbot.search.ChatBotSearchArguments
import chatbot.search.SearchTab
import chatbot.ui.handlers.checkPermissionAndOpenGallery
import com.fenterio.R
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment
import com.fenterio.chatbot.introduction.ChatBotUniverseIntroductionFragment
import com.fenterio.chatbot.search.ui.ChatBotSearchFragment
import com.fenterio.check_sign_in.ui.CheckSignInFragment
import com.fenterio.common.model.NavigationType
import com.fenterio.community.edit_post.ui.EditPostFragment
import com.fenterio.core.model.common.FileConfiguration
import com.fenterio.forgot_password.ui.ForgotPasswordFragment
import com.fenterio.main.my.edit.profile.EditProfileFragment
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.profile.ui.ProfileFragment
import com.fenterio.setting.jalvoMex.ui.JalvoMexFragment
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.launch
import lanvelin.uploadFile

        0 -> {
            val fragment = target as ForgotPasswordFragment
            val viewModel = fragment.viewModel
            val onDone = AuthCallbacks(fragment, 2)
            // The submit runs in viewModelScope, so it is cancelled if the view model is cleared
            // before it finishes.
            viewModel.viewModelScope.launch {
                viewModel.onSubmit(onDone)
            }
            Unit
        }

        4 -> {
            val uri = item as Uri
            val fragment = target as EditPostFragment
            fragment.uploadFile(uri, FileConfiguration.Code.post, FragmentActions(fragment, 5))
            Unit
        }

        5 -> {
            val model = (target as JalvoMexFragment).viewModel
            model.viewModelScope.launch {
                model.toggleCheck4Action()
            }
            Unit
        }

        7 -> {
            val fragment = target as BaseInformationFragment
            fragment.checkPermissionAndOpenGallery(GalleryCallbacks(fragment, 0))
            Unit
        }

        15 -> {
            val fragment = target as EditProfileFragment
            if (EditProfileFragment.isVerificationEnabled(
                    fragment.mypageInfo.inputValue.state.value as String)) {
                fragment.replaceFragment(JalvoMexFragment())
                // The listener is registered only after navigating and only when verification is
                // enabled. The result must arrive under this exact key for handler 3 to run.
                fragment.setFragmentResultListener(
                    "success_identify_verification_request_code",
                    FragmentResultHandler(fragment, 3)
                )
            }
            Unit
        }

        16 -> {
            val builder = item as AlertDialog.Builder
            val fragment = target as CheckSignInFragment
            val message = fragment.resources.getString(R.string.delete_profile)
            builder.setMessage(message)
            builder.setPositiveButton(fragment.resources.getString(2131952826), DialogActionListener(fragment, 2))
            val negativeText = fragment.resources.getString(R.string.cancel)
            val negativeListener = DialogListener(fragment, 5)
            builder.setNegativeButton(negativeText, negativeListener)
            Unit
        }

        20 -> {
            val fragment = target as NavigationFragment
            val value = fragment.viewModel.navigationType.state.value as NavigationType?
            if (value != null) {
                // Nothing happens when no navigation type is set. The click is logged before the
                // search screen opens.
                FirebaseAnalytics.getInstance(fragment.requireContext())
                    .logClick(
                        value.screenName,
                        ClickPosition.top,
                        ClickTarget.button,
                        ClickSource.search_icon
                    )
                fragment.replaceFragment(
                    ChatBotSearchFragment().apply {
                        putArguments(
                            ChatBotSearchArguments(
                                searchTab = SearchTab.ALL,
                                search = fragment.viewModel.searchOption()
                            )
                        )
                    }
                )
            }
            Unit
        }

        24 -> {
            val builder = item as AlertDialog.Builder
            builder.setMessage(R.string.unfriend_confirm_msg)
            val fragment = target as ProfileFragment
            builder.setPositiveButton(R.string.ok, DialogListener(fragment, 7))
            builder.setNegativeButton(R.string.cancel, DialogActions(1))
            Unit
        }

        25 -> {
            val builder = item as AlertDialog.Builder
            builder.setMessage(R.string.remove_confirm)
            builder.setNegativeButton(R.string.cancel, WidgetActions(2))
            val fragment = target as ChatBotCharacterIntroductionFragment
            builder.setPositiveButton(R.string.ok, CallbackDispatcher(fragment, 5))
            builder.setCancelable(false)
            Unit
        }

        26 -> {
            val universeItem = item as ActionItem.ChatBotUniverseItem
            (target as ChatBotUniverseIntroductionFragment).reportResultLauncher.launch(
                ReportTarget.Universe2(
                    itemId = universeItem.itemId
                ),
                null
            )
            Unit
        }
