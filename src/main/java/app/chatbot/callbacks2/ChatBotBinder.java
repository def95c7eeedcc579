/*
 * Callback contract that receives a ChatBotFragment; each implementation decides what binding
 * does.
 */
package app.chatbot.callbacks2;

import com.fenterio.chatbot.ChatBotFragment;

public interface ChatBotBinder {
    void bind(ChatBotFragment chatBotFragment);
}
