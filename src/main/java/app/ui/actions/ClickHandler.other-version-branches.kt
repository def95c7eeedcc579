// Branches of ClickHandler's id switch (kind) for another version's screens: no file of this tree builds ClickHandler with these ids,
// and they name classes this tree lacks. Moved verbatim out of ClickHandler.kt (kind 0, the post row menu, stays: ItemActionHandler kind 0 builds it).
// Moved ids: 1-7, else.
package app.ui.actions

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import blocksignin.BlockSignInAction
import category.AssetCategory
import com.fenterio.R
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.chatbot.review.ChatBotReviewFragment
import com.fenterio.chatbot.review.modify.ChatBotReviewModifyFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.community.edit_post.ui.EditPostFragment
import com.fenterio.community.post.DeleteItemContinuation
import com.fenterio.community.post.ItemBlockContinuation
import com.fenterio.community.post.PostListFragment
import com.fenterio.setting.notification.ui.NotificationSettingFragment
import com.fenterio.setting.ui.SettingFragment
import com.fenterio.topup.shampoo.TopupShampooProductFragment
import corecompat.NotificationChecker
import databinding.DetailedInformationBinding
import databinding.InformationBinding
import databinding.SettingBinding
import app.extension.EditTextExt
import app.extension.FragmentExt
import kotlin.jvm.internal.F_2
import kotlinx.coroutines.launch
import menu.MenuItem
import app.message.LikeAction
import modify.ModifyMode
import app.post.PostListItem
import app.report2.ReportTarget
import reportsignin.ReportSignInAction
import review.DeleteReviewAction
import review.ReviewAdapter
import app.chat.message.ReviewItem
import review.ReviewModifyArgs
import reviewactions.BlockReviewAction
import reviewactions.DismissAction
import reviewflow.ReportReviewAction
import settingsactions.NotificationPermissionAction
import shop.ShopAdapter
import app.chatbot.tags.AssetsType
import universeactions.VisibilityConfirmListener
            /**
             * Kind 1 clears the selection in the information screen's view model and empties the
             * text view of the selected layout. Because obj is only cast to View, a click argument
             * of any other type throws ClassCastException before anything changes.
             */
            1 -> {
                obj as View
                (target as BaseInformationFragment).getViewModel2().setSelection(null)
                (extra as InformationBinding).selectedLayout.textView.setText(null)
            }
            /**
             * Kind 2 inserts the "{{assistant}}" placeholder into whichever input the
             * detailed-information fragment reports as focused. When no field is focused, the
             * branch does nothing.
             */
            2 -> {
                obj as View
                val field = (target as DetailedInformationFragment).focusedField
                if (field != null) {
                    // Inserts the assistant placeholder into the focused input
                    val binding = extra as DetailedInformationBinding
                    // The four cases differ only in which section of the binding (top or bottom)
                    // and which field in it (upper or lower) receives the inserted text.
                    when (field) {
                        DetailedInformationFragment.InputField.TOP_UPPER ->
                            EditTextExt.insert(binding.topSection.upperField.inputLayout.editText, "{{assistant}}")
                        DetailedInformationFragment.InputField.TOP_LOWER ->
                            EditTextExt.insert(binding.topSection.lowerField.inputLayout.editText, "{{assistant}}")
                        DetailedInformationFragment.InputField.BOTTOM_UPPER ->
                            EditTextExt.insert(binding.bottomSection.upperField.inputLayout.editText, "{{assistant}}")
                        DetailedInformationFragment.InputField.BOTTOM_LOWER ->
                            EditTextExt.insert(binding.bottomSection.lowerField.inputLayout.editText, "{{assistant}}")
                    }
                }
            }
            /**
             * Kind 3 does not show a dialog. It fills the builder passed in as obj: a title from
             * the open-or-private string, VisibilityConfirmListener on the open option for the
             * menu item in extra, and DismissAction(1) on the private option.
             */
            3 -> {
                val dropdown = obj as AlertDialog.Builder
                val fragment = target as ChatBotUniverseDetailFragment
                val title = fragment.getString(R.string.screen_assets_universe_select_open_or_private)
                val params = dropdown.a
                params.g = title
                val menuItem = extra as MenuItem
                dropdown.d(R.string.screen_assets_universe_select_option_open, VisibilityConfirmListener(fragment, menuItem))
                dropdown.c(R.string.screen_assets_universe_select_option_private, DismissAction(1))
                params.n = false
            }
            /**
             * Kind 4 opens the notification settings screen when NotificationChecker reports
             * notifications as enabled for the binding's context. Otherwise it shows the dialog
             * built from NotificationPermissionAction. Here target holds the binding and extra
             * holds the fragment, the reverse of the fragment-in-target order the other kinds use.
             */
            4 -> {
                obj as View
                val context = F_2.c(target as SettingBinding)
                val enabled = NotificationChecker(context).areEnabled()
                val fragment = extra as SettingFragment

                if (enabled) {
                    Base2Fragment.replaceFragment(fragment, NotificationSettingFragment(), false, null, 123)
                } else {
                    FragmentExt.showDialog(fragment, NotificationPermissionAction(fragment, 13))
                }
            }
            /**
             * Kinds 5 and 6 pass a row tap to the adapter's listener. Each call carries the
             * holder's absolute adapter position, the item bound in that holder, and an action:
             * Report for a review row, Purchase for a purchase row. The position is read at click
             * time, so it follows rows that moved after binding.
             */
            5 -> {
                obj as View
                val listener = (target as ReviewAdapter).listener
                val holder = extra as ReviewAdapter.ReviewViewHolder
                val review = holder.binding.review
                listener.onItemClick(holder.absoluteAdapterPosition, review, LikeAction.Report)
            }
            6 -> {
                obj as View
                val listener = (target as ShopAdapter).listener
                val holder = extra as ShopAdapter.PurchaseViewHolder
                val purchase = holder.binding.purchase
                listener.onItemClick(holder.absoluteAdapterPosition, purchase, LikeAction.Purchase)
            }
            /**
             * Kind 7 also only fills the builder passed in as obj. The text it sets is target,
             * then a newline, then the popup title. A null target is appended as "null", so the
             * text would read "null\n" followed by the title.
             */
            7 -> {
                val builder = obj as AlertDialog.Builder
                val popupTitle = (extra as TopupShampooProductFragment).getString(R.string.screen_topup_shampoo_popup_title)
                val result = StringBuilder().append(target as String?)
                    .append("\n")
                    .append(popupTitle)
                    .toString()
                val params = builder.a
                params.e = result
                builder.b(R.string.screen_topup_shampoo_popup_title_sub)
                builder.d(R.string.ok, null)
                params.n = false
            }
            else -> {
                // The else branch handles review menu taps and picks its action by the ordinal of
                // the menu item's type. Reordering that enum's entries therefore changes which
                // action runs. Ordinals other than 2, 5, 7 and 12 do nothing.
                val action = obj as MenuItem.ReviewMenuItem
                val ordinal = action.type.ordinal
                val fragment = target as ChatBotReviewFragment
                val review = extra as ReviewItem

                when (ordinal) {
                    2 -> {
                        val edit = ChatBotReviewModifyFragment()
                        val mode = ModifyMode.REVIEW
                        // The edit screen opens only when a category is selected, and a null
                        // selection skips it. CHARACTER, SCENE and UNIVERSE each map to the
                        // AssetsType of the same name. Any other category returns Unit from the
                        // whole handler, so the edit screen is never opened for it.
                        val category = fragment.getPinnedReviewAdapter2().selectedCategory.state.value as AssetCategory?
                        if (category != null) {
                            val assetsType = when (category) {
                                AssetCategory.CHARACTER -> AssetsType.CHARACTER
                                AssetCategory.SCENE -> AssetsType.SCENE
                                AssetCategory.UNIVERSE -> AssetsType.UNIVERSE
                                else -> return Unit
                            }
                            edit.setModifyArgs(ReviewModifyArgs(mode, assetsType, review))
                            Base2Fragment.replaceFragment(fragment, edit, false, null, 123)
                        }
                    }
                    5 -> {
                        // The shown delete dialog is kept in the fragment's confirmDialog field,
                        // so the fragment holds a reference to it after this handler returns.
                        fragment.confirmDialog = FragmentExt.showDialog(fragment, DeleteReviewAction(3, fragment, review))
                    }
                    // Report and block wrap their actions in requireSignIn, which receives the
                    // action to run. Delete calls showDialog directly, without going through
                    // requireSignIn.
                    7 -> {
                        fragment.requireSignIn(ReportReviewAction(4, fragment, review))
                    }
                    12 -> {
                        fragment.requireSignIn(BlockReviewAction(fragment, review, 3))
                    }
                }
            }
