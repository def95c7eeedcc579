/*
 * Supplier whose kind code picks what invoke builds or fetches; kinds 0 and 1 defer to static b()
 * helpers, while kind 2 and the default construct new objects on every call, since nothing here
 * caches a result.
 */
package app.dispatch2;

import androidx.recyclerview.widget.DiffUtil;

import com.fenterio.common.model.AdapterItem;
import com.fenterio.signing.tutorial.ui.ChatBotTutorialFragment;
import com.fenterio.webview.ui.WebViewFragment;
import com.tnkfactory.ad.basic.CpsDetailWebDialog;
import com.tnkfactory.ad.off.AdEventHandler;

import adapter.DiffListAdapter;

import app.chatbot.tutorial.ChatBotItemAdapterHelper;

import functions.NullaryFunction;

import reflect.KProperty;

public final class LazyProvider implements NullaryFunction {

    public final int kind;

    public LazyProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return CpsDetailWebDialog.b();
            case 1:
                return AdEventHandler.b();
            case 2:
                {
                    // reading the fragment's static properties makes sure its class is initialized
                    KProperty<Object>[] properties = ChatBotTutorialFragment.delegatedProperties;
                    // Kind 2 assembles a DiffListAdapter from a fresh ChatBotItemAdapterHelper and
                    // the reverse diff callback, so repeated calls yield separate adapters.
                    DiffUtil.ItemCallback diffCallback = AdapterItem.Companion.diffCallbackReverse();
                    ChatBotItemAdapterHelper helper = new ChatBotItemAdapterHelper();
                    return new DiffListAdapter<>(helper, diffCallback);
                }
            default:
                // Any kind above 2 yields a new FileChooserChromeClient built with argument 0.
                return new WebViewFragment.FileChooserChromeClient(0);
        }
    }
}
