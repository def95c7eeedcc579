/*
 * Turns one switch state into a set of chat view-model updates. Checking the switch enables
 * sending and shows the arrow, and it moves chat dragging and the maximum layout size in opposite
 * directions.
 */
package app.chatbot.callbacks2;

import android.widget.CompoundButton;

import com.fenterio.chatbot.ChatBotFragment;
import com.fenterio.chatbot.ChatBotViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;


public final class ChatBotToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ChatBotFragment fragment;

    public ChatBotToggleListener(ChatBotFragment chatBotFragment) {
        this.fragment = chatBotFragment;
    }

    @Override  // android.widget.CompoundButton$OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton button, boolean z) {
        ChatBotViewModel chatBotViewModel = this.fragment.getViewModel();
        MutableStateFlow<Boolean> sendEnabledFlow = chatBotViewModel.isSendEnabled();
        sendEnabledFlow.getClass();
        // Each flag is written twice, once straight into its state flow and once through the view
        // model's setter, so both paths see the new value.
        sendEnabledFlow.setValue(Boolean.valueOf(z));
        chatBotViewModel.setSendEnabled(z);
        MutableStateFlow<Boolean> arrowVisibleFlow = chatBotViewModel.isArrowVisible();
        arrowVisibleFlow.getClass();
        arrowVisibleFlow.setValue(Boolean.valueOf(z));
        chatBotViewModel.updateArrowVisibility(z);
        chatBotViewModel.updateArrowState(z);
        chatBotViewModel.emitEvent(new ChatBotViewModel.Event.ChangeChatDraggable(z));
        // This value is inverted: a checked switch makes the chat draggable and clears the maximum
        // size, and an unchecked switch does the reverse.
        chatBotViewModel.emitEvent(new ChatBotViewModel.Event.SetChatLayoutMaxSize(!z));
    }
}
