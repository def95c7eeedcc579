/*
 * Turns one click into a per-case action: the constructor fixes an integer action type and two
 * untyped objects, and invoke picks a branch by that type, casts target and payload to the types
 * that branch expects, and forwards the event to an editor field, a list callback, a view model or
 * a dialog builder. A target or payload of the wrong type makes the `as` casts throw
 * ClassCastException when the click fires, not when the dispatcher is built. Cases 6 and 7 also
 * cast the invoke argument to AlertDialog.Builder, so for them the caller must pass a builder.
 */
package chatbot.ui.handlers

import app.message.LikeAction
import androidx.appcompat.app.AlertDialog
import app.databinding.SettingsFragmentBinding
import app.databinding.ThreeLabelBinding
import bindings.TopupDialogBinding
import app.chatbot.callbacks2.FragmentCloseListener
import app.chat.message.ChatItemHelper
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment.InputField
import com.fenterio.read.ui.AnimationSettingCheckDialog
import com.fenterio.topup.shampoo.TopupShampooProductFragment
import dialog.ButtonClickListener
import app.extension.isTrue
import app.extension.setDebouncedClickListener
import app.extension.setInvisible
import listeners.DialogClickListener
import app.chatbot.callbacks2.ViewActionHandler
import persona.adapter.PersonaAdapter
import selection.SelectableListAdapter
import selection.SelectionModels
import app.transaction.ui.TransactionItemHelper
import app.upload.UploadViewModel
import uploadview.RetryClickListener
import uploadview.UploadStatusFragment

class ClickActionDispatcher(
    val actionType: Int,
    val target: Any?,
    val payload: Any?
):(Any?) -> Unit{

    override fun invoke(view: Any?) {
        // Any type not listed, including negative values or values above 7, falls into the else
        // branch and is handled as a selectable list item.
        when(actionType){

            0 -> {
                val target = target as DetailedInformationFragment
                val payload = payload as SettingsFragmentBinding
                // The editor is chosen by the field the fragment reports as selected; a null
                // selection or any other field leaves every editor unchanged.
                when (target.selectedField) {
                    InputField.Person -> payload.promptGroup.mainEditor.inputView.editText.setInvisible("{{user}}")
                    InputField.LLM -> payload.promptGroup.extraEditor.inputView.editText.setInvisible("{{user}}")
                    InputField.Response -> payload.dialogueGroup.mainEditor.inputView.editText.setInvisible("{{user}}")
                    InputField.Speech -> payload.dialogueGroup.extraEditor.inputView.editText.setInvisible("{{user}}")
                    else -> {}
                }
            }

            1 -> {
                val target = target as PersonaAdapter.CommonViewHolder
                val binding = target.binding

                val item = binding.item

                // A holder whose binding has no item yet is ignored, so the adapter's callback
                // never receives null here.
                if (item != null){
                    val payload = payload as PersonaAdapter
                    // onItemClick is nullable, so with no callback registered the click does
                    // nothing.
                    payload.onItemClick?.invoke(item)
                }
            }

            2 -> {
                val target = target as ChatItemHelper
                val payload = payload as ChatItemHelper.NarrativeMarkdownViewHolder
                // Cases 2, 3 and 4 follow one pattern: the holder's adapter position, read at
                // click time, and its bound item go to the helper's listener, tagged Report, Next
                // or Purchase for that row type.
                target.listener.onAction(payload.absoluteAdapterPosition,payload.binding.item, LikeAction.Report)

            }

            3 -> {
                val target = target as ChatItemHelper
                val payload = payload as ChatItemHelper.SystemViewHolder
                target.listener.onAction(payload.absoluteAdapterPosition,payload.binding.item, LikeAction.Next)

            }

            4 -> {
                val target = target as TransactionItemHelper
                val payload = payload as TransactionItemHelper.PaymentItemViewHolder
                target.listener.onAction(payload.absoluteAdapterPosition,payload.binding.item, LikeAction.Purchase)
            }

            5 -> {
                val target = target as AnimationSettingCheckDialog

                val viewModel = target.viewModel
                // The new value negates the view model's current flag, so each click toggles it:
                // false becomes true, and the next click sets it back to false.
                val value = !viewModel.autoPlay
                val viewModel2 = target.viewModel
                // The flag is written to the settings object and to the view model, then mirrored
                // on the toggle's selected state, so all three agree after the click.
                viewModel2.settings().autoPlay = value.isTrue()
                viewModel2.autoPlay = value
                val payload = payload as ThreeLabelBinding
                payload.toggle.isSelected =  (value)
            }

            6 -> {
                // Unlike the list cases, this one configures the invoke argument as a dialog
                // builder and takes the binding from target and the fragment from payload.
                val target = view as AlertDialog.Builder
                val item = this.target as TopupDialogBinding
                target.a.s = item.root
                val payload = payload as TopupShampooProductFragment
                target.d(2131953353, ButtonClickListener(payload, 4))
                target.a.n = false
            }

            7 -> {
                // As in case 6, the invoke argument is the builder; here payload holds the retry
                // event and target the fragment, and both are wrapped in the listeners passed
                // below.
                val target = view as AlertDialog.Builder
                target.b(2131952983)
                target.a.n = false
                val payload = payload as UploadViewModel.UploadEvent.RetryRequested
                val host = this.target as UploadStatusFragment
                target.d(2131953186, RetryClickListener(host, payload))
                target.c(2131952725, DialogClickListener(host, 2))
            }

            else -> {
                val target = target as SelectableListAdapter.ItemViewHolder

                val binding = target.binding

                val item = binding.item
                val listener =  payload as SelectableListAdapter
                // An item in any mode other than SHOW goes to the adapter callback with its
                // position; a null item or one in SHOW mode goes to onItemClick, which can
                // therefore receive null.
                if (item != null && item.mode != SelectionModels.Mode.SHOW){
                    listener.callback.onItemAction(target.absoluteAdapterPosition, null, item)
                }else{
                    listener.onItemClick.invoke(item)
                }

                // Each click rebinds the checkbox and delete listeners on this holder, passing the
                // same adapter and holder with action codes 7 and 6.
                binding.checkbox.setDebouncedClickListener(null, ViewActionHandler( 7, listener, target))
                binding.delete.setDebouncedClickListener(null, FragmentCloseListener(6, listener, target))
            }
        }
    }
}
