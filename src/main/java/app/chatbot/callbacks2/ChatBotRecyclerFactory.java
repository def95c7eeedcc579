/*
 * Builds the chat screen's recycler adapters on demand by kind. Kind 0 yields a PagingAdapter for
 * messages, and any other kind yields a ConcatAdapter that joins two adapters the fragment already
 * exposes.
 */
package app.chatbot.callbacks2;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenterio.chatbot.ChatBotFragment;
import com.fenterio.common.model.AdapterItem;

import adapter.PagingAdapter;
import app.chat.message.ChatItemHelper;
import app.chatbot.flow.ConditionEvaluator;
import functions.NullaryFunction;

public final class ChatBotRecyclerFactory implements NullaryFunction {
    public final int kind;
    public final ChatBotFragment fragment;

    public ChatBotRecyclerFactory(ChatBotFragment chatBotFragment, int kind) {
        this.kind = kind;
        this.fragment = chatBotFragment;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                ChatBotFragment chatBotFragment = this.fragment;
                // This is the same reversed diff callback that the list in ChatBotPagingFactory
                // uses, so both lists compare items the same way.
                DiffUtil.ItemCallback itemCallback = AdapterItem.Companion.diffCallbackReverse();
                // Item actions here go to the chat screen's message actions, as in ChatBotPagingFactory
                // (ItemActionCallback's kind 0 was another version's detail screen).
                SearchItemClickHandler itemActionCallback = new SearchItemClickHandler(chatBotFragment, 0);
                ConditionEvaluator conditionEvaluator = new ConditionEvaluator(itemActionCallback);
                ChatItemHelper chatItemHelper = new ChatItemHelper(conditionEvaluator);
                return new PagingAdapter(chatItemHelper, itemCallback);
            }
            default: {
                ChatBotFragment chatBotFragment = this.fragment;
                // ConcatAdapter lays out the history adapter's items first and the chat input
                // adapter's items after them, so swapping the array order would put the input
                // above the history. Both getters are read once, when invoke runs.
                return new ConcatAdapter(new RecyclerView.Adapter[]{chatBotFragment.getHistoryAdapter2(), chatBotFragment.getChatInputAdapter2()});
            }
        }
    }
}
