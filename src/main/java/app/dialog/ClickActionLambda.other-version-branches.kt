// Branches of ClickActionLambda's id switch (actionIndex) for another version's screens: no file of this tree builds ClickActionLambda with these ids,
// and they name classes this tree lacks. Moved verbatim out of ClickActionLambda.kt.
// Moved ids: 0, 1, 2, 8, 12, 16, 27.
package app.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.bundle.emptyBundle
import app.databinding.TabsLayoutBinding
import app.profile.ProfileTab
import app.region.LanguageCode
import com.fenterio.chatbot.assets.create_assets.persona.ui.CreatePersonaFragment
import com.fenterio.chatbot.review.modify.ChatBotReviewModifyFragment
import com.fenterio.chatbot.review.reply.ChatBotReplyFragment
import com.fenterio.main.my.edit.writername.EditWriternameFragment
import com.fenterio.main.my.edit.writername.UpdateWriterNameCoroutine
import com.fenterio.profile.ui.ProfileFragment
import com.fenterio.setting.ui.SettingFragment
import com.tnkfactory.ad.AdListViewImpl
import com.tnkfactory.ad.TnkAdListModel
import app.webpage.ToastMessage2
import descriptors.ViewModelScopes
import language.LanguageTagResolver
import coroutines.CoroutineLauncher
import replydialog.ReplyDialogClickAction

            0 -> {
                val info = target as ChatBotReviewModifyFragment
                info.handleBackPress()
            }

            1 -> {
                val adInfo = input as TnkAdListModel.ListUiModel
                val ctx = target as AdListViewImpl
                return AdListViewImpl.a(ctx, adInfo)
            }

            2 -> {
                val builder = input as AlertDialog.Builder
                val fragment = target as ChatBotReplyFragment
                builder.setMessage(2131953384)
                builder.setPositiveButton(2131952835, ReplyDialogClickAction(fragment, 0))
            }

            8 -> {
                val instance = target as CreatePersonaFragment
                instance.submit()
            }

            12 -> {
                val settings = target as SettingFragment
                val dialog = settings.captureLauncher
                val current = settings.viewModel.language.state.value
                val lang = LanguageCode.LanguageCodeFactory.of(current)
                // Falls back to "ko" when the stored language maps to no LanguageCode.
                val prefix = LanguageTagResolver.resolve(lang?.code ?: "ko")
                // The message is null when the fragment has no context. The launch still happens
                // with that null message.
                val message = settings.context?.getString(2131952863)
                dialog.launch(ToastMessage2(prefix, true, message, extra = null), null)
            }

            16 -> {
                val viewModel = (target as EditWriternameFragment).viewModel
                CoroutineLauncher.launch(
                    ViewModelScopes.scopeOf(viewModel),
                    block = UpdateWriterNameCoroutine(viewModel, null),
                )
            }

            27 -> {
                val itemView = input as View
                val profileFragment = target as ProfileFragment
                val binding = profileFragment.binding
                // A page index that fromIndex does not map leaves nothing sent. COLLECTION maps to
                // "my-assets" and POST maps to "post-list", each with retry = true.
                ProfileTab.fromIndex((binding as TabsLayoutBinding).pager.currentItem)?.let { tab ->
                    val key: String =
                        when (tab) {
                            ProfileTab.COLLECTION -> "my-assets"
                            ProfileTab.POST -> "post-list"
                        }
                    profileFragment.childFragmentManager.setFragmentResult(key, emptyBundle().apply { putBoolean("retry", true) })
                }
            }
