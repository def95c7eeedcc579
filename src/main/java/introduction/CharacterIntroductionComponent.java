package introduction;

/** Hilt injector for CharacterIntroduction: the fragment component implements it. */
public interface CharacterIntroductionComponent {
    void injectChatBotCharacterIntroductionFragment(com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment fragment);
}
