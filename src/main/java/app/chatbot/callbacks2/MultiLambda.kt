package app.chatbot.callbacks2

import androidx.appcompat.app.AlertDialog
import ads.AdCampaign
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
import app.upload.UploadViewModel as _Unused
import com.fenterio.R
import com.fenterio.core.model.common.Scene
import com.fenterio.core.model.common.Tag
import com.fenterio.core.model.common.User
import com.fenterio.main.my.edit.writername.EditWriternameViewModel
import com.fenterio.preload.PreloadViewModel
import com.fenterio.read.ReadViewModel
import com.fenterio.topup.paid.TopupPaidViewModel
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.rwd.data.TnkResultTask
import org.koin.core.module.Module

/**
 * One callable whose behaviour is picked by kind. Each branch casts arg to the type it expects, so
 * a mismatched arg throws ClassCastException. Any kind outside 0 to 8 falls through to the
 * AdCampaign check.
 */
internal class MultiLambda(private val kind: Int) : (Any?) -> Any?
{

    override fun invoke(arg: Any?): Any?
    {
        when (kind)
        {
            // Unwraps the value carried by a ResultEvent.
            0 -> return (arg as ResultEvent).value

            // Returns arg unchanged.
            1 -> return arg


            2 -> return TnkResultTask.c(arg as TnkError)


            // Fills in a builder supplied by the caller and returns Unit. OK has a null listener,
            // so tapping it only dismisses the dialog.
            3 ->
            {
                val builder = arg as AlertDialog.Builder
                builder.setTitle(R.string.chatbot_dialog_fail_metamask_deep_link_title)
                builder.setMessage(R.string.chatbot_dialog_fail_metamask_deep_link_message)
                builder.setPositiveButton(R.string.common_btn_ok, null)
                return Unit
            }


            // Maps a Tag to its name through Scene.tagNameOf.
            4 -> return Scene.tagNameOf(arg as Tag)


            5 ->
            {
                // Registers the view model factories of the module
                val module = arg as Module
                // Koin factory builds a new instance on every request. Each get() resolves one
                // constructor argument from the container, so every dependency must be declared
                // somewhere or resolution fails when the view model is requested.
                module.factory { ReportViewModel(get(), get()) }
                module.factory { CropImageViewModel(get()) }
                module.factory { TopupPaidViewModel(get()) }
                module.factory { UploadViewModel(get()) }
                module.factory { MainViewModel(get(), get()) }
                module.factory { BelviViaViewModel(get()) }
                module.factory { NotificationViewModel(get()) }
                module.factory { BelteMexViewModel(get(), get()) }
                module.factory { MarketingAgreeDialogViewModel(get()) }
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
                module.factory { PreloadViewModel() }
                module.factory { TitleDetailViewModel(get(), get(), get()) }
                module.factory { SoundEffectViewModel(get()) }
                module.factory { SoundEffectPageViewModel(get()) }
                module.factory { ReadInitViewModel() }
                module.factory { ChapterListViewModel(get()) }
                return Unit
            }

            // Same shape as kind 3, with the free-scene title and message.
            6 ->
            {
                val builder = arg as AlertDialog.Builder
                builder.setTitle(R.string.chatbot_dialog_open_free_scene_title)
                builder.setMessage(R.string.chatbot_dialog_open_free_scene_message)
                builder.setPositiveButton(R.string.common_btn_ok, null)
                return Unit
            }
            7 ->
            {
                val builder = arg as AlertDialog.Builder
                builder.setTitle(R.string.gallery_dialog_delete_image_title)
                // Unlike kinds 3 and 6, this dialog sets no message, and OK runs ClickAction(3).
                builder.setPositiveButton(R.string.common_btn_ok, ClickAction(3))
                return Unit
            }


            8 ->
            {
                // A user with null statistics yields null, not zero.
                val statistics = (arg as User).statistics
                return statistics?.numFollowers
            }


            else -> return (arg as AdCampaign).status == 1
        }
    }
}
