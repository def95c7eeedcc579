// Branches of DispatchLambda's index switch for another version's screens: no file of this tree builds DispatchLambda with these
// ids (MultiTypeAdapter builds 5), and they name classes this tree lacks (DialogActionListener, InvokeClickListener,
// DialogClickHandler, DialogOkAction) or call members no file holds. Moved verbatim out of DispatchLambda.kt. Moved ids: 0, 2, 3, 6, 7, else.
package app.chatbot.callbacks

import app.adapter.AdapterEvent
import app.adapter.MultiTypeAdapter
import app.chat.message.ChatItemHelper
import app.chat.message.ReviewItem
import app.databinding.FormBaseBinding
import app.feed.item.FeedItem
import app.message.LikeAction
import app.signin.SignInResult
import app.ui.callbacks.DialogActionListener
import app.ui.callbacks2.InvokeClickListener
import verification.VerificationType
import chatbot.scene.detail.SplashDialogClickListener
import chatbot.ui.handlers.DialogClickHandler
import com.fenterio.chatbot.gallery.GalleryImageFragment
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesDeleteFragment
import com.fenterio.chatbot.review.reply.ChatBotReplyFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.super_shampoo.ShampooRefillAlertFragment
import com.fenterio.check_sign_in.ui.CheckSignInFragment
import com.fenterio.core.model.common.AlviLor
import community.reply.list.DialogOkAction

            /**
             * Branch 0 fills the AlertDialog.Builder passed as p1 with a message and two buttons.
             * The positive button's FragmentClickListener gets the reply fragment and the
             * ReviewItem with selector 0, and ContentItem(0) handles the negative button. Because
             * apply returns its receiver, the branch's value is the same builder, now set up.
             */
            0 -> (p1 as androidx.appcompat.app.AlertDialog.Builder).apply {
                setMessage(2131952267)
                // The fragment field must be a ChatBotReplyFragment. Any other type throws
                // ClassCastException here, after the message has already been set on the builder.
                val fragment = fragment as ChatBotReplyFragment
                val review = dataObject as ReviewItem
                setPositiveButton(2131952759, FragmentClickListener(fragment, review, 0))
                setNegativeButton(2131952725, ContentItem(0))
            }

            /**
             * Branch 2 reads the title and message from a VerificationType held in the fragment
             * slot. The dataObject is a no-argument function that InvokeClickListener runs on the
             * positive click.
             */
            2 -> (p1 as androidx.appcompat.app.AlertDialog.Builder).apply {
                val dialogData = fragment as VerificationType
                setTitle(dialogData.title)
                setMessage(dialogData.message)
                // At runtime only the Function0 type is checked, because the Unit return type is
                // erased.
                @Suppress("UNCHECKED_CAST")
                val onConfirm = dataObject as () -> Unit
                setPositiveButton(2131952835, InvokeClickListener(0, onConfirm))
                // With setCancelable(false), a back press or an outside tap leaves the dialog
                // open, so it closes only through its button.
                setCancelable(false)
            }

            /**
             * In branch 3 the roles are swapped: dataObject holds the fragment, and the fragment
             * slot holds a nullable String shown before the restore text.
             */
            3 -> (p1 as androidx.appcompat.app.AlertDialog.Builder).apply {
                val fragment = dataObject as ShampooRefillAlertFragment
                val restoreMessage = fragment.getString(2131953879)
                // The title is the prefix, a newline, then the restore message. For example, "Low"
                // and "Refill" give "Low\nRefill". A null prefix is rendered by the template as
                // the text "null".
                val msg = "${this@DispatchLambda.fragment as String?}\n$restoreMessage"
                setTitle(msg)
                setPositiveButton(2131952835, DialogClickHandler(fragment, 1))
                setCancelable(false)
            }

            /**
             * Branch 6 ignores p1. It reports an Edit action for the holder's current adapter
             * position and bound item through itemFactory.applyCondition.
             */
            6 -> {
                val itemFactory = (fragment as ChatItemHelper).itemFactory
                val holder = dataObject as ChatItemHelper.ViewHolder
                val item = holder.binding.item
                itemFactory.applyCondition(
                    holder.absoluteAdapterPosition,
                    item,
                    LikeAction.Edit
                )
            }

            /**
             * Branch 7 uses the binding's root as the dialog's custom view, and both button
             * listeners get the GalleryImageFragment.
             */
            7 -> (p1 as androidx.appcompat.app.AlertDialog.Builder).apply {
                val binding = fragment as FormBaseBinding
                setView(binding.root)
                // This local shadows the fragment field, which is why the binding is read from the
                // field on the line before.
                val fragment = dataObject as GalleryImageFragment
                setPositiveButton(2131952388, DialogActionListener(fragment, 6))
                setNegativeButton(2131953353, DialogOkAction(fragment, 2))
            }

            else -> (p1 as androidx.appcompat.app.AlertDialog.Builder).apply {
                // The else branch covers every other index. Its list is star-projected, so its
                // elements are not type-checked here; the list goes to FragmentClickListener with
                // selector 1.
                setMessage(2131952003)
                val list = dataObject as ArrayList<*>
                val fragment = fragment as LongTermMemoriesHistoriesDeleteFragment
                setPositiveButton(2131952759, FragmentClickListener(fragment, list, 1))
                setNegativeButton(2131952725, ContentItem(4))
            }
