package introduction;

/** Hilt injector for UniverseIntroduction: the fragment component implements it. */
public interface UniverseIntroductionComponent {
    void injectChatBotUniverseIntroductionFragment(com.fenterio.chatbot.introduction.ChatBotUniverseIntroductionFragment fragment);
}
