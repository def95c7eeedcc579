/*
 * Reacts to every layout pass of the view it is attached to by launching a coroutine in the
 * fragment's lifecycle scope, which updates the chat layout from the new and old bottom edges.
 */
package app.chatbot.callbacks2;

import android.view.View;

import com.fenterio.chatbot.ChatBotFragment;
import com.fenterio.chatbot.ChatLayoutUpdater;

import coroutines.CoroutineLauncher;
import lanvelin.CommonHelpers;

public final class ChatBotLayoutChangeListener implements View.OnLayoutChangeListener {
    public final ChatBotFragment fragment;

    public ChatBotLayoutChangeListener(ChatBotFragment chatBotFragment) {
        this.fragment = chatBotFragment;
    }

    @Override  // android.view.View$OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ChatBotFragment chatBotFragment = this.fragment;
        // Only bottom and oldBottom reach ChatLayoutUpdater, so changes to the other edges are
        // ignored.
        CoroutineLauncher.launch(CommonHelpers.lifecycleScope(chatBotFragment), null, null, new ChatLayoutUpdater(chatBotFragment, bottom, oldBottom), 3);
    }
}
