/*
 * Click and dialog callbacks for the chat screens, each kept as a class that holds the fragment,
 * adapter or view holder it needs. Four list actions share one path: when clicked, they read the
 * item bound to the holder's binding and its absoluteAdapterPosition, then pass both to the
 * adapter listener's applyCondition with a fixed action. ConfirmLikeListener fills in a dialog
 * builder, OnGenderSelected restyles two buttons and writes the gender state, and
 * AddItemToListener marks a favourite item as selected.
 */
package app.chatbot.callbacks2

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.chat.message.ChatItemHelper
import app.chat.message.ReviewItemAdapterHelper
import app.databinding.DetailScreenBinding
import app.extension.setTypefaceResource
import app.listing.ListItem
import app.listing.ListViewHolderHelper
import app.message.LikeAction
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.core.model.common.TargetGender
import com.fenterio.R
import com.fenterio.signing.tutorial.ui.ChatBotTutorialFragment

fun interface ClickHandler {
    abstract operator fun invoke(view: Any?)

    /**
     * Only sets the message and two buttons on a builder it is given; creating and showing the
     * dialog happen elsewhere. The positive button carries the fragment and value into
     * DialogAction.
     */
    class ConfirmLikeListener(val fragment: ChatBotFragment, val value: String) : (AlertDialog.Builder) -> Unit {
        override operator fun invoke(builder: AlertDialog.Builder) {
            builder.setMessage(2131951971)
            builder.setPositiveButton(2131952759, DialogAction(0, fragment, value))
            builder.setNegativeButton(2131952725, CancelAction())
        }
    }

    /**
     * Position and item are read when the click happens, not when the holder was bound, so a
     * holder reused for another row reports its current row.
     */
    class BrowsePickerAction(val adapter: ChatItemHelper, val viewHolder: ChatItemHelper.ContentViewHolder) : (View) -> Unit {
        override operator fun invoke(view: View) {
            val listener = adapter.listener
            val item = viewHolder.binding.item
            listener.applyCondition(viewHolder.absoluteAdapterPosition, item, LikeAction.Edit)
        }
    }

    /**
     * Same path as BrowsePickerAction, but for the header holder.
     */
    class SelectDetailAction(val adapter: ChatItemHelper, val viewHolder: ChatItemHelper.HeaderViewHolder) : (View) -> Unit {
        override operator fun invoke(view: View) {
            val listener = adapter.listener
            val item = viewHolder.binding.item
            listener.applyCondition(viewHolder.absoluteAdapterPosition, item, LikeAction.Edit)
        }
    }

    /**
     * Same path again, for the footer holder.
     */
    class EditItemAction(val adapter: ChatItemHelper, val viewHolder: ChatItemHelper.FooterViewHolder) : (View) -> Unit {
        override operator fun invoke(view: View) {
            val listener = adapter.listener
            val item = viewHolder.binding.item
            listener.applyCondition(viewHolder.absoluteAdapterPosition, item, LikeAction.Edit)
        }
    }

    /**
     * The only list action here that sends LikeAction.GoListView instead of LikeAction.Edit.
     */
    class OpenPickerAction(val adapter: ReviewItemAdapterHelper, val viewHolder: ReviewItemAdapterHelper.ReviewViewHolder) : (View) -> Unit {
        override operator fun invoke(view: View) {
            val listener = adapter.listener
            val item = viewHolder.binding.item
            listener.applyCondition(viewHolder.absoluteAdapterPosition, item, LikeAction.GoListView)
        }
    }

    /**
     * Whichever view is clicked, female is styled as active and male as inactive, and the state is
     * set to FEMALE.
     */
    class OnGenderSelected(val fragment: ChatBotTutorialFragment, val binding: DetailScreenBinding) : (View) -> Unit {
        override operator fun invoke(view: View) {
            with(binding) {
                female.let {
                    it.setBackgroundResource(R.drawable.bg_tutorial_btn_female)
                    it.setTypefaceResource(R.style.Theme_TextMediumBold)
                    it.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white100))
                }

                male.let {
                    it.setBackgroundResource(R.drawable.bg_tutorial_btn_male)
                    it.setTypefaceResource(R.style.Theme_TextMedium)
                    it.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.gray70))
                }

                // The view model state is written before the fragment's selectGender(true) runs.
                fragment.viewModel.genderState.value = TargetGender.FEMALE

                fragment.selectGender(true)
            }
        }
    }

    class AddItemToListener(val viewHolder: ListViewHolderHelper.AudioViewHolder, val adapter: ListViewHolderHelper) : (View) -> Unit {
        override operator fun invoke(view: View) {
            val item = viewHolder.binding.item
            // Items that are not Favorite return here, so their view is not refreshed either.
            val favoriteListItem = item as? ListItem.Favorite ?: return

            // Only an unselected item is reported and toggled; the view is refreshed either way
            if (!favoriteListItem.isSelected) {
                adapter.listener.applyCondition(
                    viewHolder.absoluteAdapterPosition,
                    item,
                    ListViewHolderHelper.ListAction.Select,
                )

                // This line only runs when isSelected is false, so the flip always gives true; a
                // click never clears a selection.
                favoriteListItem.isSelected = !favoriteListItem.isSelected
            }

            viewHolder.bindSelection(favoriteListItem)
        }
    }
}
