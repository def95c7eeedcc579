/*
 * A single Function1 that runs one of several small actions chosen by kind. The meaning of arg and
 * target depends on that kind. Kinds 0, 2 and 3 configure an AlertDialog.Builder passed as p1.
 * Kind 1 handles an avatar Uri. Kinds 4 to 6 apply a LikeAction to a chat item at a view holder's
 * position. Any other kind fills a parameter map. Each branch returns Unit, and pairing a kind
 * with arguments of the wrong types fails with ClassCastException.
 */
package app.shampoo.inject

import androidx.appcompat.app.AlertDialog
import android.net.Uri
import app.chat.message.ChatItemHelper
import app.message.LikeAction
import app.dispatch.DialogClickListener
import app.ui.DialogButtonListener
import app.chatbot.flow.ClearDialogRefListener
import app.chatbot.flow.UriDialogClickListener
import chatbot.scene.detail.SplashDialogClickListener
import com.fenterio.chatbot.shampoo_product.ChatBotShampooProductFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.signing.splash.ui.SplashFragment
import app.capture.PhotoSource
import app.dispatch.LambdaHandler
import com.fenterio.core.model.common.FileConfiguration
import com.fenterio.main.my.edit.profile.AvatarActionCollector
import com.fenterio.main.my.edit.profile.EditProfileFragment
import lanvelin.CommonHelpers
import upload.uploadImage
import kotlinx.coroutines.launch

class ShampooActionLambda(
    @JvmField val kind: Int,
    @JvmField val arg: Any?,
    @JvmField val target: Any?
) : Function1<Any?, Any?> {

    /**
     * kind is fixed at construction, so each instance always takes the same branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {

        0 -> {
            val builder = p1 as AlertDialog.Builder
            // arg may be null, and string concatenation then yields the text "null" before the
            // line break.
            val message = (arg as String?) + "\n" + (target as ChatBotShampooProductFragment).getString(2131953879)
            builder.setTitle(message)
            builder.setPositiveButton(
                2131952835,
                DialogClickListener(target as ChatBotShampooProductFragment, 2)
            )
            // Back presses and outside taps cannot dismiss this dialog, and the positive button is
            // the only button set here.
            builder.setCancelable(false)
            Unit
        }

        1 -> {
            val uri = p1 as Uri?
            val fragment = arg as EditProfileFragment
            // With a non-null Uri the image is uploaded as the user avatar. With null, an
            // AvatarActionCollector is launched in the fragment's lifecycle scope instead, with
            // target as its PhotoSource.
            if (uri != null) {
                fragment.uploadImage(
                    uri,
                    FileConfiguration.Code.user_avatar,
                    LambdaHandler(fragment, 15)
                )
            } else {
                CommonHelpers.lifecycleScope(fragment).launch(
                    block = AvatarActionCollector(target as PhotoSource, fragment, null)
                )
            }
            Unit
        }

        2 -> {
            val builder = p1 as AlertDialog.Builder
            val baseFragment = arg as Base2Fragment<*>
            builder.setTitle(baseFragment.getString(2131952714))
            builder.setMessage(baseFragment.getString(2131953957))
            // Unlike kind 3, this dialog gets a negative button and a dismiss listener that clears
            // a dialog reference.
            builder.setNegativeButton(
                2131952725,
                DialogButtonListener(2)
            )
            builder.setPositiveButton(
                baseFragment.getString(2131952900),
                UriDialogClickListener(
                    0,
                    target as Uri,
                    baseFragment
                )
            )
            builder.setOnDismissListener(ClearDialogRefListener())
            Unit
        }

        3 -> {
            val builder = p1 as AlertDialog.Builder
            val splashFragment = arg as SplashFragment
            builder.setTitle(splashFragment.getString(2131952714))
            builder.setMessage(splashFragment.getString(2131953957))
            // Only a positive button is set here, with no negative button and no dismiss listener.
            builder.setPositiveButton(
                splashFragment.getString(2131952900),
                SplashDialogClickListener(
                    1,
                    target as Uri,
                    splashFragment
                )
            )
            Unit
        }

        // Kinds 4 and 6 send Delete and kind 5 sends ReRoll. Each uses the holder's absolute
        // adapter position at the moment of the call, so the item is found by its current place in
        // the adapter.
        4 -> {
            (arg as ChatItemHelper).itemFactory
                .applyCondition(
                    (target as ChatItemHelper.NarrativeMarkdownViewHolder).getAbsoluteAdapterPosition(),
                    target.item,
                    LikeAction.Delete
                )
            Unit
        }

        5 -> {
            (arg as ChatItemHelper).itemFactory
                .applyCondition(
                    (target as ChatItemHelper.SystemViewHolder).getAbsoluteAdapterPosition(),
                    target.binding.item,
                    LikeAction.ReRoll
                )
            Unit
        }

        6 -> {
            (arg as ChatItemHelper).itemFactory
                .applyCondition(
                    (target as ChatItemHelper.UserViewHolder).getAbsoluteAdapterPosition(),
                    target.binding.item,
                    LikeAction.Delete
                )
            Unit
        }

        else -> {
            // p1 is a mutable parameter map. "timeInterval" is added only when arg is non-null.
            // "isAdult" is added with target's Boolean value whenever target is non-null.
            val map = p1 as HashMap<String, Any>
            (arg as String?)?.let { map.put("timeInterval", it) }
            (target as Boolean?)?.let { map.put("isAdult", it) }
            Unit
        }
    }
}
