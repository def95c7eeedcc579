/*
 * Builds one of two list adapters for the chat screen on demand, chosen by kind. Each adapter
 * wraps the fragment's click handling in a ConditionEvaluator.
 */
package app.chatbot.callbacks2;

import com.fenterio.chatbot.ChatBotFragment;
import com.fenterio.common.model.AdapterItem;

import androidx.recyclerview.widget.DiffUtil;

import app.chat.message.ChatItemHelper;
import app.chatbot.flow.ConditionEvaluator;
import adapter.DiffListAdapter;
import app.chat.message.AvatarHelper;
import app.chat.message.ItemAdapter;
import functions.NullaryFunction;

public final class ChatBotPagingFactory implements NullaryFunction {
    public final int kind;
    public final ChatBotFragment fragment;

    public ChatBotPagingFactory(ChatBotFragment chatBotFragment, int kind) {
        this.kind = kind;
        this.fragment = chatBotFragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives a DiffListAdapter using the reversed AdapterItem diff callback. Every other
        // kind gives an ItemAdapter, so kind 5 behaves like kind 1.
        switch(this.kind) {
            case 0: {
                ChatBotFragment chatBotFragment = this.fragment;
                DiffUtil.ItemCallback itemCallback = AdapterItem.Companion.diffCallbackReverse();
                // Clicks pass from the adapter's item helper through the evaluator into a
                // SearchItemClickHandler of kind 0 that is bound to this fragment.
                ChatItemHelper chatItemHelper = new ChatItemHelper(new ConditionEvaluator(new SearchItemClickHandler(chatBotFragment, 0)));
                return new DiffListAdapter(chatItemHelper, itemCallback);
            }
            default: {
                ChatBotFragment chatBotFragment = this.fragment;
                return new ItemAdapter(new AvatarHelper(new ConditionEvaluator(new ChatBotItemCallback(chatBotFragment, 0))));
            }
        }
    }
}
