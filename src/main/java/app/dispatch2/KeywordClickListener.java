/*
 * Reports a Pin action for the row that was clicked, whatever the kind. first must be the
 * BrowseItemAdapterHelper and second the row's UniverseViewHolder.
 */
package app.dispatch2;

import android.view.View;

import app.chat.message.BrowseItemAdapterHelper;
import app.chat.message.ReviewItem;
import app.chatbot.flow.ConditionEvaluator;
import app.message.LikeAction;


// Click listener whose action is chosen by kind.
public final class KeywordClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public KeywordClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                {
                    ConditionEvaluator<ReviewItem> clickEvents = ((BrowseItemAdapterHelper) this.first).getClickEvents();
                    BrowseItemAdapterHelper.UniverseViewHolder universeViewHolder = (BrowseItemAdapterHelper.UniverseViewHolder) this.second;
                    // The item sent is the status entry bound to the holder's binding at click
                    // time.
                    ReviewItem.ReviewEntry item = universeViewHolder.getBinding().status;
                    LikeAction action = LikeAction.Pin;
                    // The position is read when the click happens, so it reflects moves made since
                    // binding. RecyclerView gives NO_POSITION (-1) for a holder that is no longer
                    // bound, and that value is passed on as it is.
                    clickEvents.applyCondition(universeViewHolder.getAbsoluteAdapterPosition(), item, action);
                    return;
                }
        }
    }
}
