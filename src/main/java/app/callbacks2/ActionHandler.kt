package app.callbacks2

import android.util.Base64
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.attachment.ActionItem
import app.common.FragmentActions
import app.databinding.MainContentBinding
import app.databinding.MyPageBinding
import app.databinding.TabsBinding3
import app.extension.appScope
import app.extension.createDialog
import app.extension.exitApp
import app.notification.setting.NotificationSettingViewModel
import app.ui.callbacks.ThunkDispatcher
import com.fenterio.R
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.assets.update_assets.scene.UpdateSceneFragment
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.gallery.GalleryImageFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.shampoo_product.ChatBotShampooProductFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorFromCharacterFragment
import com.fenterio.chatbot.user_persona.detail.AlviLorDetailFragment
import com.fenterio.chatbot.user_persona.edit.EditAlviLorFragment
import com.fenterio.common.model.TopupType
import com.fenterio.community.post.PostListFragment
import com.fenterio.main.explore.ui.ExploreFragment
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.read.ui.ChapterFragment
import com.fenterio.read.ui.PreviewFragment
import com.fenterio.setting.feedback.ui.FeedbackFragment
import com.fenterio.setting.ui.SettingFragment
import com.fenterio.signing.splash.ui.SplashFragment
import com.fenterio.title.ui.TitleDetailFragment
import com.tnkfactory.ad.basic.TnkCpsMyDialog
import kotlinx.coroutines.launch
import logging.AppLogger
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * Shared callback that runs the action selected by [index] against [target].
 */
class ActionHandler(
    private val target: Any,
    private val index: Int
) : (Any?) -> Any? {

    /**
     * Each index expects its own target and item types, and a mismatch throws ClassCastException.
     * Any index outside 0..28 falls to the else branch and is treated as a PreviewFragment. Index
     * 1 returns whatever TnkCpsMyDialog.a returns; every other branch returns Unit.
     */
    override fun invoke(item: Any?): Any? = when (index) {
        1 -> TnkCpsMyDialog.a(target as TnkCpsMyDialog, item as Boolean)
        2 -> {
            (target as ChatBotFragment).onClickVipButton(TopupType.FREE)
            Unit
        }
        3 -> {
            (target as ChatBotSceneDetailFragment).setSceneExpanded(false)
            Unit
        }
        6 -> {
            (target as PostListFragment).syncRefreshState()
            Unit
        }
        8 -> {
            (target as ChatBotShampooProductFragment).exitApp()
            Unit
        }
        9 -> {
            val builder = item as AlertDialog.Builder
            builder.setMessage((target as NotificationSettingViewModel.Event2.Message2).message)
            builder.setPositiveButton(R.string.ok, null)
            Unit
        }
        10 -> {
            val fragment = target as ExploreFragment
            // Here login4 is false and the points flag is true. A null appScope or null flag
            // counts as not enough points. Only the empty layout is shown, and data is reloaded.
            if (fragment.getViewModel2().login4.state.value == false && fragment.appScope?.isEnoughPoints?.value == true) {
                (fragment.binding as TabsBinding3).includedBinding.emptyLayout.root.visibility = View.VISIBLE
                (fragment.binding as TabsBinding3).includedBinding.otherLayout.root.visibility = View.GONE
                (fragment.binding as TabsBinding3).includedBinding.errorLayout.root.visibility = View.GONE
                (fragment.binding as TabsBinding3).includedBinding.forceUpgradeLayout.container.visibility = View.GONE

                val model = fragment.getViewModel2()
                model.viewModelScope.launch {
                    model.initData()
                }
            } else if (fragment.getViewModel2().login4.state.value == false && fragment.appScope?.isEnoughPoints?.value == true) {
                val model = fragment.getViewModel2()
                model.viewModelScope.launch {
                    model.initData()
                }
                (fragment.binding as TabsBinding3).includedBinding.emptyLayout.imageIcon.setImageResource(R.drawable.ic_error_none)
                (fragment.binding as TabsBinding3).includedBinding.emptyLayout.emptyText.text = fragment.emptyMessage()
                (fragment.binding as TabsBinding3).includedBinding.emptyLayout.root.visibility = View.VISIBLE
            } else if (fragment.getViewModel2().login4.state.value != false) {
                // A null login state also lands in this branch, since only false is excluded. The
                // empty layout is hidden only when points are enough.
                if (fragment.appScope?.isEnoughPoints?.value == true) {
                    (fragment.binding as TabsBinding3).includedBinding.emptyLayout.root.visibility = View.GONE
                }
            }
            Unit
        }
        11 -> {
            val fragment = target as CreateAlviLorCustomFragment
            val dialog = fragment.createDialog(FragmentActions(fragment, 10))
            // createDialog may return null. In that case the field is still assigned and nothing
            // is shown.
            fragment.dialog = dialog
            dialog?.show()
            Unit
        }
        12 -> {
            (target as CreateAlviLorFromCharacterFragment).applyKeyword()
            Unit
        }
        13 -> {
            val action = item as ActionItem
            val fragment = target as AlviLorDetailFragment
            // Action items of any other kind are ignored.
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
        14 -> {
            (target as SettingFragment).replaceFragment(FeedbackFragment())
            Unit
        }
        17 -> {
            (target as UpdateSceneFragment).showDialog()
            Unit
        }
        18 -> {
            val enabled = item as Boolean
            val fragment = target as MyFragment
            (fragment.binding as MyPageBinding).setEditMode(enabled)
            fragment.viewModel.refresh()
            fragment.viewModel.checkNeedSync()
            fragment.viewModel.loadUserData()
            Unit
        }
        19 -> {
            val fingerprint = item as String
            val fragment = target as SplashFragment
            val publicKeyRaw = fragment.sharedPrefs.getString("public_key")

            AppLogger.log("publicKey:: $publicKeyRaw")

            var result = ""
            // The stored key is PEM text. This strips literal backslash-r and backslash-n
            // sequences, real line separators and the armor lines, leaving the Base64 body of an
            // X.509 SubjectPublicKeyInfo.
            val publicKeyFormatted = publicKeyRaw
                .replace("\\r", "")
                .replace("\\n", "")
                .replace(System.lineSeparator().toRegex(), "")
                .replace("-----BEGIN PUBLIC KEY-----", "")
                .replace("-----END PUBLIC KEY-----", "")

            // If decoding, key parsing or encryption throws, the trace is printed and the sign-in
            // below still runs with result as it stands.
            try {
                //String -> PublicKey
                val bytePublicKey = Base64.decode(publicKeyFormatted, Base64.DEFAULT)
                val keySpec = X509EncodedKeySpec(bytePublicKey)
                val keyFactory = KeyFactory.getInstance("RSA")
                val publicKey = keyFactory.generatePublic(keySpec)

                //값 암호화
                val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding")

                // OAEP is randomized, so the same fingerprint encrypts differently on each call,
                // and the receiver must decrypt with matching OAEP parameters. Plaintext is capped
                // at modulus bytes minus twice the hash length minus 2. A 2048-bit key with a
                // 20-byte hash allows 214 bytes, and longer input makes doFinal throw.
                cipher.init(
                    Cipher.ENCRYPT_MODE,
                    publicKey
                )
                // The ciphertext is as long as the modulus: 256 bytes for a 2048-bit key, or 344
                // Base64 characters. DEFAULT wraps these across lines and ends them with a
                // newline.
                result = Base64.encodeToString(
                    cipher.doFinal(fingerprint.toByteArray(Charsets.UTF_8)),
                    Base64.DEFAULT
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // Only a failure while starting the coroutine reaches this catch. An exception
                // thrown inside signInWithFingerprint goes to lifecycleScope instead.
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
            val id = (fragment.binding as MainContentBinding).contentLayout.toolbarLayout.root.id
            // 3 and 4 are ConstraintSet.TOP and ConstraintSet.BOTTOM, so the toolbar's top is
            // pinned to the anchor view's bottom.
            constraintSet.connect(
                id,
                3,
                (fragment.binding as MainContentBinding).contentLayout.anchorView.id,
                4
            )
            Unit
        }
        22 -> {
            val model = (target as TitleDetailFragment).viewModel
            model.viewModelScope.launch {
                model.toggleOrder()
            }
            Unit
        }
        23 -> {
            val fragment = target as GalleryImageFragment
            // The download runs in lifecycleScope, so it is cancelled when the fragment is
            // destroyed.
            fragment.lifecycleScope.launch {
                fragment.downloadImage()
            }
            Unit
        }
        27 -> {
            // This mutates the caller's map in place and overwrites any existing "ids". The
            // default separator turns [1, 2, 3] into "1, 2, 3".
            @Suppress("UNCHECKED_CAST")
            (item as HashMap<String, Any?>)["ids"] = (target as List<*>).joinToString()
            Unit
        }
        // With no attached activity, the safe calls make this a no-op.
        28 -> {
            (target as ChapterFragment).activity?.onBackPressedDispatcher?.d()
            Unit
        }
        else -> {
            (target as PreviewFragment).activity?.onBackPressedDispatcher?.d()
            Unit
        }
    }
}
