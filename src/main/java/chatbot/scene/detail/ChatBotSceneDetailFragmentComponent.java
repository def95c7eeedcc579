package chatbot.scene.detail;

/** Hilt injector for ChatBotSceneDetailFragment: the fragment component implements it. */
public interface ChatBotSceneDetailFragmentComponent {
    void injectChatBotSceneDetailFragment(com.fenterio.chatbot.scene.ChatBotSceneDetailFragment fragment);
}
