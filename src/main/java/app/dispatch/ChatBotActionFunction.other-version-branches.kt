// Branches of ChatBotActionFunction's id switch (kind) for another version's screens: no file of this tree builds ChatBotActionFunction with these ids,
// and they name classes this tree lacks or call members the classes it holds lack. Moved verbatim out of ChatBotActionFunction.kt.
// Moved ids: 2, 8, 10, else, 6, 7, 9, 4.
package app.dispatch

import adapter.ItemListAdapter
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import app.attachment.AttachmentPicker
import attachment.OptionMenu
import app.attachment.PickerItem
import app.chat.message.ChatBotReviewModifyInput
import app.chat.message.ReviewItem
import com.fenterio.chatbot.review.modify.ChatBotReviewModifyFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.common.component.PhotoPickerFragment
import com.fenterio.topup.paid.TopupPaidFragment
import com.fenterio.topup.paid.TopupPaidViewModel
import kotlinx.coroutines.launch
import lambdas.PickerCallbackFunction
import permission.PermissionHelper
import review.ModifyResultType
import scenedetail.SceneDetailFunction
import scenedetail.SceneReviewFunction
import app.chatbot.tags.AssetsType
import topup.TopupPurchaseListener
import validator.ValueValidator
import app.chat.message.ChatItemHelper
import com.fenterio.title.ui.TitleDetailFragment
import app.message.LikeAction
import app.title2.TitleViewModel

            /**
             * Kind 2 handles a menu choice on a scene review: target is the detail fragment, arg
             * is the review and p1 is the chosen menu item.
             */
            2 -> {
                val modify = p1 as OptionMenu.ChatBotSceneItem
                // The action is picked by the enum's ordinal, so reordering that enum's constants
                // changes which action runs. Ordinals other than 2, 5, 7 and 12 match no branch
                // and do nothing.
                val i = modify.kind.ordinal
                val chatBotSceneDetailFragment = target as ChatBotSceneDetailFragment
                val reviewItem = arg as ReviewItem
                when (i) {
                    2 -> {
                        val modifyFragment = ChatBotReviewModifyFragment()
                        // The input pairs the review with the REVIEW result type and the SCENE
                        // asset type. The new fragment gets its arguments before it replaces the
                        // detail screen.
                        modifyFragment.setReviewArguments(
                            ChatBotReviewModifyInput(
                                ModifyResultType.REVIEW,
                                AssetsType.SCENE,
                                reviewItem,
                            ),
                        )
                        chatBotSceneDetailFragment.replaceFragment(modifyFragment)
                    }
                    5 -> {
                        val viewModel = chatBotSceneDetailFragment.viewModel
                        // deleteReview runs inside the view model's scope, so it is cancelled when
                        // that view model is cleared rather than when this click returns.
                        viewModel.viewModelScope.launch {
                            viewModel.deleteReview(reviewItem)
                        }
                    }
                    7 -> {
                        // Ordinals 7 and 12 both open a dialog through showDialog. Each function
                        // is built with id 0, but they are different function types and take the
                        // fragment and the review in opposite order.
                        chatBotSceneDetailFragment.showDialog(
                            SceneReviewFunction(0, reviewItem, chatBotSceneDetailFragment),
                        )
                    }
                    12 -> {
                        chatBotSceneDetailFragment.showDialog(
                            SceneDetailFunction(0, chatBotSceneDetailFragment, reviewItem),
                        )
                    }
                }
                // Every ordinal, matched or not, ends with Unit, so the dispatcher's result is the
                // same whichever action ran.
                Unit
            }

            8 -> {
                val item = p1 as PickerItem
                val picker = arg as AttachmentPicker
                val photoPickerFragment = target as PhotoPickerFragment
                when (item) {
                    // Some and Logo are matched by equality as single objects, while the other
                    // three cases are matched by type so that their fields can be read.
                    PickerItem.Some -> {
                        // The callback is stored before the launch so it is already in place when
                        // the picker returns a result. The request limits the choice to images
                        // only.
                        photoPickerFragment.pendingCallback = PickerCallbackFunction(picker, 15)
                        photoPickerFragment.photoPickerLauncher.launch(
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
                            null,
                        )
                    }
                    PickerItem.Logo -> {
                        // Logo asks for a permission first. ValueValidator wraps the same picker
                        // with the same 15 that the Some case gives its callback.
                        PermissionHelper.request(
                            photoPickerFragment,
                            ValueValidator(picker, 15),
                        )
                    }
                    is PickerItem.DecorationData -> {
                        // Only DecorationData passes a value on, its auto field. The two Leich
                        // cases call their callbacks with null.
                        picker.modValue.invoke(item.auto)
                    }
                    is PickerItem.Leich -> {
                        picker.layoutRootView.invoke(null)
                    }
                    is PickerItem.LeichOffset -> {
                        picker.onOffsetPicked.invoke(null)
                    }
                }
                Unit
            }

            10 -> {
                // Kind 10 only configures the builder it is given and does not show the dialog.
                // With cancel turned off, a back press or an outside tap does not close it.
                val builder = p1 as AlertDialog.Builder
                builder.setCancelable(false)
                builder.setMessage(2131953951)
                val purchasePaidFragment = target as TopupPaidFragment
                val purchase = arg as TopupPaidViewModel.UiState
                // The listener captures the fragment and the UI state passed in now, not a later
                // one.
                builder.setPositiveButton(2131952835, TopupPurchaseListener(purchasePaidFragment, purchase))
                Unit
            }

            else -> {
                // Hands the item bound to the clicked holder to the adapter's onItemClick
                // callback.
                val listAdapter = target as ItemListAdapter
                val holder = arg as ItemListAdapter.ViewHolder
                listAdapter.onItemClick.invoke(holder.binding.item)
                Unit
            }

            6 -> {
                // Kinds 6 and 7 differ only in holder type. Both report the holder's bound message
                // at its absoluteAdapterPosition, which is read at click time. RecyclerView gives
                // that position as NO_POSITION (-1) once the holder's item has been removed.
                val listener = (target as ChatItemHelper).actionListener
                val holder = arg as ChatItemHelper.ScriptViewHolder
                val message = holder.binding.item
                listener.onItemAction(holder.absoluteAdapterPosition, message, LikeAction.Report)
                Unit
            }

            7 -> {
                val listener = (target as ChatItemHelper).actionListener
                val holder = arg as ChatItemHelper.ActionViewHolder
                val message = holder.binding.item
                listener.onItemAction(holder.absoluteAdapterPosition, message, LikeAction.Report)
                Unit
            }

            9 -> {
                // The cast checks that p1 is a Boolean and throws ClassCastException otherwise.
                // Its value plays no part in the launch, which uses only the error action's input.
                p1 as Boolean
                (target as TitleDetailFragment).resultLauncher.launch(
                    (arg as TitleViewModel.UiState.ErrorAction).input,
                    null,
                )
                Unit
            }

// Kind 4: its one builder, chatbot/universe/detail/UniverseItemClickHandler, is built only by AdapterAndStatsFactory, which no file
// constructs (ChatBotUniverseDetailFragment shows this persona-delete dialog inline); it names UniverseDialogListener, which no file holds.
            4 -> {
                // Kind 4 sets a message and a positive button whose listener takes the fragment,
                // the persona and 0. The negative button has a null listener, which only dismisses
                // the dialog.
                val builder = p1 as AlertDialog.Builder
                builder.setMessage(2131952408)
                val persona = arg as AlviLor
                val fragment = target as ChatBotUniverseDetailFragment
                builder.setPositiveButton(2131952759, UniverseDialogListener(fragment, persona, 0))
                builder.setNegativeButton(2131952725, null)
                Unit
            }
