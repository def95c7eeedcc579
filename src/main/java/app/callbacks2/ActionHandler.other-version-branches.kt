// Branches of ActionHandler's id switch (index) for another version's screens: no file of this tree builds ActionHandler with these ids,
// and they name classes this tree lacks or call members the classes it holds lack. Moved verbatim out of ActionHandler.kt.
// Moved ids: 0, 4, 5, 7, 15, 16, 20, 24, 25, 26, 2, 3, 8, 9, 10, 18, 19, 21, 23, 13, 14, 22, 28, else, 27.
// 24 (CallbackDispatcher) / 27 (ActionHandler): no file builds them with these branches' targets (TitleDetailFragment / the ids map); FunctionDispatcher 23 builds these ids for ProfileFragment's block/unblock confirm, written in their place.
// 17: its only builder is ProfileFragment.other-version-members.kt (left out); UpdateSceneFragment shows its dialog itself.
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
import android.util.Base64
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import app.databinding.MainContentBinding
import app.databinding.MyPageBinding
import app.databinding.TabsBinding3
import app.extension.appScope
import app.extension.exitApp
import app.notification.setting.NotificationSettingViewModel
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.gallery.GalleryImageFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.shampoo_product.ChatBotShampooProductFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorFromCharacterFragment
import com.fenterio.common.model.TopupType
import com.fenterio.main.explore.ui.ExploreFragment
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.signing.splash.ui.SplashFragment
import logging.AppLogger
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import app.extension.createDialog
import app.ui.callbacks.ThunkDispatcher
import com.fenterio.chatbot.user_persona.detail.AlviLorDetailFragment
import com.fenterio.chatbot.user_persona.edit.EditAlviLorFragment
import com.fenterio.read.ui.ChapterFragment
import com.fenterio.read.ui.PreviewFragment
import com.fenterio.setting.feedback.ui.FeedbackFragment
import com.fenterio.setting.ui.SettingFragment
import com.fenterio.title.ui.TitleDetailFragment
import com.fenterio.chatbot.assets.update_assets.scene.UpdateSceneFragment

        /**
         * Submits in viewModelScope and passes AuthCallbacks with id 2 for this fragment to
         * onSubmit as its callback. Every branch ends with Unit, so the switch yields Unit
         * whatever the called function returns.
         */
        0 -> {
            val fragment = target as ForgotPasswordFragment
            val viewModel = fragment.viewModel
            val onDone = AuthCallbacks(fragment, 2)
            viewModel.viewModelScope.launch {
                viewModel.onSubmit(onDone)
            }
            Unit
        }

        /**
         * item is the chosen file's Uri. It is uploaded as a post file
         * (FileConfiguration.Code.post), and FragmentActions with id 5 handles the outcome.
         */
        4 -> {
            val uri = item as Uri
            val fragment = target as EditPostFragment
            fragment.uploadFile(uri, FileConfiguration.Code.post, FragmentActions(fragment, 5))
            Unit
        }

        /**
         * toggleCheck4Action is launched in viewModelScope, so it is cancelled when the view model
         * is cleared.
         */
        5 -> {
            val model = (target as JalvoMexFragment).viewModel
            model.viewModelScope.launch {
                model.toggleCheck4Action()
            }
            Unit
        }

        /**
         * The gallery opens only through checkPermissionAndOpenGallery, which receives
         * GalleryCallbacks with id 0 for this fragment.
         */
        7 -> {
            val fragment = target as BaseInformationFragment
            fragment.checkPermissionAndOpenGallery(GalleryCallbacks(fragment, 0))
            Unit
        }

        /**
         * Verification starts only when isVerificationEnabled accepts the current input value,
         * cast to String. JalvoMexFragment is then opened, and the fragment listens for the result
         * key "success_identify_verification_request_code", handled by FragmentResultHandler with
         * id 3. Otherwise nothing happens.
         */
        15 -> {
            val fragment = target as EditProfileFragment
            if (EditProfileFragment.isVerificationEnabled(
                    fragment.mypageInfo.inputValue.state.value as String)) {
                fragment.replaceFragment(JalvoMexFragment())
                fragment.setFragmentResultListener(
                    "success_identify_verification_request_code",
                    FragmentResultHandler(fragment, 3)
                )
            }
            Unit
        }

        /**
         * item is a dialog builder that is configured here but not shown. The positive button goes
         * to DialogActionListener with id 2, and the cancel button goes to DialogListener with id
         * 5.
         */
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

        /**
         * Nothing happens while navigationType has no value. Otherwise the click is logged to
         * Firebase Analytics under the type's screenName as a top button from the search icon.
         * ChatBotSearchFragment then opens on the ALL tab with the view model's current
         * searchOption.
         */
        20 -> {
            val fragment = target as NavigationFragment
            val value = fragment.viewModel.navigationType.state.value as NavigationType?
            if (value != null) {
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

        /**
         * Unfriend confirmation: OK goes to DialogListener with id 7 and Cancel goes to
         * DialogActions with id 1. The builder is only configured here.
         */
        24 -> {
            val builder = item as AlertDialog.Builder
            builder.setMessage(R.string.unfriend_confirm_msg)
            val fragment = target as ProfileFragment
            builder.setPositiveButton(R.string.ok, DialogListener(fragment, 7))
            builder.setNegativeButton(R.string.cancel, DialogActions(1))
            Unit
        }

        /**
         * setCancelable(false) stops a back press or an outside touch from dismissing the dialog.
         * The user must pick OK (CallbackDispatcher with id 5) or Cancel (WidgetActions with id
         * 2).
         */
        25 -> {
            val builder = item as AlertDialog.Builder
            builder.setMessage(R.string.remove_confirm)
            builder.setNegativeButton(R.string.cancel, WidgetActions(2))
            val fragment = target as ChatBotCharacterIntroductionFragment
            builder.setPositiveButton(R.string.ok, CallbackDispatcher(fragment, 5))
            builder.setCancelable(false)
            Unit
        }

        /**
         * Builds a Universe2 report target from the item's itemId and hands it to
         * reportResultLauncher with null options.
         */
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

        /**
         * Opens the VIP purchase path with TopupType.FREE; item is not read.
         */
        2 -> {
            (target as ChatBotFragment).onClickVipButton(TopupType.FREE)
            Unit
        }

        /**
         * Collapses the scene section; item is not read.
         */
        3 -> {
            (target as ChatBotSceneDetailFragment).setSceneExpanded(false)
            Unit
        }

        8 -> {
            (target as ChatBotShampooProductFragment).exitApp()
            Unit
        }

        /**
         * Here target, not item, carries the data: it is the Message2 event whose message becomes
         * the dialog text. The OK button has a null listener, so pressing it only dismisses the
         * dialog.
         */
        9 -> {
            val builder = item as AlertDialog.Builder
            builder.setMessage((target as NotificationSettingViewModel.Event2.Message2).message)
            builder.setPositiveButton(R.string.ok, null)
            Unit
        }

        /**
         * There are three cases on login4 and isEnoughPoints, and a null appScope counts as not
         * true. login4 false with enough points shows the empty layout, hides the other, error and
         * force-upgrade layouts, and reloads data. login4 false otherwise reloads and shows the
         * empty layout with ic_error_none and emptyMessage. login4 true or null only hides the
         * empty layout when points are enough, with no reload. Example: login4 false with appScope
         * null takes the second case.
         */
        10 -> {
            val fragment = target as ExploreFragment
            if (fragment.getViewModel2().login4.state.value == false && fragment.appScope?.isEnoughPoints?.value == true) {
                (fragment.binding as TabsBinding3).includedBinding.emptyLayout.root.visibility = View.VISIBLE
                (fragment.binding as TabsBinding3).includedBinding.otherLayout.root.visibility = View.GONE
                (fragment.binding as TabsBinding3).includedBinding.errorLayout.root.visibility = View.GONE
                (fragment.binding as TabsBinding3).includedBinding.forceUpgradeLayout.container.visibility = View.GONE

                val model = fragment.getViewModel2()
                model.viewModelScope.launch {
                    model.initData()
                }
            } else if (fragment.getViewModel2().login4.state.value == false && fragment.appScope?.isEnoughPoints?.value != true) {
                val model = fragment.getViewModel2()
                model.viewModelScope.launch {
                    model.initData()
                }
                (fragment.binding as TabsBinding3).includedBinding.emptyLayout.imageIcon.setImageResource(R.drawable.ic_error_none)
                (fragment.binding as TabsBinding3).includedBinding.emptyLayout.emptyText.text = fragment.emptyMessage()
                (fragment.binding as TabsBinding3).includedBinding.emptyLayout.root.visibility = View.VISIBLE
            } else if (fragment.getViewModel2().login4.state.value != false) {
                if (fragment.appScope?.isEnoughPoints?.value == true) {
                    (fragment.binding as TabsBinding3).includedBinding.emptyLayout.root.visibility = View.GONE
                }
            }
            Unit
        }

        /**
         * item is the new edit-mode flag. The binding is updated first, then refresh,
         * checkNeedSync and loadUserData run in that order.
         */
        18 -> {
            val enabled = item as Boolean
            val fragment = target as MyFragment
            (fragment.binding as MyPageBinding).setEditMode(enabled)
            fragment.viewModel.refresh()
            fragment.viewModel.checkNeedSync()
            fragment.viewModel.loadUserData()
            Unit
        }

        /**
         * item is the fingerprint text. It is encrypted with the RSA public key stored under
         * "public_key" and the Base64 result is used for fingerprint sign-in.
         */
        19 -> {
            val fingerprint = item as String
            val fragment = target as SplashFragment
            val publicKeyRaw = fragment.sharedPrefs.getString("public_key")

            AppLogger.log("publicKey:: $publicKeyRaw")

            var result = ""
            // Strips literal backslash-r and backslash-n text, real line separators, and the PEM
            // header and footer, leaving only the Base64 body decoded below.
            val publicKeyFormatted = publicKeyRaw
                .replace("\\r", "")
                .replace("\\n", "")
                .replace(System.lineSeparator().toRegex(), "")
                .replace("-----BEGIN PUBLIC KEY-----", "")
                .replace("-----END PUBLIC KEY-----", "")

            // If decoding, key parsing or encryption throws, the trace is printed and the sign-in
            // screen is shown instead of signing in below.
            try {
                //String -> PublicKey
                val bytePublicKey = Base64.decode(publicKeyFormatted, Base64.DEFAULT)
                // X509EncodedKeySpec takes the DER bytes of a SubjectPublicKeyInfo, which is what
                // the body of a PEM PUBLIC KEY block decodes to.
                val keySpec = X509EncodedKeySpec(bytePublicKey)
                val keyFactory = KeyFactory.getInstance("RSA")
                val publicKey = keyFactory.generatePublic(keySpec)

                //값 암호화
                val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding")

                // With OAEP padding each encryption is randomized, so the same fingerprint gives a
                // different ciphertext on every run.
                cipher.init(
                    Cipher.ENCRYPT_MODE,
                    publicKey
                )
                // Base64.DEFAULT on Android wraps the encoded text with newline characters.
                result = Base64.encodeToString(
                    cipher.doFinal(fingerprint.toByteArray(Charsets.UTF_8)),
                    Base64.DEFAULT
                )
            } catch (e: Exception) {
                e.printStackTrace()
                fragment.signingActivity?.showSignInFragment()
            }

            // result stays empty when anything in the try block above threw, so sign-in is
            // attempted only after a successful encryption. The call runs in the fragment's
            // lifecycleScope.
            if (result.isNotEmpty()) try {
                fragment.lifecycleScope.launch {
                    fragment.viewModel.signInWithFingerprint(result)
                }
            } catch (e: Exception) {
                fragment.signingActivity?.showSignInFragment()
            }
            Unit
        }

        21 -> {
            val constraintSet = item as ConstraintSet
            val fragment = target as ChatBotCharacterDetailFragment
            // The sides 3 and 4 are ConstraintSet.TOP and ConstraintSet.BOTTOM, so the toolbar's
            // top is tied to the anchor view's bottom in the passed-in set.
            val id = (fragment.binding as MainContentBinding).contentLayout.toolbarLayout.root.id
            constraintSet.connect(
                id,
                3,
                (fragment.binding as MainContentBinding).contentLayout.anchorView.id,
                4
            )
            Unit
        }

        /**
         * downloadImage runs in lifecycleScope and is cancelled once the fragment's lifecycle is
         * destroyed.
         */
        23 -> {
            val fragment = target as GalleryImageFragment
            fragment.lifecycleScope.launch {
                fragment.downloadImage()
            }
            Unit
        }

        /**
         * An edit item opens EditAlviLorFragment for the item's id, and a delete item creates a
         * dialog from ThunkDispatcher with id 12. Other action types do nothing.
         */
        13 -> {
            val action = item as ActionItem
            val fragment = target as AlviLorDetailFragment
            if (action is ActionItem.AlviLorEditItem) {
                fragment.replaceFragment(
                    EditAlviLorFragment().apply {
                        alviLorId = action.item.id
                    }
                )
            } else if (action is ActionItem.AlviLorDeleteItem) {
                fragment.createDialog(ThunkDispatcher(fragment, 12))
            }
            Unit
        }

        /**
         * Opens FeedbackFragment from settings; item is not read.
         */
        14 -> {
            (target as SettingFragment).replaceFragment(FeedbackFragment())
            Unit
        }

        /**
         * toggleOrder is launched in viewModelScope; item is not read.
         */
        22 -> {
            val model = (target as TitleDetailFragment).viewModel
            model.viewModelScope.launch {
                model.toggleOrder()
            }
            Unit
        }

        /**
         * Does nothing when the fragment has no activity; the else branch does the same for
         * PreviewFragment.
         */
        28 -> {
            (target as ChapterFragment).activity?.onBackPressedDispatcher?.d()
            Unit
        }

        else -> {
            (target as PreviewFragment).activity?.onBackPressedDispatcher?.d()
            Unit
        }

        /**
         * item must be a mutable String-keyed map, and its "ids" entry is overwritten with
         * target's elements joined by ", ". For example, [3, 7] gives "3, 7".
         */
        27 -> {
            @Suppress("UNCHECKED_CAST")
            (item as HashMap<String, Any?>)["ids"] = (target as List<*>).joinToString()
            Unit
        }

        /**
         * Shows the scene fragment's own dialog; item is not read.
         */
        17 -> {
            (target as UpdateSceneFragment).showDialog()
            Unit
        }
