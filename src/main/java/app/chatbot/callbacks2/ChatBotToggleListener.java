package app.chatbot.callbacks2;

import android.widget.CompoundButton;

import com.fenterio.chatbot.ChatBotFragment;
import com.fenterio.chatbot.ChatBotViewModel;


public final class ChatBotToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ChatBotFragment fragment;

    public ChatBotToggleListener(ChatBotFragment chatBotFragment) {
        this.fragment = chatBotFragment;
    }

    @Override  // android.widget.CompoundButton$OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton button, boolean z) {
        ChatBotViewModel chatBotViewModel = this.fragment.getViewModel();
        Je.o0_2 sendEnabledFlow = chatBotViewModel.sendEnabledFlow;
        // getClass() throws NullPointerException if the flow is null, before any state changes.
        sendEnabledFlow.getClass();
        sendEnabledFlow.j(null, Boolean.valueOf(z));
        chatBotViewModel.setSendEnabled(z);
        Je.o0_2 arrowVisibleFlow = chatBotViewModel.arrowVisibleFlow;
        arrowVisibleFlow.getClass();
        arrowVisibleFlow.j(null, Boolean.valueOf(z));
        chatBotViewModel.updateArrowVisibility(z);
        chatBotViewModel.updateArrowState(z);
        Je.o0_2 arrowStateFlow = chatBotViewModel.arrowStateFlow;
        arrowStateFlow.getClass();
        arrowStateFlow.j(null, Boolean.valueOf(z));
        chatBotViewModel.emitEvent(new ChatBotViewModel.Event.ChangeChatDraggable(z));
        // The max-size event takes the inverse value. Checked sends ChangeChatDraggable(true) and
        // SetChatLayoutMaxSize(false).
        chatBotViewModel.emitEvent(new ChatBotViewModel.Event.SetChatLayoutMaxSize(!z));
    }
}
