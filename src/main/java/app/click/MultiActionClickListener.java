/*
 * Dispatches a click by kind. Kind 0 sends Like, Unlike or CheckSignIn for the model of a normal
 * comment row, reading it through getters on the adapter and the binding. Every other kind sends
 * Add for a choice item to the ChoiceItemHelper callback. In both branches the row position is
 * taken from the view holder at click time.
 */
package app.click;

import app.chatbot.flow.ConditionEvaluator;
import app.chatbot.tags.ChoiceItemHelper;
import app.message.LikeAction;

import android.view.View;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public MultiActionClickListener(int kind, Object target, Object argument) {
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
                // Sign-in gating works as it does for the other comment rows: when disabled, the
                // evaluator only receives CheckSignIn; otherwise a selected view sends Unlike and
                // an unselected one sends Like.
                boolean z = commentAdapter.isEnabled();
                CommentAdapter.NormalViewHolder normalViewHolder = (CommentAdapter.NormalViewHolder) obj2;
                ConditionEvaluator<CommentItem> conditionEvaluator = commentAdapter.getClickListener();
                if (z) {
                    if (view.isSelected()) {
                        conditionEvaluator.applyCondition(normalViewHolder.getAbsoluteAdapterPosition(), normalViewHolder.getBinding().getModel(), LikeAction.Unlike);
                        return;
                    } else {
                        conditionEvaluator.applyCondition(normalViewHolder.getAbsoluteAdapterPosition(), normalViewHolder.getBinding().getModel(), LikeAction.Like);
                        return;
                    }
                } else {
                    conditionEvaluator.applyCondition(normalViewHolder.getAbsoluteAdapterPosition(), normalViewHolder.getBinding().getModel(), LikeAction.CheckSignIn);
                    return;
                }
            // For any kind but 0, the target must be a ChoiceItemHelper and the argument its
            // ChoiceViewHolder. The view's selected state is not read here, so every tap sends
            // Add.
            default:
                ((ChoiceItemHelper) obj).getCallback().applyCondition(((ChoiceItemHelper.ChoiceViewHolder) obj2).getAbsoluteAdapterPosition(),
                        ((ChoiceItemHelper.ChoiceViewHolder) obj2).getBinding().getItem(), LikeAction.Add);
                return;
        }
    }
}
