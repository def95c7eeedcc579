package chatbot.universe.detail;

/** Hilt injector for ChatBotUniverseDetailFragment: the fragment component implements it. */
public interface ChatBotUniverseDetailFragmentInjector {
    void injectChatBotUniverseDetailFragment(com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment fragment);
}
