package chatbot.mypersonachats;

/** Hilt injector for ChatBotMyChatsFragment: the fragment component implements it. */
public interface MyChatsFragmentInjector {
    void inject(com.fenterio.chatbot.my_persona_chats.ChatBotMyChatsFragment fragment);
}
