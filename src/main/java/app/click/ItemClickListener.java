/*
 * Dispatches a click by kind, as the other listeners in this package do. Kind 0 sends a like
 * request for the parent comment held by a CommentAdapter.ParentViewHolder, and any other kind
 * forwards the view and a TextView argument to a static helper on TnkEventItemB.
 */
package app.click;

import app.chatbot.flow.ConditionEvaluator;
import app.message.LikeAction;

import android.view.View;
import android.widget.TextView;

import com.tnkfactory.ad.basic.event.TnkEventItemB;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ItemClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        Object obj2 = this.argument;
        switch (this.kind) {
            case 0:
                CommentAdapter commentAdapter = (CommentAdapter) obj;
                boolean z = commentAdapter.isEnabled;
                CommentAdapter.ParentViewHolder parentViewHolder = (CommentAdapter.ParentViewHolder) obj2;
                ConditionEvaluator<CommentItem> conditionEvaluator = commentAdapter.clickListener;
                // With the adapter disabled, the tap only triggers a sign-in check, whatever the
                // view's selected state.
                if (z) {
                    if (view.isSelected()) {
                        // The position is read from the holder when the click happens, not when
                        // the row was bound, so it follows any later inserts or removals in the
                        // adapter.
                        conditionEvaluator.applyCondition(parentViewHolder.getAbsoluteAdapterPosition(), parentViewHolder.binding.parentComment, LikeAction.Unlike);
                        return;
                    } else {
                        conditionEvaluator.applyCondition(parentViewHolder.getAbsoluteAdapterPosition(), parentViewHolder.binding.parentComment, LikeAction.Like);
                        return;
                    }
                } else {
                    conditionEvaluator.applyCondition(parentViewHolder.getAbsoluteAdapterPosition(), parentViewHolder.binding.parentComment, LikeAction.CheckSignIn);
                    return;
                }
            // Every nonzero kind comes here, so the target must be a TnkEventItemB and the
            // argument a TextView.
            default:
                TnkEventItemB.a((TnkEventItemB) obj, (TextView) obj2, view);
                return;
        }
    }
}
