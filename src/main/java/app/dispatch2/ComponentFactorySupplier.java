/*
 * Builds a value on demand, chosen by kind. Kinds 0 and 1 defer to static factories. Any other
 * kind constructs a new DiffListAdapter on every call, from a CharacterHelper around a
 * ConditionEvaluator that filters blocked items, plus the reverse diff callback.
 */
package app.dispatch2;

import app.chat.message.CharacterHelper;
import app.chatbot.detail.BlockedItemFilter;
import app.chatbot.flow.ConditionEvaluator;

import adapter.DiffListAdapter;

import com.fenterio.chatbot.common.component.ChatBotDetailCommonFragment;
import com.fenterio.common.model.AdapterItem;
import com.tnkfactory.ad.style.ITnkOffAdItem$onItemClick$2;

import functions.NullaryFunction;

import reflect.PropertyReference;

// Supplies a value chosen by kind.
public final class ComponentFactorySupplier implements NullaryFunction {
    public final int kind;

    public ComponentFactorySupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return com.tnkfactory.ad.basic.j0_2.a();
            case 1:
                return ITnkOffAdItem$onItemClick$2.b();
            default:
                {
                    PropertyReference<Object>[] properties = ChatBotDetailCommonFragment.delegatedProperties;
                    // A fresh adapter is made on each invoke(), so two callers never share adapter
                    // state or item lists.
                    return new DiffListAdapter<>(new CharacterHelper(new ConditionEvaluator<>(new BlockedItemFilter())),
                            AdapterItem.Companion.diffCallbackReverse());
                }
        }
    }
}
