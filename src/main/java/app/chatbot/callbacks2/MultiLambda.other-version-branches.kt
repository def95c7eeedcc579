// Branches of MultiLambda's id switch (kind) for another version's screens: no file of this tree builds MultiLambda with these ids,
// and they name classes this tree lacks. Moved verbatim out of MultiLambda.kt. Kind 4 calls a member Scene lacks (tagNameOf).
// Moved ids: 0, 4, 5, 7.
package app.chatbot.callbacks2

import androidx.appcompat.app.AlertDialog
import app.belvivia.BelviViaViewModel
import canread.CanReadViewModel
import changepassword.ChangePasswordViewModel
import app.chatbot.callbacks3.ClickAction
import app.crop.CropImageViewModel
import app.deleteaccount.DeleteAccountViewModel
import app.emailverify.EmailVerifyViewModel
import app.event.ResultEvent
import app.follow.FollowViewModel
import app.main.MainViewModel
import marketing.agree.MarketingAgreeDialogViewModel
import app.notification2.NotificationViewModel
import app.notification.setting.NotificationSettingViewModel
import beltemex.BelteMexViewModel
import app.profile.ProfileViewModel
import app.my.library.MyPurchasedViewModel
import app.reader.BaseReadViewModel
import app.read.ChapterListViewModel
import app.read.ChapterViewModel
import app.read.ReadInitViewModel
import app.registerPassword.RegisterPasswordViewModel
import app.report2.ReportViewModel
import setting.SettingViewModel
import editchapter.sound.SoundEffectPageViewModel
import editchapter.sound.SoundEffectViewModel
import app.texteditor.TextEditorViewModel
import app.theme.ThemeViewModel
import app.title2.TitleViewModel
import app.titledetail.TitleDetailViewModel
import app.upload.UploadViewModel
import app.username.EditUsernameViewModel
import com.fenterio.R
import com.fenterio.core.model.common.Scene
import com.fenterio.core.model.common.Tag
import com.fenterio.main.my.edit.writername.EditWriternameViewModel
import com.fenterio.preload.PreloadViewModel
import com.fenterio.read.ReadViewModel
import com.fenterio.topup.paid.TopupPaidViewModel
import org.koin.core.module.Module

            /**
             * Kind 0 unwraps the event and returns its stored value.
             */
            0 -> return (arg as ResultEvent).value

            /**
             * Kind 4 returns the tag's name as produced by Scene.tagNameOf.
             */
            4 -> return Scene.tagNameOf(arg as Tag)

            /**
             * Kind 5 registers view model definitions on the Koin module it receives. Each factory
             * builds a new instance every time one is requested.
             */
            5 ->
            {
                // Registers the view model factories of the module
                val module = arg as Module
                // Each get() resolves one constructor argument from the Koin graph when an
                // instance is created, not at registration. A dependency missing from the loaded
                // modules therefore fails only when that view model is first requested.
                module.factory { ReportViewModel(get(), get()) }
                module.factory { CropImageViewModel(get()) }
                module.factory { TopupPaidViewModel(get()) }
                module.factory { UploadViewModel(get()) }
                module.factory { MainViewModel(get(), get()) }
                module.factory { BelviViaViewModel(get()) }
                module.factory { NotificationViewModel(get()) }
                module.factory { BelteMexViewModel(get(), get()) }
                module.factory { MarketingAgreeDialogViewModel(get()) }
                // ProfileViewModel needs nine resolved dependencies. Each get() infers its type
                // from the matching constructor parameter, so the argument order follows the
                // constructor.
                module.factory { ProfileViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
                module.factory { FollowViewModel(get(), get()) }
                module.factory { EditUsernameViewModel(get()) }
                module.factory { EditWriternameViewModel(get()) }
                module.factory { TextEditorViewModel(get()) }
                module.factory { ThemeViewModel(get()) }
                module.factory { SettingViewModel(get()) }
                module.factory { EmailVerifyViewModel(get()) }
                module.factory { ChangePasswordViewModel(get()) }
                module.factory { RegisterPasswordViewModel(get()) }
                module.factory { DeleteAccountViewModel(get()) }
                module.factory { NotificationSettingViewModel(get()) }
                module.factory { MyPurchasedViewModel(get()) }
                module.factory { TitleViewModel(get(), get()) }
                module.factory { ChapterViewModel(get(), get()) }
                module.factory { BaseReadViewModel(get(), get()) }
                module.factory { ReadViewModel(get(), get(), get()) }
                module.factory { CanReadViewModel(get(), get(), get()) }
                // PreloadViewModel, like ReadInitViewModel below, takes no constructor arguments,
                // so creating it resolves nothing.
                module.factory { PreloadViewModel() }
                module.factory { TitleDetailViewModel(get(), get(), get()) }
                module.factory { SoundEffectViewModel(get()) }
                module.factory { SoundEffectPageViewModel(get()) }
                module.factory { ReadInitViewModel() }
                module.factory { ChapterListViewModel(get()) }
                // The branch returns Unit because the whole result of registration is the side
                // effect on the module.
                return Unit
            }

            /**
             * Kind 7 only configures the dialog builder the caller passes in: a title and a single
             * OK button whose click goes to ClickAction(3).
             */
            7 ->
            {
                // The builder is changed in place and neither created nor shown here; showing the
                // dialog is left to the caller.
                val builder = arg as AlertDialog.Builder
                builder.setTitle(R.string.gallery_dialog_delete_image_title)
                builder.setPositiveButton(R.string.common_btn_ok, ClickAction(3))
                return Unit
            }
