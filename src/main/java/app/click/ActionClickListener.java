/*
 * Dispatches one click to a handler picked by the kind passed at construction, and casts target
 * and argument to the types that kind expects. Kind 0 turns a tap on the most-viewed comment row
 * into a Like, Unlike or CheckSignIn request sent to the adapter's ConditionEvaluator. Kind 1 and
 * every other kind hand the view and a TextView argument to static helpers on two ad widget
 * classes.
 */
package app.click;

import app.chatbot.flow.ConditionEvaluator;
import app.message.LikeAction;

import android.view.View;
import android.widget.TextView;

import com.tnkfactory.ad.basic.TnkCurationPageControlOneButton;
import com.tnkfactory.ad.basic.event.TnkEventItemA;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionClickListener(int kind, Object target, Object argument) {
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
                // When isEnabled is false, the tap never likes or unlikes anything and only asks
                // the evaluator to check sign-in.
                boolean z = commentAdapter.isEnabled;
                CommentAdapter.MostViewHolder mostViewHolder = (CommentAdapter.MostViewHolder) obj2;
                ConditionEvaluator<CommentItem> conditionEvaluator = commentAdapter.clickListener;
                if (z) {
                    // The view's selected state stands for the current like: a selected view means
                    // the comment is already liked, so the tap sends Unlike, and an unselected
                    // view sends Like.
                    if (view.isSelected()) {
                        conditionEvaluator.applyCondition(mostViewHolder.getAbsoluteAdapterPosition(), mostViewHolder.binding.mostComment, LikeAction.Unlike);
                        return;
                    } else {
                        conditionEvaluator.applyCondition(mostViewHolder.getAbsoluteAdapterPosition(), mostViewHolder.binding.mostComment, LikeAction.Like);
                        return;
                    }
                } else {
                    conditionEvaluator.applyCondition(mostViewHolder.getAbsoluteAdapterPosition(), mostViewHolder.binding.mostComment, LikeAction.CheckSignIn);
                    return;
                }
            case 1:
                TnkCurationPageControlOneButton.a((TnkCurationPageControlOneButton) obj, (TextView) obj2, view);
                return;
            // Any kind other than 0 and 1 lands here, so the target must be a TnkEventItemA and
            // the argument a TextView, or the casts throw ClassCastException.
            default:
                TnkEventItemA.a((TnkEventItemA) obj, (TextView) obj2, view);
                return;
        }
    }
}
