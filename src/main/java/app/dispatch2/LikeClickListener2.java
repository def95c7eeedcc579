/*
 * Turns a like-button click into a LikeAction sent to the owning adapter's click handler. Kind 1
 * handles message rows and any other kind handles scene rows. The roles of first and second swap
 * between the two branches. For kind 1, first is the MessageAdapter and second is the holder.
 * Otherwise, first is the holder and second is the BrowseItemAdapterHelper.
 */
package app.dispatch2;

import app.chat.message.BrowseItemAdapterHelper;
import app.chat.message.ReviewItem;
import app.chatbot.flow.ConditionEvaluator;
import app.message.LikeAction;
import chat.messages.MessageAdapter;
import chat.messages.MessageItem;

import android.view.View;


// Click listener whose action is chosen by kind.
public final class LikeClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public LikeClickListener2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                {
                    MessageAdapter messageAdapter = (MessageAdapter) this.first;
                    boolean editable = messageAdapter.isEditable();
                    MessageAdapter.NormalViewHolder normalViewHolder = (MessageAdapter.NormalViewHolder) this.second;
                    ConditionEvaluator<MessageItem> clickListener = messageAdapter.getClickListener();
                    // When the adapter is not editable, every click becomes CheckSignIn, whatever
                    // the button's state.
                    if (editable) {
                        // The choice follows the clicked view's selected state, not the item's
                        // data. A selected button sends Unlike and an unselected one sends Like.
                        // This branch does not change the view's selection itself.
                        if (view.isSelected()) {
                            MessageItem item = normalViewHolder.getBinding().viewModel;
                            LikeAction action = LikeAction.Unlike;
                            clickListener.applyCondition(normalViewHolder.getAbsoluteAdapterPosition(), item, action);
                        } else {
                            MessageItem item = normalViewHolder.getBinding().viewModel;
                            LikeAction action = LikeAction.Like;
                            clickListener.applyCondition(normalViewHolder.getAbsoluteAdapterPosition(), item, action);
                        }
                    } else {
                        MessageItem item = normalViewHolder.getBinding().viewModel;
                        LikeAction action = LikeAction.CheckSignIn;
                        clickListener.applyCondition(normalViewHolder.getAbsoluteAdapterPosition(), item, action);
                    }
                    return;
                }
            default:
                {
                    BrowseItemAdapterHelper.SceneViewHolder sceneViewHolder = (BrowseItemAdapterHelper.SceneViewHolder) this.first;
                    ReviewItem.ReplyItem item = sceneViewHolder.getBinding().listener;
                    // A null item counts as not liked, so it sends Like with a null item. A bound
                    // item whose getLiked() is true sends Unlike.
                    LikeAction action = item != null && item.getLiked() ? LikeAction.Unlike : LikeAction.Like;
                    ((BrowseItemAdapterHelper) this.second).getClickEvents().applyCondition(sceneViewHolder.getAbsoluteAdapterPosition(), item, action);
                    return;
                }
        }
    }
}
